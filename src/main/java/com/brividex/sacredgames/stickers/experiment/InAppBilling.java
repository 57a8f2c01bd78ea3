/*
 * An activity that only sets the google1taplogin layout as its content, with no further setup or
 * behaviour.
 */
package com.brividex.sacredgames.stickers.experiment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brividex.sacredgames.stickers.R;

public class InAppBilling extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google1taplogin);
    }
}
