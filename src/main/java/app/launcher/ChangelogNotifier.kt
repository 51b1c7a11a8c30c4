/*
 * Builds, posts and cancels a single changelog notification for a release. When
 * BuildFlags.useChannels is set, the changelog channel is registered first. The notification is
 * then assembled on IntentActions.dispatcher and posted under a fixed ID, and an analytics event
 * is recorded. Posting and cancelling share CHANGELOG_NOTIFICATION_ID, so a later post replaces
 * the earlier one and cancelNotification removes it. Tapping the body or the action button opens
 * HomeActivity for the release's version, and dismissing it sends a broadcast to
 * OwnNotificationDismissedReceiver.
 */
package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.IconCompat
import dralalio.launcher.R
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.withContext

class ChangelogNotifier(
    private val context: Context,
    private val notificationChannelHolder: NotificationChannelHolder,
    private val niagaraClient: NetworkHandle<*>,
    private val analytics: Analytics
) : ChangelogNotifierApi {

    override suspend fun postChangelogNotification(release: ChangelogRelease) {
        // The channel is registered before posting so that CHANGELOG_CHANNEL_ID exists when the
        // builder uses it. Without the flag, no channel is created.
        if (BuildFlags.useChannels) {
            val notificationManager = notificationChannelHolder.notifications.value as AndroidNotifications
            val channel = NotificationChannel(
                CHANGELOG_CHANNEL_ID,
                context.getString(R.string.pref_changelog),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createChannel(channel)
        }

        // Building the notification runs on IntentActions.dispatcher, including the drawable
        // decoding and the remote icon load. The finished notification is returned to the caller's
        // context for posting.
        val notification = withContext(IntentActions.dispatcher) {
            NotificationBuilder(context, CHANGELOG_CHANNEL_ID).apply {
                setSmallIcon(R.drawable.ic_niagara_outlined_niagara_river)
                contentText = NotificationBuilder.fromHtml(
                    context.getText(R.string.changelog_niagara_launcher_updated_message)
                )
                setTitle(context.getText(release.titleRes))

                val iconRes = release.iconRes
                // Android never uses 0 as a resource ID, so 0 marks a release with no picture, and
                // no big-picture style is set.
                if (iconRes != 0) {
                    val bigPicture = ContextResources.DrawableLoader.getDrawable(context, iconRes).toBitmap()
                    val style = NotificationStyle()
                    style.bigContentTitle = null
                    style.summaryTextSet = true
                    style.bigPicture = bigPicture?.let { IconCompat.createWithBitmap(it) }
                    setStyle(style)
                }

                // The large icon is fetched from release.iconUrl through niagaraClient's client.
                // The request carries a white and niagara_lake colour pair.
                setIcon(
                    ImageLoader.load(
                        niagaraClient.client(),
                        ChangelogIconRequest(
                            context,
                            release.iconUrl,
                            ColorPair(
                                ContextResources.getColor(context, R.color.white),
                                ContextResources.getColor(context, R.color.niagara_lake)
                            )
                        )
                    ).bitmap
                )
                setAutoCancel(true)

                // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task and clears
                // what the task held. The custom action and the changelog_version extra tell
                // HomeActivity which changelog to show.
                val showNewChangelogIntent = Intent(context, HomeActivity::class.java)
                    .apply {
                        action = "dralalio.launcher.open_latest_changelog"
                        putExtra("changelog_version", release.version)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                // FLAG_CANCEL_CURRENT discards any matching earlier PendingIntent, so the extra
                // always carries this release's version. FLAG_IMMUTABLE is added only when
                // BuildFlags.immutableFlags is set.
                val contentIntent = PendingIntent.getActivity(
                    context,
                    0,
                    showNewChangelogIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (BuildFlags.immutableFlags) PendingIntent.FLAG_IMMUTABLE else 0
                )
                // The same contentIntent backs the action button below, so the button and a tap on
                // the body behave the same.
                setBaseContentIntent(contentIntent)

                val intent = Intent(context, OwnNotificationDismissedReceiver::class.java).apply {
                    action = ACTION_CHANGELOG_NOTIFICATION_DISMISSED
                }
                setDeleteIntent(
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or if (BuildFlags.immutableFlags) PendingIntent.FLAG_IMMUTABLE else 0
                    )
                )
                setShowWhen(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                // With this set to false, every repost under the same ID alerts the user again,
                // even while the earlier notification is still showing.
                setOnlyAlertOnce(false)
                addAction(
                    NotificationAction(
                        iconRes = R.drawable.ic_launch_24px,
                        title = context.getText(R.string.changelog_niagara_launcher_updated_button),
                        intent = contentIntent
                    )
                )
                setLockScreenVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                setColor(ContextResources.getColor(context, R.color.niagara_river))
            }.build()
        }

        // The cast throws if the holder's value is not an AndroidNotifications.
        val notificationManager = notificationChannelHolder.notifications.value as AndroidNotifications
        // The fixed ID 1 makes a newer release replace the shown notification instead of adding a
        // second one.
        notificationManager.post(CHANGELOG_NOTIFICATION_ID, notification)
        // The event is tracked only after post returns, so an exception thrown earlier skips
        // tracking.
        analytics.track(CHANGELOG_NOTIFICATION_SENT)
    }

    override fun cancelNotification() {
        val notificationManager = notificationChannelHolder.notifications.value as AndroidNotifications
        notificationManager.cancel(CHANGELOG_NOTIFICATION_ID)
    }

    companion object {
        const val ACTION_CHANGELOG_NOTIFICATION_DISMISSED = "changelog_notification_dismissed"
        const val CHANGELOG_CHANNEL_ID = "changelog"
        const val CHANGELOG_NOTIFICATION_ID = 1
        const val CHANGELOG_NOTIFICATION_SENT = "changelog_notification_sent"
    }
}
