package app;

import com.brividex.sacredgames.stickers.R;

/**
 * Layout ids of the six notification styles that NotificationHelper chooses from.
 */
public final class NotificationLayoutIds {
    public static final int notification_small_image_on_left = R.layout.notification_small_image_on_left;
    public static final int notification_small = R.layout.notification_small;
    public static final int notification_black_right = R.layout.notification_black_right;
    public static final int notification_large_image = R.layout.notification_large_image;
    public static final int notification_large_white = R.layout.notification_large_white;
    public static final int notification_xlarge_white = R.layout.notification_xlarge_white;
}
