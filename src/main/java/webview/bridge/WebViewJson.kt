package webview.bridge

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Reads the JSON payloads the portal pages pass to the bridge into the Kotlin params classes. */
object WebViewJson {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
