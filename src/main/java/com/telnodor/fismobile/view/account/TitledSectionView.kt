/*
 * Builds a fixed header of divider, title and subtitle, then sends every later child into
 * fieldsContainer by overriding addView and removeAllViews. The header is attached through
 * super.addView, so it stays on the section itself. removeAllViews clears only the fields and
 * leaves the header in place.
 */
package com.telnodor.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telnodor.fismobile.R

/** A section of the account details: a divider, a title and subtitle, then the views added to it. */
class TitledSectionView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val divider = View(context).apply { setBackgroundResource(R.drawable.vertical_divider) }
    private val title = TextView(context)
    private val subTitle = TextView(context).apply { visibility = GONE }
    val fieldsContainer = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        // super.addView bypasses the override below; without it the header would land inside
        // fieldsContainer.
        listOf(divider, title, subTitle, fieldsContainer).forEach { super.addView(it, -1, generateDefaultLayoutParams()) }
    }

    fun setTitle(res: Int) = title.setText(res)

    fun setSubTitle(res: Int) {
        subTitle.setText(res)
        subTitle.visibility = VISIBLE
    }

    fun setDivider(visible: Boolean) {
        divider.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * XML children and the other addView overloads end up here, so an index counts only among the
     * fields.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) =
        fieldsContainer.addView(child, index, params)

    override fun removeAllViews() = fieldsContainer.removeAllViews()
}
