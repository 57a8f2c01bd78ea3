/*
 * Shows a test screen for Facebook Audience Network ads. onCreate inflates the layout, constructs
 * interstitial, rewarded video, native and native banner ad objects, registers a test device hash,
 * and then loads a 90 dp banner into the banner_container layout. A banner load error appears as a
 * long toast, and onDestroy releases the banner view.
 */
package com.brividex.sacredgames.stickers.experiment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.brividex.sacredgames.stickers.R;

public class FacebookAdsTestActivity extends AppCompatActivity {
    /**
     * Holds the same instance as this; it is assigned in onCreate and used as the toast context
     * inside the banner listener.
     */
    Activity activity;
    /**
     * Kept as a field so onDestroy can release it; it stays null until loadBannerAd runs.
     */
    private AdView adView;

    private void loadBannerAd() {
        this.adView = new AdView(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        AdListener bannerAdListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Only failures are reported; the other callbacks take no action.
                Toast.makeText(FacebookAdsTestActivity.this.activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is attached through the load config rather than set on the view, and the
        // request starts here.
        this.adView.loadAd(this.adView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_facebook_ads_test);
        activity = this;
        InterstitialAd interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this, "YOUR_REWARDED_VIDEO_PLACEMENT_ID");

        NativeAd nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        loadBannerAd();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void showad(View view) {    }
}
