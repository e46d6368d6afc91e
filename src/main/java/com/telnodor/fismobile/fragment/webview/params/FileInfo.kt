/*
 * Pairs a file name with its size, stored as a Long.
 */
package com.telnodor.fismobile.fragment.webview.params

data class FileInfo(val fileName: String, val size: Long)
