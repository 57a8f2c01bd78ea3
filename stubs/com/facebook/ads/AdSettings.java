/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only what the
 * app calls.
 */
package com.facebook.ads;

public class AdSettings {
    /** No ad is ever served here, so test devices change nothing. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
