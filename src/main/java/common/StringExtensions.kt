package common

import androidx.core.text.HtmlCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object StringExtensions {
    /** Koin parameters holding [value] (a view model made for one user, say). */
    fun parametersFor(value: String): ParametersHolder = parametersOf(value)

    /** The text of a server description (which may carry markup); null when there is none. */
    fun parseDescription(description: String?): String? =
        description?.takeIf { it.isNotBlank() }?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
}
