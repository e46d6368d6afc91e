package adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.telnodor.fismobile.R

/** The states of R.array.states ("CODE|Name") by name, the prompt first: a position is the form's state index. */
class StatesAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    context.resources.getStringArray(R.array.states).map { it.substringAfter('|') },
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
