/*
 * Stores the third spinner's selected position in the static field z, which MainActivity reads
 * through getZ; it stays 0 until a selection arrives.
 */
package com.example.maulaj.kalkulatorakcyzy;

import android.view.View;
import android.widget.AdapterView;

public class UtrataListener implements AdapterView.OnItemSelectedListener{
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        z = pos;
    }

    public static int z;
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public static int getZ() {
        return z;
    }
}
