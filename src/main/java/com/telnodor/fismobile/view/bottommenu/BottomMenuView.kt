package com.telnodor.fismobile.view.bottommenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.forEach
import account.details.ItemClickListener
import com.telnodor.fismobile.R

/**
 * The main screen's bottom tabs: one tab per visible item of `R.menu.bottom_menu`. Callers change
 * item visibility through [menu], then call [refreshItems]. A tab opens its item's destination
 * (ItemClickListener kind 10).
 */
@SuppressLint("RestrictedApi")
class BottomMenuView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val menu: Menu = MenuBuilder(context).also { MenuInflater(context).inflate(R.menu.bottom_menu, it) }

    init {
        orientation = HORIZONTAL
        refreshItems()
    }

    fun refreshItems() {
        removeAllViews()
        menu.forEach { item ->
            if (item.isVisible) {
                val tab = TextView(context).apply {
                    id = item.itemId
                    text = item.title
                    gravity = Gravity.CENTER
                    setPadding(0, PADDING, 0, PADDING)
                    setOnClickListener(ItemClickListener(TAB_CLICK, item, this@BottomMenuView))
                }
                addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    companion object {
        private const val PADDING = 24
        private const val TAB_CLICK = 10
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
    }
}
