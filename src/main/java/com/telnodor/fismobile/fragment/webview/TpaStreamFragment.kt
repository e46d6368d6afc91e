/*
 * Shows an embedded enrollment form in a WebView, filled in from the current user's profile. Once
 * the view exists, the fragment subscribes to the activity-scoped DependentViewModel's profile and
 * then calls load. Each profile it receives builds an HTML page that loads an external SDK script
 * and passes tenant, employer and user values to its enroll function. Profile strings go through
 * jsEscape before they are spliced into single-quoted JavaScript literals. On error, the fragment
 * hides the spinner, shows the error and passes a message to Helpers.requireMessageNonNull.
 */
package com.telnodor.fismobile.fragment.webview

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import bridge.BridgeWebViewClient
import app.packed.PackedDataSource
import app.databinding.SimpleWebViewFragmentBinding
import loading.baseActivityOf
import loading.observe
import app.loading.PackedText.unpack
import app.logging.Helpers
import app.profile.viewmodel.DependentViewModel

class TpaStreamFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists; the
     * profile handler checks it before use.
     */
    private var binding: SimpleWebViewFragmentBinding? = null
    /**
     * Resolved with the hosting activity as the store owner, so this fragment shares one instance
     * with anything else scoped to that activity; the lazy has no locking and is first read in
     * onViewCreated.
     */
    private val viewModel: DependentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        this@TpaStreamFragment.getViewModel<DependentViewModel>(
            ownerProducer = { activity as ViewModelStoreOwner }
        )
    }

    private var mainHandler: Handler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mainHandler == null) {
            mainHandler = Handler(requireContext().mainLooper)
        }
        // Inflated without a parent, so the root's layout params come from the layout file and not
        // from the container.
        this.binding = SimpleWebViewFragmentBinding.inflate(inflater)
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner is passed so updates tie to the current view; the handler still
        // rechecks binding because onDestroyView clears it.
        viewModel.profile.observe(viewLifecycleOwner, {
            if (binding != null) {
                // These settings are applied again on every profile received; JavaScript must be
                // on for the inline script and the SDK to run, and LOAD_NO_CACHE makes each load
                // fetch fresh content.
                with(binding!!.webView.settings) {
                    @Suppress("DEPRECATION")
                    allowUniversalAccessFromFileURLs = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                // This is a static call, so it turns off remote debugging for all WebViews in the
                // process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false)
                // The client is set before loadDataWithBaseURL so that it already handles the page
                // loaded below.
                binding!!.webView.webViewClient = BridgeWebViewClient(this@TpaStreamFragment)

                val tenantKey = unpack(PackedDataSource.encoded)
                // Each profile field is made safe for a single-quoted JS literal, for example
                // O'Brien becomes O\'Brien; a null field becomes the text null, because jsEscape
                // calls toString on the nullable value, and backslashes are escaped first so the
                // escapes added later are not doubled.
                val employerKey = jsEscape(it.employerId)
                val employerName = jsEscape(it.employerName)
                val accountName = jsEscape(it.firstName)
                val accountLastName = jsEscape(it.lastName)
                val accountEmail = jsEscape(it.email)
                val accountNumber = jsEscape(it.employeeId)

                // With a null base URL the page loads as about:blank, and the SDK comes from its
                // absolute https URL; on window load the script calls TPAStream_EasyEnroll only if
                // the SDK defined it, and otherwise shows an alert.
                binding!!.webView.loadDataWithBaseURL(
                    null,
                    """
                <html lang="en">

                <head>
                    <meta charset="utf-8">
                    <meta http-equiv="X-UA-Compatible" content="IE=edge">
                    <title>TpaStream</title>
                    <script type="text/javascript" src="https://app.tpastream.com/static/js/sdk.js"></script>
                </head>

                <body>
                    <div id="tpa-stream-content"></div>
                    <script type="text/javascript">
                        window.addEventListener('load', function () {
                            if (typeof (window.TPAStream_EasyEnroll) !== 'function') {
                                alert('TPAStream_EasyEnroll not found');
                                return;
                            }
                            window.TPAStream_EasyEnroll({
                                el: '#tpa-stream-content',
                                tenant: {
                                    systemKey: '$tenantKey',
                                    vendor: 'alegeus'
                                },
                                employer: {
                                    systemKey: '$employerKey',
                                    vendor: 'alegeus',
                                    name: '$employerName'
                                },
                                user: {
                                    firstName: '$accountName',
                                    lastName: '$accountLastName',
                                    email: '$accountEmail',
                                    memberSystemKey: '$accountNumber'
                                },
                                apiToken: 'TPASTREAM_API_TOKEN_PLACEHOLDER',
                                isDemo: false,
                                realTimeVerification: true,
                                doneChoosePayer: function () {

                                },
                                doneTermsOfService: function () {

                                }, doneCreatedForm: function () {

                                }, doneRealTime: function () {

                                }, doneEasyEnroll: function (params) {

                                }, donePopUp: function () {

                                }, handleFormErrors: function (params) {

                                }, userSchema: {

                                }
                            });
                        });
                    </script>
                </body>

                </html>
            """.trimIndent(), "text/html", Charsets.UTF_8.name(), null)
            }
        }, ShowSpinnerRef(baseActivityOf()), error = {
            baseActivityOf().hideSpinner()
            baseActivityOf().showError(it, null)
            Helpers.requireMessageNonNull(this@TpaStreamFragment, "Error during loading claim template: $it")
        })
        // Starts the profile fetch; its result, loading state and errors reach the observer
        // registered above.
        viewModel.load()
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the binding does not outlive the view and later
        // callbacks see null.
        binding = null
        super.onDestroyView()
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun jsEscape(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("<", "\\u003C")
}
