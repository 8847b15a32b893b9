/*
 * Posts a high-priority notification that opens the activity in the passed Intent when tapped. If
 * the Intent carries a non-empty "imgUrl" extra, sendNotification starts an AsyncTask that
 * downloads the image off the main thread and then posts it with a big-picture style; otherwise it
 * posts at once with expandable text. Each post takes a fresh id from an atomic counter and uses
 * it both as the notification id and as the PendingIntent request code, so successive posts appear
 * as separate notifications.
 */
package com.branorio.octaboardapp.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.branorio.octaboardapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds and posts notifications, optionally with a picture loaded from the "imgUrl" extra
 */
public class NotificationUtil {

	/**
	 * Holds the Context until onPostExecute runs after the download; arguments given to execute
	 * are ignored and the URL is read from the Intent instead.
	 */
	@SuppressLint("StaticFieldLeak")
	public static class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

		private Context mContext;
		private String title;
		private String message;
		private Intent intent;

		public generatePictureStyleNotification(Context context, String title, String message, Intent intent) {
			super();
			this.mContext = context;
			this.title = title;
			this.message = message;
			this.intent = intent;
		}

		@Override
		protected Bitmap doInBackground(String... params) {

			InputStream in;
			try {
				// A missing extra becomes an empty string, which makes new URL throw
				// MalformedURLException, so the method returns null.
				String imageUrl = intent.getStringExtra("imgUrl") != null ? intent.getStringExtra("imgUrl") : "";
				URL url = new URL(imageUrl);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setDoInput(true);
				connection.connect();
				in = connection.getInputStream();
				// decodeStream returns null for data it can't decode, and that null is passed on
				// just like a failed download.
				Bitmap myBitmap = BitmapFactory.decodeStream(in);
				in.close();
				connection.disconnect();
				return myBitmap;

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// A null bitmap makes pushNotification fall back to the big-text style.
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			pushNotification(mContext, title, message, intent, result);
		}

	}

	/**
	 * getID increments before returning, so the first id is 1, and after init(n) the next id is n
	 * + 1.
	 */
	private static class NotificationID {
		private final static AtomicInteger c = new AtomicInteger();

		static int getID() {
			return c.incrementAndGet();
		}

		public static void init(int id) {
			c.set(id);
		}
	}

	public static void sendNotification(Context context, String title, String message, Intent intent) {

		// Null and empty extras both skip the download; with a URL, the notification appears only
		// after the download finishes or fails.
		if (intent.getStringExtra("imgUrl") != null && !intent.getStringExtra("imgUrl").isEmpty()) {
			new generatePictureStyleNotification(context, title, message, intent).execute();
		} else {
			pushNotification(context, title, message, intent);
		}

	}

	/**
	 * Used only by createNotificationChannel; pushNotification creates and posts to
	 * "my_channel_01" instead, so this channel's settings don't govern those posts.
	 */
	private final static String CHANNEL_ID = "nOcta_CHANNEL_ID";

	/**
	 * result is empty when called directly and holds one possibly null bitmap when called from the
	 * task; both branches check length and null before using it.
	 */
	private static void pushNotification(Context context, String title, String message, Intent intent, Bitmap... result) {

		// FLAG_ONE_SHOT lets this PendingIntent be sent only once. The notification id is its request
		// code, so a newer post to the same activity does not reuse an older one's extras.
		int id = NotificationID.getID();
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		final NotificationCompat.Builder notificationBuilder;

		// If os version is O i.e 8 plus
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_NOTIFICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
					.build();

			CharSequence name = context.getString(R.string.channel_name);
			String description = context.getString(R.string.channel_description);
			int importance = NotificationManager.IMPORTANCE_HIGH;
			// Created on every post; once a channel with this id exists, Android updates only its
			// name and description, so later changes to importance, sound or lights here do not
			// take effect on that device.
			NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, importance);
			mChannel.setDescription(description);
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.RED);
			mChannel.enableVibration(true);
			mChannel.setSound(defaultSoundUri, audioAttributes);
			mChannel.setShowBadge(true);
			notificationManager.createNotificationChannel(mChannel);
			notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01")
					.setSmallIcon(R.mipmap.ic_launcher)
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
					.setContentTitle(title)
					.setPriority(Notification.PRIORITY_MAX)
					.setTicker(message)
					.setContentText(message)
					.setLargeIcon(icon);
			// bigLargeIcon(null) hides the large icon while the notification is expanded, leaving
			// room for the picture.
			if (result.length > 0 && result[0] != null) {
				notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
						.bigPicture(result[0])
						.bigLargeIcon(null));
			} else {
				notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
			}
		} else {
			// Below Android 8 the channel id is ignored, and the sound, priority and defaults set
			// on the builder control alerting; only this branch sets auto-cancel.
			notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01")
					.setLargeIcon(icon)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle(title)
					.setTicker(message)
					.setContentText(message)
					.setAutoCancel(true)
					.setSound(defaultSoundUri)
					.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
					.setDefaults(Notification.DEFAULT_ALL)
					.setPriority(Notification.PRIORITY_MAX)
					.setLargeIcon(icon);
			if (result.length > 0 && result[0] != null) {
				notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
						.bigPicture(result[0])
						.bigLargeIcon(null));
			} else {
				notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
			}
		}
		notificationBuilder.setContentIntent(pendingIntent);
		notificationManager.notify(id, notificationBuilder.build());
	}

	public static void createNotificationChannel(Context context) {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = context.getString(R.string.channel_name);
			String description = context.getString(R.string.channel_description);
			// Default importance, lower than the high importance pushNotification gives its own
			// channel.
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
			channel.setDescription(description);
			// Register the channel with the system; you can't change the importance
			// or other notification behaviors after this
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}

}
