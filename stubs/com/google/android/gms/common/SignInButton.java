/*
 * Stand-in for Google Sign-In, a sign-in service that is not rebuilt here: only what the app calls.
 * The sign-in intent is answered by the run with a result intent carrying the chosen account.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain button with the word "Sign in". */
public class SignInButton extends Button {
    public static final int SIZE_STANDARD = 0;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in");
    }

    /**
     * Ignores the size, unlike Google's SignInButton, which resizes itself.
     */
    public void setSize(int size) {
    }
}
