package account.details

import android.widget.RadioGroup
import androidx.core.view.children

/** Marks the checked option of a preference as the selected one, the others as not. */
class RadioChangeListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        group.children.forEach { it.isSelected = it.id == checkedId }
    }
}
