package core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The column of widgets above the apps.
 */
class WidgetPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), WidgetContainer {

    init {
        orientation = VERTICAL
    }

    override val widgetCount: Int get() = childCount

    override fun addWidget(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun removeAllWidgets() = removeAllViews()
}
