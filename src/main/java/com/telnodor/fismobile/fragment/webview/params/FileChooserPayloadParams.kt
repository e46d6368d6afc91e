package com.telnodor.fismobile.fragment.webview.params

/**
 * Describes a file chooser request: size limits in megabytes, a multiple-selection flag and the
 * accepted types.
 */
data class FileChooserPayloadParams(
    val fixedSizeMb: Int,
    val totalFixedSizeMb: Int,
    val multiple: Boolean,
    val accept: List<String>,
)
