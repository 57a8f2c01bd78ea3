/*
 * Robolectric tests that run NotificationHelper's two builders through each of the six styles and
 * read back what the shadow NotificationManager holds. Both tests share assertPosted, which checks
 * the common parts: the channel, the small icon, the content intent's target and the inflated
 * custom view. Each test then adds what only its own builder sets. The custom builder posts under
 * id 202 on channel-02, and the big-picture builder posts under 200 on channel-01. So each loop
 * pass replaces the previous notification under the same id, and assertPosted always reads the
 * newest one.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brividex.sacredgames.stickers.EntryActivity;
import com.brividex.sacredgames.stickers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /** The layouts of styles 1 to 6, in NotificationHelper's numbering. */
    private static final int[] LAYOUTS = {R.layout.notification_small_image_on_left, R.layout.notification_small,
            R.layout.notification_black_right, R.layout.notification_large_image, R.layout.notification_large_white,
            R.layout.notification_xlarge_white};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Any non-null bitmap serves as the large icon, because assertPosted only checks that the
     * image view received a bitmap.
     */
    private final Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    /**
     * Checks the notification posted under id: its channel, the fields set, and its content view
     * inflated from the style's layout with title, text and large icon.
     */
    public static Notification assertPosted(int id, String channel, int style, String title, String text) {
        // The method is static so that other test classes, such as AlarmRecTest, can reuse it,
        // which is why it fetches the application itself instead of using the field.
        Application app = RuntimeEnvironment.getApplication();
        // If nothing was posted under id, the shadow returns null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        assertEquals(channel, notification.getChannelId());
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        // contentIntent is a PendingIntent; its shadow exposes the saved Intent, whose component
        // names the activity that a tap opens.
        assertEquals(EntryActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // style is 1-based, so style 1 maps to LAYOUTS[0] and style 6 to LAYOUTS[5]; a style
        // outside 1 to 6 throws ArrayIndexOutOfBoundsException here.
        assertEquals(LAYOUTS[style - 1], notification.contentView.getLayoutId());
        // Applying the RemoteViews into a throwaway parent inflates the layout and runs the queued
        // setText and setImageBitmap actions, so the views below hold what the user would see.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(title, ((TextView) content.findViewById(R.id.textView2)).getText().toString());
        assertEquals(text, ((TextView) content.findViewById(R.id.textView3)).getText().toString());
        // The large icon must arrive as a BitmapDrawable; any other drawable makes this cast
        // throw.
        assertNotNull(((BitmapDrawable) ((ImageView) content.findViewById(R.id.imageView2)).getDrawable()).getBitmap());
        return notification;
    }

    @Test
    public void customBuilderPostsEachStyle() {
        for (int style = 1; style <= 6; style++) {
            // No looper is idled between show() and the checks, so the notification must be posted
            // within show() itself.
            new NotificationHelper.CustomNotificationBuilder().init(app, "Title " + style, "Text")
                    .setContentInfo("Info").setSmallIcon(R.drawable.icon).setLargeIcon(icon).setStyle(style)
                    .setSubText("Sub").setContentIntent(new Intent(app, EntryActivity.class)).show();
            Notification notification = assertPosted(202, "channel-02", style, "Title " + style, "Text");
            // setContentInfo lands in EXTRA_INFO_TEXT and setSubText lands in EXTRA_SUB_TEXT of
            // the notification's extras.
            assertEquals("Info", notification.extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString());
            assertEquals("Sub", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        }
    }

    @Test
    public void bigPictureBuilderPostsEachStyleWithThePicture() {
        // At 16x9 the picture differs in size from the 8x8 icon, so sameAs below cannot pass by
        // matching the icon by mistake.
        Bitmap picture = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        for (int style = 1; style <= 6; style++) {
            new NotificationHelper.BigPictureNotificationBuilder().init(app, "Title " + style, "Text")
                    .setBigPicture(picture).setContentInfo("Info").setSmallIcon(R.drawable.icon).setLargeIcon(icon)
                    .setStyle(style).setSubText("Sub").setContentIntent(new Intent(app, EntryActivity.class)).show();
            Notification notification = assertPosted(200, "channel-01", style, "Title " + style, "Text");
            // EXTRA_TEMPLATE holds the class name of the applied style, which proves the
            // big-picture style was set.
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            assertTrue(picture.sameAs(notification.extras.getParcelable(Notification.EXTRA_PICTURE)));
            // The expanded view's title must repeat the notification title for every style.
            assertEquals("Title " + style, notification.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        }
    }
}
