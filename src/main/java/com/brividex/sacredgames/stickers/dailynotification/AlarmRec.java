/*
 * Posts a notification each time this receiver fires. The notification's large icon is a bitmap
 * picked at random from the app's assets, and tapping it opens EntryActivity. onReceive picks one
 * of nine numeric folder ids, loadRandomBitmap decodes a random file inside that folder, and
 * showNotification passes title, body, bitmap and intent to NotificationHelper's builder. Any
 * exception thrown along that path is caught in onReceive, printed, and shown as a toast.
 */
package com.brividex.sacredgames.stickers.dailynotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.brividex.sacredgames.stickers.EntryActivity;
import com.brividex.sacredgames.stickers.R;

import app.notification.NotificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class AlarmRec extends BroadcastReceiver {
    /**
     * Lists the files directly under rootFolder and decodes one chosen uniformly at random.
     * Returns null when listing, opening or reading throws IOException. An empty folder makes
     * nextInt throw IllegalArgumentException, which is not caught here and reaches the caller.
     */
    public static Bitmap loadRandomBitmap(Context context, String rootFolder) {
        Bitmap b = null;
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(rootFolder);
            int rndIndex = new Random().nextInt(files.length);
            InputStream is = assetManager.open(rootFolder + "/" + files[Math.max(rndIndex, 0)]);
            b = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
        }
        return b;
    }

    /**
     * Returns one of the nine folder ids.
     */
    int pickRandomIconId() {
        // names of the asset folders that hold the notification icons
        int[] iconIds = {1, 3, 10, 11, 12, 13, 14, 15, 16};
        int ix = new Random().nextInt(iconIds.length);
        return iconIds[ix];
    }

    /**
     * The body text is used both as the notification body and as its content info. bmp may be null
     * when no asset could be decoded.
     */
    public void showNotification(Context ctx,
                                 String notificationTitle,
                                 String notificationBody,
                                 Bitmap bmp,
                                 Intent gotoIntent) {
        NotificationHelper.CustomNotificationBuilder customNotificationBuilder = new NotificationHelper.CustomNotificationBuilder();
        customNotificationBuilder.init(ctx, notificationTitle, notificationBody);
        customNotificationBuilder.setContentInfo(notificationBody);
        customNotificationBuilder.setSmallIcon(R.drawable.icon);
        customNotificationBuilder.setLargeIcon(bmp);
        customNotificationBuilder.setStyle(NotificationHelper.styleSmall);
        customNotificationBuilder.setSubText("Example Apps");

        customNotificationBuilder.setContentIntent(gotoIntent);

        customNotificationBuilder.show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The chosen id is turned into a string that names the asset folder; for example, 12
            // gives the folder "12".
            Bitmap icon = loadRandomBitmap(context, "" + pickRandomIconId());
            String title = "Did you try this sticker ?";
            String body = "Try this sticker pack now, you will love it.";
            Intent iGotoActivity = new Intent(context, EntryActivity.class);
            showNotification(context, title, body, icon, iGotoActivity);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
