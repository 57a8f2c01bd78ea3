/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only what the
 * app calls.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    /** Height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
