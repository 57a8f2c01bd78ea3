/*
 * Once the device finishes booting, schedules AlarmRec to be broadcast about every hour starting
 * immediately, and stores the preference flag "not_first_time" as true. Broadcasts with any other
 * action are ignored.
 */
package com.brividex.sacredgames.stickers.dailynotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.apphelper.utils.PreferenceHelper;

import java.util.Calendar;

public class DBR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Intent alarmIntent = new Intent(context, AlarmRec.class);
            // Wraps an explicit broadcast to AlarmRec, with request code 0 and no flags.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);

            Calendar calendar = Calendar.getInstance();

            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The first trigger is now, then every hour, and the system may shift each firing.
            manager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_HOUR,
                    pendingIntent);

            // Written on every boot completion, not only the first.
            PreferenceHelper.saveBoolean(context, "not_first_time", true);
        }
    }
}
