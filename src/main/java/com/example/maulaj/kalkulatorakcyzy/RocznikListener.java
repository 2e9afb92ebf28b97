/*
 * Stores the second spinner's selected position in the static field y, which MainActivity reads
 * through getY; it stays 0 until a selection arrives.
 */
package com.example.maulaj.kalkulatorakcyzy;

import android.view.View;
import android.widget.AdapterView;

public class RocznikListener implements AdapterView.OnItemSelectedListener{
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        y = pos;
    }

    public static int y;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public static int getY() {
        return y;
    }
}
