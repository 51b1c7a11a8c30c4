package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The home list: each item bound on its tile, the tile's taps and long presses sent to the item. */
class HomeListAdapter(private val navigator: Navigator, private val items: List<BaseListItem>) :
    RecyclerView.Adapter<ItemViewHolder>(), TileHost, ClickHost {
    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = GlanceTile(this, parent as RecyclerView, navigator)
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = items[position].bind(holder)
    override fun addTapListener(tile: BaseTile, view: View) =
        view.setOnClickListener { items[tile.adapterPosition].onClick(this, tile, it) }
    override fun addLongPressListener(tile: BaseTile, view: View) =
        view.setOnLongClickListener { items[tile.adapterPosition].onLongClick(null, it) }
}
