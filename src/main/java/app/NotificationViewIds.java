package app;

import com.brividex.sacredgames.stickers.R;

/**
 * Ids of the views that every notification layout holds: title, text and large icon.
 */
public final class NotificationViewIds {
    public static final int textView2 = R.id.textView2;
    public static final int textView3 = R.id.textView3;
    public static final int imageView2 = R.id.imageView2;
}
