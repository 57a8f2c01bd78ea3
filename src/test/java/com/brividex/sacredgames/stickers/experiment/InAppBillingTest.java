/*
 * Builds InAppBilling through setup, clicks its sign_out_button and checks only that the activity
 * did not start finishing.
 */
package com.brividex.sacredgames.stickers.experiment;

import static org.junit.Assert.assertFalse;

import com.brividex.sacredgames.stickers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppBillingTest {
    @Test
    public void showsTheLayoutAndTapsDoNothing() {
        InAppBilling activity = Robolectric.buildActivity(InAppBilling.class).setup().get();
        activity.findViewById(R.id.sign_out_button).performClick();
        assertFalse(activity.isFinishing());
    }
}
