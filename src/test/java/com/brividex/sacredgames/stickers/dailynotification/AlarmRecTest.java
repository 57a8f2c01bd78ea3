/*
 * Calls AlarmRec.onReceive directly with an empty intent, then uses the shared assertPosted to
 * check that the small-style sticker notification is posted under id 202 on channel-02.
 */
package com.brividex.sacredgames.stickers.dailynotification;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notification.NotificationHelper;
import app.notification.NotificationHelperTest;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecTest {
    @Test
    public void postsTheStickerNotificationWithAnImageFromTheAssets() {
        new AlarmRec().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        NotificationHelperTest.assertPosted(202, "channel-02", NotificationHelper.styleSmall,
                "Did you try this sticker ?", "Try this sticker pack now, you will love it.");
    }
}
