package util

import android.text.method.LinkMovementMethod
import android.widget.EditText
import android.widget.TextView
import app.loading.ValidationGroup
import app.loading.ValidationGroup.Companion.postTextUpdate

/** Form fields shown from their groups. */
object FormField {
    /** Shows [group]'s value in [view] once the view is laid out. */
    fun postTextUpdate(group: ValidationGroup<*>, view: EditText?) = group.postTextUpdate(view)
}

/** Lets the links of the text be tapped. */
fun TextView.configureTextView() {
    movementMethod = LinkMovementMethod.getInstance()
}
