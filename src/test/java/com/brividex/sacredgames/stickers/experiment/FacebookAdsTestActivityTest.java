/*
 * Builds FacebookAdsTestActivity through its full setup against the stub AdView. The banner placed
 * first in banner_container must show the loaded text "Ad" with no toast shown, and destroying the
 * activity must empty the container.
 */
package com.brividex.sacredgames.stickers.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.LinearLayout;

import com.brividex.sacredgames.stickers.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTestActivityTest {
    @Test
    public void bannerLoadsIntoTheContainerAndGoesWithTheScreen() {
        ActivityController<FacebookAdsTestActivity> controller = Robolectric.buildActivity(FacebookAdsTestActivity.class).setup();
        LinearLayout container = controller.get().findViewById(R.id.banner_container);

        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // The stub's destroy removes the view from its parent, so an empty container shows that
        // the activity destroyed its banner.
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }
}
