/*
 * Turns push messages into system notifications that open NotificationActivity. onMessageReceived
 * ignores messages unless a device token is stored, parses the JSON in the "notification" data
 * entry into NotificationModel, builds the notification on a channel from Android O or with its
 * own priority and sound before that, and posts it under one fixed ID. Any exception is logged and
 * the message dropped.
 */
package com.melteno.metas_amway.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.profile.notification.NotificationActivity
import com.melteno.metas_amway.utils.PreferencesHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private lateinit var mNotification: Notification
    /**
     * Shared by createChannel and the O+ builder so notifications land on the registered channel.
     */
    val CHANNEL_ID = "com.melteno.awmay.com.CHANNEL_ID"
    val CHANNEL_NAME = "com.melteno.awmay.com.CHANNEL_NAME"
    /**
     * One fixed ID makes each new notification replace the last.
     */
    private val mNotificationId = 1000

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val preference = PreferencesHelper(this)
            val token = preference.deviceToken
            // No stored token, or an empty one, means no notification.
            if (token == null || token.isEmpty()) {
                return
            }

            val resources = resources
            val context = applicationContext
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mIntent = Intent(this, NotificationActivity::class.java)
            val gson = Gson()
            // A missing key gives fromJson null, which it returns as null, so model.title throws
            // and the catch drops the message.
            val notificationJson: String? = remoteMessage.getData()["notification"]
            val model = gson.fromJson(notificationJson, NotificationModel::class.java)

            val title = model.title
            val body = model.body
            // The extra carries a fixed localized screen title, not the message title.
            mIntent.putExtra("titlenotification", context.resources.getString(R.string.title_activity_notification_profile) )
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras.
            val mpendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs per message; re-registering an existing channel ID keeps its importance and
                // user settings.
                createChannel(context)

                // BigTextStyle shows the full body when expanded; auto-cancel dismisses on tap.
                mNotification = Notification.Builder(this, CHANNEL_ID)
                    .setContentIntent(mpendingIntent)
                    .setSmallIcon(R.drawable.logo_amway)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setStyle(Notification.BigTextStyle().bigText(body))
                    .setContentText(body).build()
            } else {

                // Without channels, priority and sound must be set on each notification.
                mNotification = Notification.Builder(this)
                    .setContentIntent(mpendingIntent)
                    .setSmallIcon(R.drawable.logo_amway)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentTitle(title)
                    .setStyle(Notification.BigTextStyle().bigText(body))
                    .setSound(defaultSoundUri)
                    .setContentText(body).build()
            }

            notificationManager.notify(mNotificationId, mNotification)

        } catch (e: Exception) {
            // Exceptions without a message are swallowed with no log line.
            if (e.message != null) {
                Log.e(MyFirebaseMessagingService::class.java.simpleName, e.message!!)
            }
        }

    }

    private fun createChannel(context: Context) {
        // Create a notification manager object.
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel with all the parameters.
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setLightColor(Color.GREEN)
            // Private visibility shows the notification on a secure lock screen but hides its
            // content.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }


    /**
     * The new token is only logged; this method does not save it to preferences.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Se ha generado un nuevo token de dispositivo: $token")
    }

	companion object {
		
		private const val TAG = "***Servicio Firebase:"
	}
}
