package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import account.details.ItemClickListener
import app.click.handlers.ClickDispatcher
import app.databinding.GridSelectableItemBinding
import app.databinding.SelectableCurrencyEditItemBinding
import app.ui.widget.GridItemFocusListener
import databinding.GridItemBinding

/** Selectable items, one row each; with single selection, checking one unchecks the others. */
class GridSelectableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class ViewType { CHECKED_TEXT_SINGLE_SELECTION_VIEW }

    /** A cell that hands its taps (ClickListener kind 7) to [onClickListener]. */
    class Cell {
        @JvmField
        var onClickListener: OnClickListener? = null
    }

    /** A row of the editable grid; its binding ([GridSelectableItemBinding]) holds the amount field. */
    class ItemViewHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The editable grid: one amount field per item, the item's name as its hint. A tapped row
     * focuses its field, opens the keyboard and tells [onItemClickListener] (ItemClickListener kind 9).
     */
    class ItemAdapter(private val items: List<GridItemTag>) : RecyclerView.Adapter<ItemViewHolder>() {
        @JvmField
        var onItemClickListener: OnClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(SelectableCurrencyEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            (holder.binding as GridSelectableItemBinding).editSelectableValue.hint = items[position].name
            holder.itemView.setOnClickListener(ItemClickListener(ROW_CLICK, holder, this))
        }

        override fun getItemCount() = items.size

        private companion object {
            const val ROW_CLICK = 9
        }
    }

    /** What a row's tag holds, as the card-request dispatcher reads it: the value the item stands for. */
    interface SelectableItem {
        val data: Any?
    }

    /** An item's row; a tap on it (ClickDispatcher kind 27) goes to [onItemClickListener] with the row. */
    class ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CheckedTextView(context, attrs) {
        var onItemClickListener: OnClickListener? = null
    }

    /** One item: the text shown, the value it stands for and how it is shown. */
    data class GridItemTag(val name: String, val value: Any?, val viewType: ViewType = ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW) : SelectableItem {
        override val data get() = value
        /** [value] as the click dispatchers read it from a row's tag. */
        val item: Any? get() = value
    }

    /** Makes the rows: a row tapped, or focused (GridItemFocusListener), goes to [onItemClickListener]. */
    class GridAdapter {
        @JvmField
        var onItemClickListener: OnClickListener? = null

        fun createHolder(parent: ViewGroup, item: GridItemTag): GridViewHolder {
            val holder = GridViewHolder(GridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.binding.itemLayout.text = item.name
            holder.binding.itemLayout.tag = item
            (holder.binding.itemLayout as ItemView).onItemClickListener = onItemClickListener
            holder.binding.itemLayout.setOnClickListener(ClickDispatcher(27, holder.binding.itemLayout))
            holder.binding.itemLayout.onFocusChangeListener = GridItemFocusListener(this, holder)
            return holder
        }
    }

    /** One row's views. */
    class GridViewHolder(@JvmField val binding: GridItemBinding)

    private var listener: ((GridItemTag) -> Unit)? = null
    private var itemClickListener: OnClickListener? = null

    private val adapter = GridAdapter().apply {
        onItemClickListener = OnClickListener { row -> (row.tag as GridItemTag).let { setChecked(it); listener?.invoke(it) }; itemClickListener?.onClick(row) }
    }

    init {
        orientation = VERTICAL
    }

    var elements: List<GridItemTag> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEach { item -> addView(adapter.createHolder(this, item).binding.root) }
        }

    fun setOnItemSelectedListener(listener: (GridItemTag) -> Unit) {
        this.listener = listener
    }

    /** [listener] gets the tapped row, whose tag is its [GridItemTag]. */
    fun setOnItemClickListener(listener: OnClickListener) {
        itemClickListener = listener
    }

    /** Checks the row of [item] alone; the listener is not told. */
    fun setChecked(item: GridItemTag) {
        for (i in 0 until childCount) (getChildAt(i) as CheckedTextView).let { it.isChecked = it.tag == item }
    }

    /** The checked item, if any. */
    val checkedItem: GridItemTag?
        get() = (0 until childCount).map { getChildAt(it) as CheckedTextView }.firstOrNull { it.isChecked }?.tag as GridItemTag?
}
