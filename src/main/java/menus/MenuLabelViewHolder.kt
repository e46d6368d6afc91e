package menus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.view.menu.PillMenuView

/** A menu label row, with the pill menu the label's screen is opened under. */
class MenuLabelViewHolder(view: View, val pillMenu: PillMenuView) : RecyclerView.ViewHolder(view)
