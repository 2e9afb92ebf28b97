/*
 * Stores the first spinner's selected position in the static field x, which MainActivity reads
 * through getX; it stays 0 until a selection arrives.
 */
package com.example.maulaj.kalkulatorakcyzy;

import android.view.View;
import android.widget.AdapterView;

public class PojemnoscListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        x = pos;
    }

    public static int x;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public static int getX() {
        return x;
    }
}
