package com.telnodor.fismobile.fragment.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.databinding.SimpleWebViewFragmentBinding
import app.logging.Helpers
import bridge.BridgeWebViewClient
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.fragment.webview.params.FileToUpload
import org.koin.android.ext.android.inject
import retrofit2.Retrofit
import util.requireBaseActivity
import webview.bridge.BaseWebViewFragment
import webview.bridge.WebViewJson

/**
 * A portal of the benefits server shown in a WebView: the page of [iframeName] for the signed-in
 * participant, opened with the session's token. The page calls the bridge (this fragment, as
 * "Android"); when it asks for the session, it gets it through its initWebInterface function, and
 * the pictures and files the user chose through didSelectFiles.
 */
abstract class PortalWebViewFragment : BaseWebViewFragment() {
    private val session: BaseAuthenticationProvider by inject()
    private val retrofit: Retrofit by inject()
    private var binding: SimpleWebViewFragmentBinding? = null

    override val webView: WebView? get() = binding?.webView

    /** What the page's address adds after its name (the account of the investment portal). */
    open val portalQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SimpleWebViewFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = session.requireUserInfo()
        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            addJavascriptInterface(this@PortalWebViewFragment, "Android")
            // the spinner goes once the page has loaded
            webViewClient = BridgeWebViewClient(this@PortalWebViewFragment)
            requireBaseActivity().showSpinner()
            loadUrl(
                "${retrofit.baseUrl()}portal/${user.tpaId}/${user.employerId}/${user.employeeId}/$iframeName$portalQuery",
                mapOf(BaseAuthenticationProvider.ACCESS_TOKEN to session.token())
            )
        }
    }

    override fun initWebInterface() {
        val settings = mapOf("token" to session.token(), "frame" to iframeName, "color" to resolveColorHex(R.color.primary))
        webView?.evaluateJavascript("initWebInterface(${WebViewJson.moshi.adapter(Map::class.java).toJson(settings)});", null)
    }

    override fun uploadPicture(uri: Uri) = sendFiles(listOf(uri))

    override fun uploadFile(data: Intent) =
        sendFiles(data.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } } ?: listOfNotNull(data.data))

    /** Hands the chosen files to the page, each with its name, type and base64 contents. */
    private fun sendFiles(uris: List<Uri>) {
        val resolver = requireContext().contentResolver
        val files = uris.map { uri ->
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            FileToUpload(Helpers.getDisplayName(uri, resolver), resolver.getType(uri) ?: "image/jpeg", Base64.encodeToString(bytes, Base64.NO_WRAP))
        }
        val json = WebViewJson.moshi.adapter(List::class.java).toJson(files)
        webView?.evaluateJavascript("didSelectFiles($json);", null)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
