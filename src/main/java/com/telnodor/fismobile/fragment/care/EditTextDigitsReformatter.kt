/*
 * Writes a non-blank EditText's text back into itself so text watchers run again; null or blank
 * text is skipped.
 */
package com.telnodor.fismobile.fragment.care

import android.widget.EditText

internal class EditTextDigitsReformatter(private val editText: EditText)
        : () -> Unit {

    override fun invoke() {
        if (editText.text?.isBlank() == false) {
            editText.setText(editText.text)
        }
    }
}
