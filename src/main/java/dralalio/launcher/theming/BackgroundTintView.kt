package dralalio.launcher.theming

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * The colour laid over the wallpaper behind the home screen, at a given strength.
 */
class BackgroundTintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var tintColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    /** 0 shows the wallpaper as it is, 1 hides it under the colour. */
    var tintStrength: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val alpha = (Color.alpha(tintColor) * tintStrength).toInt()
        canvas.drawColor(Color.argb(alpha, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor)))
    }
}
