package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The Sounds screen that the Sounds button of HiLeft1, HiLeft2 and HiLeft3 opens. */
public class Sounds1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.old_sounds_text);
        setContentView(text);
    }
}
