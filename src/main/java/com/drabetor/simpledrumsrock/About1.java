package com.drabetor.simpledrumsrock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The About screen that the About button of HiLeft1, HiLeft2 and HiLeft3 opens. */
public class About1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        setContentView(text);
    }
}
