package app.launcher

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Posts and cancels the update notification. */
interface ChangelogNotifierApi {
    suspend fun postChangelogNotification(release: ChangelogRelease)

    fun cancelNotification()
}

/** Platform switches the notification code depends on. */
object BuildFlags {
    /** Notification channels exist from Android 8. */
    val useChannels: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** PendingIntent.FLAG_IMMUTABLE exists from Android 6 and is required from Android 12. */
    val immutableFlags: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/** The dispatchers background work runs on. */
object IntentActions {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

/** The notification manager, made on first use. */
class NotificationChannelHolder(context: Context) {
    val notifications: kotlin.Lazy<AndroidNotifications> = lazy { AndroidNotifications(NotificationManagerCompat.from(context)) }
}

/** Posts, cancels and sets up channels through NotificationManagerCompat. */
class AndroidNotifications(val manager: NotificationManagerCompat) {
    fun createChannel(channel: NotificationChannel) {
        manager.createNotificationChannel(channel)
    }

    fun post(id: Int, notification: android.app.Notification) {
        manager.notify(id, notification)
    }

    fun cancel(id: Int) {
        manager.cancel(id)
    }
}

/** Colour and drawable look-ups. */
object ContextResources {
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    object DrawableLoader {
        fun getDrawable(context: Context, drawableRes: Int): Drawable =
            ContextCompat.getDrawable(context, drawableRes)
                ?: throw android.content.res.Resources.NotFoundException("drawable $drawableRes")
    }
}

/** The big-picture style of a notification. */
class NotificationStyle {
    var bigContentTitle: CharSequence? = null
    var summaryTextSet: Boolean = false
    var bigPicture: IconCompat? = null

    fun toCompat(context: Context): NotificationCompat.BigPictureStyle {
        val style = NotificationCompat.BigPictureStyle()
        style.setBigContentTitle(bigContentTitle)
        if (summaryTextSet) {
            style.setSummaryText(null)
        }
        val picture = bigPicture
        if (picture != null) {
            val drawable = picture.loadDrawable(context)
            if (drawable != null) {
                style.bigPicture(drawableToBitmap(drawable))
            }
        }
        return style
    }
}

/** A notification button. */
class NotificationAction(val iconRes: Int, val title: CharSequence, val intent: PendingIntent)

/** NotificationCompat.Builder under the names the notifier uses. */
class NotificationBuilder(private val context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    fun setTitle(title: CharSequence?): NotificationBuilder {
        setContentTitle(title)
        return this
    }

    fun setStyle(style: NotificationStyle): NotificationBuilder {
        setStyle(style.toCompat(context))
        return this
    }

    fun setIcon(bitmap: Bitmap?): NotificationBuilder {
        setLargeIcon(bitmap)
        return this
    }

    fun setBaseContentIntent(intent: PendingIntent): NotificationBuilder {
        setContentIntent(intent)
        return this
    }

    fun setLockScreenVisibility(visibility: Int): NotificationBuilder {
        setVisibility(visibility)
        return this
    }

    fun addAction(action: NotificationAction): NotificationBuilder {
        addAction(action.iconRes, action.title, action.intent)
        return this
    }

    companion object {
        fun fromHtml(text: CharSequence): Spanned =
            HtmlCompat.fromHtml(if (text is Spanned) HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) else text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

/**
 * The release icon: downloaded from its URL (the host replaced by the system property
 * "dralalio.launcher.contentHost", e.g. "http://127.0.0.1:8080", when set), laid on a circle of
 * the background colour and tinted with the foreground colour.
 */
class ChangelogIconRequest(val context: Context, url: String, val colors: ColorPair) : ImageLoader.Request2 {
    private val resolvedUrl: String = redirect(url)

    override fun getUrl(): String = resolvedUrl

    override fun transform(bitmap: Bitmap): Bitmap {
        val size = maxOf(bitmap.width, bitmap.height, 1)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = colors.background
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        iconPaint.colorFilter = PorterDuffColorFilter(colors.color, PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, (size - bitmap.width) / 2f, (size - bitmap.height) / 2f, iconPaint)
        return out
    }

    companion object {
        const val HOST_PROPERTY = "dralalio.launcher.contentHost"

        fun redirect(url: String): String {
            val host = System.getProperty(HOST_PROPERTY)?.trimEnd('/') ?: return url
            val uri = android.net.Uri.parse(url)
            val rest = buildString {
                append(uri.encodedPath ?: "")
                uri.encodedQuery?.let { append('?').append(it) }
            }
            return host + rest
        }
    }
}

internal fun drawableToBitmap(drawable: Drawable): Bitmap = BitmapLoader.toBitmap(drawable)

