package core

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import core.AppListController.AppItem
import dralalio.launcher.notification.NotificationController

/**
 * The grid of apps: each cell shows an app's icon, with a dot while the app has a notification,
 * and its label; a tap starts it, a long press picks it up for dragging.
 */
class AppGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var controller: AppListController? = null
    var onAppClick: ((AppItem, View) -> Unit)? = null
    var onAppLongClick: ((AppItem, View) -> Boolean)? = null
    var notifications: NotificationController? = null

    private val gridLayout = GridLayoutManager(context, SettingsStore.DEFAULT_COLUMN_COUNT)
    private val appAdapter = AppAdapter()

    val items: List<AppItem> get() = appAdapter.items

    init {
        layoutManager = gridLayout
        adapter = appAdapter
    }

    fun setColumnCount(count: Int) {
        if (gridLayout.spanCount != count) gridLayout.spanCount = count
    }

    fun submit(items: List<AppItem>) {
        appAdapter.items = items
        appAdapter.notifyDataSetChanged()
    }

    private class Holder(val cell: LinearLayout, val icon: ImageView, val label: TextView) : ViewHolder(cell)

    private inner class AppAdapter : Adapter<Holder>() {
        var items: List<AppItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val dp = resources.displayMetrics.density
            val cell = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                val pad = (8 * dp).toInt()
                setPadding(pad, pad, pad, pad)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                isClickable = true
                isFocusable = true
            }
            val size = (48 * dp).toInt()
            val icon = ImageView(parent.context)
            icon.foregroundGravity = Gravity.TOP or Gravity.END
            cell.addView(icon, LinearLayout.LayoutParams(size, size))
            val label = TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
                ellipsize = android.text.TextUtils.TruncateAt.END
            }
            cell.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return Holder(cell, icon, label)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.label.text = item.label
            holder.cell.contentDescription = item.label
            holder.icon.setImageDrawable(controller?.iconOf(item))
            holder.icon.foreground = if (notifications?.getEntry(item.entry) == null) null else GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(MaterialColors.getColor(holder.icon, android.R.attr.colorAccent))
                setSize(holder.icon.layoutParams.width / 4, holder.icon.layoutParams.width / 4)
            }
            holder.cell.setOnClickListener { v -> onAppClick?.invoke(item, v) }
            holder.cell.setOnLongClickListener { v -> onAppLongClick?.invoke(item, v) ?: false }
        }
    }

    companion object {
        /** The bounds of a view on screen, for the launch animation. */
        fun boundsOf(view: View): Rect {
            val pos = IntArray(2)
            view.getLocationOnScreen(pos)
            return Rect(pos[0], pos[1], pos[0] + view.width, pos[1] + view.height)
        }
    }
}
