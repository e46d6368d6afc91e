/*
 * Shows the full body of one communication that arrives through navigation arguments. onCreateView
 * binds that message into the layout, and onViewCreated asks the shared view model to load its
 * details and observes the result. A body with something tag-like goes into the WebView, and any
 * other body goes into the TextView; whichever view is not used is hidden. The host activity shows
 * the spinner while loading and shows errors, which are also logged. The binding exists only
 * between onCreateView and onDestroyView, and every callback reaches it through binding?.let.
 */
package com.telnodor.fismobile.fragment.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.communications.CommunicationItemDetails
import communications.CommunicationDetailsFragmentArgs
import app.databinding.FragmentMessageBinding
import app.loading.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.logging.Helpers
import notifications.NotificationCenterViewModel
import web.link.LinkInterceptWebViewClient
import java.util.regex.Pattern

class CommunicationDetailsFragment : Fragment() {
    companion object {
        /**
         * Matches a "<", then one or more quoted runs or characters other than quotes and ">",
         * then ">". "<p class=\"a\">Hi</p>" matches, "<>" does not, and "a < b > c" also matches,
         * so such plain text would be sent to the WebView.
         */
        private val htmlTagPattern = Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")
    }

    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    private val viewModel: NotificationCenterViewModel by lazy {
        getViewModel<NotificationCenterViewModel>()
    }

    private val args: CommunicationDetailsFragmentArgs by navArgs()
    private var binding: FragmentMessageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = FragmentMessageBinding.inflate(
            inflater, container, false
        )
        // The message from the arguments is bound at once, before any details arrive.
        root.message = args.message
        binding = root
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so returning to the screen loads the details again.
        viewModel.loadMessageDetails(args.message)

        viewModel.v.observe(
            viewLifecycleOwner,
            success = { messageDetails: CommunicationItemDetails? ->
                val messageText: String = messageDetails?.getBody() ?: ""
                // Bodies that contain HTML tags are rendered in the web view, plain text in the text view
                if (messageText.isNotEmpty() && htmlTagPattern.matcher(messageText).find()) {
                    binding?.let { loadableWebView ->
                        loadableWebView.messageTextView?.let(FragmentNavigation::hide)

                        loadableWebView.messageWebView?.let {
                            // The link-intercepting client is set before the HTML is loaded, so
                            // taps on links in the body go through it.
                            it.webViewClient = (LinkInterceptWebViewClient(
                                FragmentNavigation.baseActivity(this)
                            ))
                            // Wide viewport plus overview mode zoom the page out to fit the screen
                            // width.
                            it.settings?.run {
                                useWideViewPort = true
                                loadWithOverviewMode = true
                            }
                            // The base URL is null, so relative links in the body have nothing to
                            // resolve against.
                            it.loadDataWithBaseURL(null, messageText, "text/html", Charsets.UTF_8.name(), null)
                            FragmentNavigation.show(it)
                        }
                    }
                } else {
                    binding?.let { loadableWebView ->
                        loadableWebView.messageWebView?.let(FragmentNavigation::hide)
                        loadableWebView.messageTextView?.run {
                            // An empty or null body also ends up here, leaving the text view
                            // showing an empty string.
                            FragmentNavigation.show(this)
                            text = messageText
                        }
                    }
                }
            },
            loading = FragmentNavigation.baseActivity(this)::showSpinner,
            loaded = FragmentNavigation.baseActivity(this)::hideSpinner,
            error = { err: ApiException ->
                FragmentNavigation.baseActivity(this).showError(err, null)
                Helpers.logError(
                    this,
                    "Error loading message details: $err"
                )
            },
        )
    }

    override fun onDestroyView() {
        // The binding is cleared so that no view is held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
