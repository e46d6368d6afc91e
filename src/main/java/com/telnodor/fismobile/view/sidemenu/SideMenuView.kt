package com.telnodor.fismobile.view.sidemenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.forEach
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain

/**
 * The drawer's menu: the visible items of `R.menu.side_menu`, a group's items indented under its
 * title. An item opens its destination once the drawer has closed; the shop item offers the
 * user's store.
 */
@SuppressLint("RestrictedApi")
class SideMenuView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val menu: Menu = MenuBuilder(context).also { MenuInflater(context).inflate(R.menu.side_menu, it) }

    init {
        orientation = VERTICAL
        refreshItems()
    }

    /** Shows or hides the item (or group) with [id]; a hidden group hides its items too. */
    fun setItemVisible(id: Int, visible: Boolean) {
        menu.findItem(id)?.isVisible = visible
        refreshItems()
    }

    private fun refreshItems() {
        removeAllViews()
        addItems(menu, 1)
    }

    private fun addItems(items: Menu, level: Int) {
        items.forEach { item ->
            if (!item.isVisible) return@forEach
            addView(TextView(context).apply {
                id = item.itemId
                text = item.title
                setPadding(level * PADDING, PADDING, PADDING, PADDING)
                if (!item.hasSubMenu()) setOnClickListener { open(item.itemId) }
            })
            item.subMenu?.let { addItems(it, level + 1) }
        }
    }

    private fun open(id: Int) {
        val activity = context as ActivityMain
        if (id == R.id.menu_shop) activity.openShopForStore() else activity.navigateWhenDrawerClosed(id)
    }

    private companion object {
        const val PADDING = 32
    }
}
