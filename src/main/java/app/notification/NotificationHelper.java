/*
 * Posts a status-bar notification whose collapsed view is one of six custom layouts, through two
 * fluent builders that differ only in channel, fixed notification id and the big-picture expanded
 * view that the second one adds. Each builder follows one sequence: init registers the channel
 * where the platform has channels and creates the compat builder, the setters either write
 * straight into that builder or park values in fields, and show picks a layout from the style
 * number, fills in the title, body and large icon, and posts. init must run first, because
 * setContentIntent, setSmallIcon, setSubText and show all use the context or builder it assigns.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.brividex.sacredgames.stickers.R;

public class NotificationHelper{

	/**
	 * Both show methods compare against these numbers by value, and 1 through 6 each select one
	 * layout. The builders' style field starts at 1, so a builder whose style is never set uses
	 * the small-image-on-left layout. These fields are not final, so show compares against
	 * whatever they hold when it runs.
	 */
	public static int styleSmallImageOnLeft = 1;
	public static int styleSmall = 2;
	public static int styleBlackRight = 3;
	public static int styleLargeImage = 4;
	public static int styleLargeWhite = 5;
	public static int styleXlargeWhite = 6;
	
	//customNotiificationBuilder

	public static class CustomNotificationBuilder{
		/**
		 * Builds a notification whose only look is a custom layout. It keeps the context given to
		 * init, which setContentIntent needs for the task stack and show needs for the package
		 * name of the RemoteViews.
		 */
		private Context context;

		private NotificationManager notificationManager;

		/**
		 * This fixed id goes to notify, so each later show from this builder replaces the
		 * notification it posted before instead of adding a second one. It differs from the
		 * big-picture builder's 200, so one notification of each kind can be shown at once.
		 */
		private int notificationId = 202;

		/**
		 * init uses this id both to register the channel and to create the compat builder, so the
		 * notification always lands in this channel.
		 */
		private String channelId = "channel-02";
		private String channelName = "Channel Name2";

		private RemoteViews remoteViews;

		private NotificationCompat.Builder builder;

		/**
		 * show reads this to choose the layout, and it stays 1 unless setStyle changes it.
		 */
		private int style = 1;
		private String title;
		private String text;
		private String contentInfo;
		private Bitmap largeIcon;

		public CustomNotificationBuilder(){
		}

		public CustomNotificationBuilder init(Context baseContext,String notificationTitle,String notificationBody){
			context = baseContext;
			title = notificationTitle;
			text = notificationBody;

			// init can run more than once, and registering a channel id that already exists does
			// not create a second channel.
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			    // Configure the notification channel.
			    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			    notificationManager.createNotificationChannel(notificationChannel);
			}
			builder = new NotificationCompat.Builder(context,channelId);
			// Priority only has an effect below API 26, where there are no channels; on newer
			// systems the channel's high importance takes its place. Auto-cancel removes the
			// notification when the user taps it.
			builder.setPriority(Notification.PRIORITY_HIGH);
			builder.setAutoCancel(true);
			builder.setVisibility(Notification.VISIBILITY_PRIVATE);
			return this;
		}

		public CustomNotificationBuilder setContentIntent(Intent intent){
			// With request code 0 and FLAG_CANCEL_CURRENT, any earlier pending intent for an equal
			// intent is cancelled before the new one is made, so the tap target of an older
			// notification stops working.
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
			stackBuilder.addNextIntent(intent);
			PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_CANCEL_CURRENT);
			builder.setContentIntent(notificationPendingIntent);
			return this;
		}

		public CustomNotificationBuilder setContentInfo(String text){
			// This only stores the text and show copies it into the builder, so it may be called
			// before or after init.
			contentInfo = text;
			return this;
		}

		public CustomNotificationBuilder setSmallIcon(int iconId){
			// This goes straight to the compat builder, unlike the large icon, so init must
			// already have run.
			builder.setSmallIcon(iconId);
			return this;
		}

		public CustomNotificationBuilder setLargeIcon(Bitmap bitmap){
			// This is never set as the builder's large icon; show places it in imageView2 of the
			// custom layout instead.
			largeIcon = bitmap;
			return this;
		}

		public CustomNotificationBuilder setStyle(int styleNumber){
			style = styleNumber;
			return this;
		}

		public CustomNotificationBuilder setSubText(String str){
			builder.setSubText(str);
			return this;
		}

		public void show(){
			
			// The chain picks one layout per style value. For example, setStyle(4) matches
			// styleLargeImage and inflates notification_large_image. remoteViews is built again on
			// every show, so a layout from an earlier call is never reused.
			if(style == NotificationHelper.styleSmallImageOnLeft){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small_image_on_left);
			}else if(style == NotificationHelper.styleBlackRight){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_black_right);
			}else if(style == NotificationHelper.styleSmall){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small);
			}else if(style == NotificationHelper.styleLargeImage){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_large_image);
			}else if(style == NotificationHelper.styleLargeWhite){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_large_white);
			}else if(style == NotificationHelper.styleXlargeWhite){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_xlarge_white);
			}
	
			// The same three view ids are filled whichever layout is chosen, so any layout added
			// to the chain needs views with these ids to show the title, body and icon.
			remoteViews.setTextViewText(R.id.textView2,title);
			remoteViews.setTextViewText(R.id.textView3,text);
			remoteViews.setImageViewBitmap(R.id.imageView2,largeIcon);
	
			builder.setContentInfo(contentInfo);
			// setContent makes this custom layout the notification's collapsed view in place of
			// the standard template.
			builder.setContent(remoteViews);
			
			notificationManager.notify(notificationId,builder.build());
			
		}
	}

	//Big PictureNotification

	public static class BigPictureNotificationBuilder{
		/**
		 * Follows the same flow as the custom builder and adds a big-picture expanded view in
		 * show. It has its own channel and id, so its notifications never replace the custom
		 * builder's.
		 */
		private Context context;
		private NotificationManager notificationManager;

		/**
		 * Every show from this builder posts under this id and replaces its own earlier
		 * notification.
		 */
		private int notificationId = 200;

		private String channelId = "channel-01";
		private String channelName = "Channel Name";

		/**
		 * Only show reads this, and it becomes the image of the expanded view.
		 */
		private Bitmap bigPicture;

		private RemoteViews remoteViews;

		private NotificationCompat.Builder builder;

		private int style = 1;
		private String title;
		private String text;
		private String contentInfo;
		private Bitmap largeIcon;

		public BigPictureNotificationBuilder(){
		}

		public BigPictureNotificationBuilder init(Context baseContext,String notificationTitle,String notificationBody){
			context = baseContext;
			title = notificationTitle;
			text = notificationBody;

			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			    // Configure the notification channel.
			    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			    notificationManager.createNotificationChannel(notificationChannel);
			}

			builder = new NotificationCompat.Builder(context,channelId);
			builder.setPriority(Notification.PRIORITY_HIGH);
			builder.setAutoCancel(true);
			builder.setVisibility(Notification.VISIBILITY_PRIVATE);
			return this;
		}

		/**
		 * This only stores the bitmap, so it can be set before or after init.
		 */
		public BigPictureNotificationBuilder setBigPicture(Bitmap bitmap){
			bigPicture = bitmap;
			return this;
		}

		public BigPictureNotificationBuilder setContentIntent(Intent intent){
			TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
			stackBuilder.addNextIntent(intent);
			PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_CANCEL_CURRENT);
			builder.setContentIntent(notificationPendingIntent);
			return this;
		}

		public BigPictureNotificationBuilder setContentInfo(String text){
			contentInfo = text;
			return this;
		}

		public BigPictureNotificationBuilder setSmallIcon(int iconId){
			builder.setSmallIcon(iconId);
			return this;
		}

		public BigPictureNotificationBuilder setLargeIcon(Bitmap bitmap){
			largeIcon = bitmap;
			return this;
		}

		public BigPictureNotificationBuilder setStyle(int styleNumber){
			style = styleNumber;
			return this;
		}

		public BigPictureNotificationBuilder setSubText(String str){
			builder.setSubText(str);
			return this;
		}

		public void show(){
			
			// The layout is chosen exactly as in the custom builder, and it still supplies the
			// collapsed view, while the expanded view comes from the big-picture style set below.
			if(style == NotificationHelper.styleSmallImageOnLeft){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small_image_on_left);
			}else if(style == NotificationHelper.styleBlackRight){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_black_right);
			}else if(style == NotificationHelper.styleSmall){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_small);
			}else if(style == NotificationHelper.styleLargeImage){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_large_image);
			}else if(style == NotificationHelper.styleLargeWhite){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_large_white);
			}else if(style == NotificationHelper.styleXlargeWhite){
				remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_xlarge_white);
			}
	
			remoteViews.setTextViewText(R.id.textView2,title);
			remoteViews.setTextViewText(R.id.textView3,text);
			remoteViews.setImageViewBitmap(R.id.imageView2,largeIcon);
	
			// The expanded view uses the title as its heading and the body as summary text, so the
			// collapsed and expanded views show the same words.
			NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
			bigPictureStyle.bigPicture(bigPicture);
			bigPictureStyle.setBigContentTitle(title);
			bigPictureStyle.setSummaryText(text);
			builder.setStyle(bigPictureStyle);
			builder.setContentInfo(contentInfo);
			builder.setContent(remoteViews);
			
			notificationManager.notify(notificationId,builder.build());
			
		}
	}


}
