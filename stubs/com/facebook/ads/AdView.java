/*
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only what the
 * app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A plain view that shows a placeholder banner once loaded. */
public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** A placement with an id loads the placeholder; an empty one reports an error. */
    public void loadAd(LoadAdConfig config) {
        // Calls the listener at once on the calling thread; the real AdView requests an ad over
        // the network and reports back later.
        if (placementId == null || placementId.isEmpty()) {
            config.listener.onError(this, new AdError("No placement id"));
            return;
        }
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
        setText("Ad");
        config.listener.onAdLoaded(this);
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class LoadAdConfig {
        private AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
