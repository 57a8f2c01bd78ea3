/*
 * Checks DBR both ways. A real boot broadcast sent through the application must leave one hourly
 * RTC_WAKEUP alarm that targets AlarmRec and must set the not_first_time preference. A direct call
 * with any other action must schedule nothing.
 */
package com.brividex.sacredgames.stickers.dailynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DBRTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void bootSchedulesTheHourlyAlarm() {
        // The broadcast is only queued; it reaches the manifest receiver when the main looper
        // runs, hence the idle before alarms are read.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        // The alarm's PendingIntent wraps an Intent whose component must be AlarmRec.
        assertEquals(AlarmRec.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("not_first_time", false));
    }

    @Test
    public void otherActionsScheduleNothing() {
        // Calling onReceive directly bypasses any manifest intent filter, so this proves that DBR
        // checks the action itself.
        new DBR().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        assertNull(alarms.getNextScheduledAlarm());
    }
}
