/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only what the
 * app calls.
 */
package com.facebook.ads;

import android.content.Context;

/** Made by the app and never loaded. */
public class NativeAd {
    /**
     * Both arguments are dropped; the real class keeps its placement id.
     */
    public NativeAd(Context context, String placementId) {
    }
}
