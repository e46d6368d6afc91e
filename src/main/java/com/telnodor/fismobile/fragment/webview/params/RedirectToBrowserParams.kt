/*
 * Wraps a Base64 string. getUrl decodes it with default flags and reads the bytes as UTF-8 text;
 * malformed Base64 throws IllegalArgumentException.
 */
package com.telnodor.fismobile.fragment.webview.params

import android.util.Base64
import java.nio.charset.Charset

data class RedirectToBrowserParams(val Base64Url: String) {

    fun getUrl(): String =
        Base64.decode(Base64Url, Base64.DEFAULT)
            .toString(Charset.forName(Charsets.UTF_8.displayName()))

}
