package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewConfirmationCodeEditViewBinding
import app.nav.FragmentClickHandler
import com.telnodor.fismobile.R
import java.util.regex.Pattern

/** The input of a one-time code: a tap on the view focuses the input and opens the keyboard (FragmentClickHandler kind 10). */
class ConfirmationCodeEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewConfirmationCodeEditViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_confirmation_code_edit_view, this, true)

    @JvmField
    val codeInput: EditText = binding.codeInput

    init {
        setOnClickListener(FragmentClickHandler(10, this))
    }

    companion object {
        /** A one-time code as the server sends it: six digits. */
        @JvmField
        val CODE_PATTERN: Pattern = Pattern.compile("\\d{6}")
    }
}
