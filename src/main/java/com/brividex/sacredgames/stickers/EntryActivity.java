package com.brividex.sacredgames.stickers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that the splash screen and the sticker notification open.
 */
public class EntryActivity extends AppCompatActivity {
}
