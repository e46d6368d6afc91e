/*
 * Bridges JavaScript calls from a page in a WebView to native actions: fullscreen,
 * re-authentication, logout, camera, gallery, file picking, external links and in-app navigation.
 * Methods marked @JavascriptInterface are called on a WebView background thread, so each one moves
 * to the main thread through lifecycleScope or webView.post before it touches views or the
 * activity. Camera, gallery and file chooser results go to the abstract uploadPicture and
 * uploadFile, which subclasses implement. A redirect to AccountDetails starts a load in the shared
 * view model, and the observer set up in onViewCreated navigates when that load succeeds.
 */
package webview.bridge

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.logDefault as logDefaultAnalytics
import app.clicks.BaseActivity
import app.clicks.CameraContract
import app.clicks.FileChooserContract
import app.clicks.FileChooserRequest
import app.clicks.GalleryContract
import app.loading.OpenLinkCallback
import util.baseActivity
import app.loading.mainActivity
import extensions.navigateTo as navigateToRoute
import app.loading.observeLoadable
import app.loading.popBackStackTo
import app.logging.FLogAndCrashIfDebug
import app.logging.Helpers.createImageUri
import app.logging.logInfo
import account.details.AccountMenuFragmentArgs
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.account.AccountAction
import com.telnodor.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.telnodor.fismobile.fragment.webview.params.RedirectParams
import com.telnodor.fismobile.fragment.webview.params.RedirectToBrowserParams
import common.showAlertDialog
import dialog.AlertDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

abstract class BaseWebViewFragment : Fragment() {
	// region ViewModel
	val viewModel: WebViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
	// endregion

	// region Activity Result API launchers
	// @formatter:off
	val filePickerLauncher =
		registerForActivityResult(CameraContract()) {
			// A null result is skipped, so uploadPicture only ever receives a real Uri.
			if (it != null) {
				uploadPicture(it)
			}
		}
	/**
	 * Like the other launchers, this is registered as a field initializer because
	 * registerForActivityResult must be called before the fragment reaches STARTED.
	 */
	val galleryLauncher =
		registerForActivityResult(GalleryContract()) {
			if (it != null) {
				uploadPicture(it)
			}
		}
	val fileChooserLauncher =
		registerForActivityResult(FileChooserContract()) {
			if (it != null) {
				uploadFile(it)
			}
		}
	// @formatter:on
	// endregion

	abstract val webView: WebView?
	abstract fun uploadPicture(uri: Uri)
	abstract fun uploadFile(data: Intent)
	abstract val iframeName: String?
	abstract fun initWebInterface()

	val ALLOWED_IMAGE_EXTENSIONS = listOf("jpg", "png", "jpeg")

	// region Moshi
	val redirectToBrowserParamsAdapter = WebViewJson.moshi.adapter(RedirectToBrowserParams::class.java)
	val redirectParamsAdapter = WebViewJson.moshi.adapter(RedirectParams::class.java)
	val fileChooserParamsAdapter =
		WebViewJson.moshi.adapter(FileChooserPayloadParams::class.java)

	// endregion

	// region Id Constants
	companion object {
		const val NO_FLAGS = 0
	}
	// endregion

	// region Methods available to JS

	// region Common Javascript bindings

	@JavascriptInterface
	fun doEnterFullscreen() {
		lifecycleScope.launch(Dispatchers.Main) {
			// If the binding or content view is null, the page receives 0. Example: a
			// measuredHeight of 1920 px at 480 dpi divides by 3 and sends 640.
			val activityMain = mainActivity()
			// Content height converted from pixels to dp
			val height = activityMain.binding?.content?.root?.run {
				(measuredHeight / (activityMain.resources.displayMetrics.densityDpi.toFloat() / 160)).roundToInt()
			} ?: 0
			// Keep-screen-on is set in the callback, so it only changes after the page's script
			// has run.
			webView?.evaluateJavascript("didEnterFullscreen($height);") {
				mainActivity().setKeepScreenOn(true)
			}
		}
	}

	@JavascriptInterface
	fun doExitFullscreen() {
		lifecycleScope.launch(Dispatchers.Main) {
			webView?.evaluateJavascript("didExitFullscreen();") {
				mainActivity().setKeepScreenOn(false)
			}
		}
	}

	@JavascriptInterface
	fun doRequestAuth() {
		// Posting runs initWebInterface on the WebView's UI thread instead of the JavaScript
		// bridge thread.
		webView?.post { initWebInterface() }
	}

	@JavascriptInterface
	fun doLogout() {
		// If the activity is not a BaseActivity, the as? cast makes this call do nothing.
		lifecycleScope.launch(Dispatchers.Main) {
			(activity as? BaseActivity<*>)?.logout()
		}
	}
	// @formatter:on

	@JavascriptInterface
	fun doOpenCamera() {
		lifecycleScope.launch(Dispatchers.Main) {
			val context = requireContext()
			// Without camera permission, this call only requests it and does not open the camera.
			if (ContextCompat.checkSelfPermission(
					context, Manifest.permission.CAMERA
				)
				!= PackageManager.PERMISSION_GRANTED
			) {
				ActivityCompat.requestPermissions(
					mainActivity(),
					arrayOf(Manifest.permission.CAMERA),
					803
				)
			} else {
				baseActivity().analyticsReporter.logDefaultAnalytics(AnalyticsEvent.openCameraTap)
				try {
					// The camera writes to this new Uri. Any failure while creating it or
					// launching shows a generic toast.
					val imageUri = createImageUri(viewModel.getApplication())
					filePickerLauncher.launch(imageUri)
				} catch (e: Exception) {
					baseActivity().showToast(R.string.unknown_error_message)
				}
			}
		}
	}

	@JavascriptInterface
	fun doOpenExternalLink(payload: String?) {
		// A blank payload is ignored silently, while malformed JSON or a blank URL ends in the
		// toast below.
		if (payload.isNullOrBlank())
			return

		try {
			val params = redirectToBrowserParamsAdapter.fromJson(payload)
			val url = params?.getUrl()
			if (url.isNullOrBlank()) {
				// Throwing here sends a missing URL down the same toast path as a parse failure.
				throw IllegalArgumentException("Url is blank")
			}

			lifecycleScope.launch(Dispatchers.Main) {
				val base = baseActivity()
				// The user must confirm with No or Yes first, and OpenLinkCallback is given the
				// URL.
				val dialog = AlertDialogFragment.newInstance(
					base.getString(R.string.open_browser_without_link),
					null,
					arrayOf(base.getString(R.string.no), base.getString(R.string.yes)),
					callback = OpenLinkCallback(base, url)
				)
				base.showDialogFragment(dialog, true)
			}
		} catch (e: Exception) {
			lifecycleScope.launch(Dispatchers.Main) {
				baseActivity().showToast(R.string.unable_to_open_link)
			}
		}
	}

	@JavascriptInterface
	fun doOpenFileDialog(payload: String?) {
		// A parse failure becomes null without logging, so the chooser still opens with its
		// default settings.
		val params = try {
			if (payload.isNullOrBlank()) null else fileChooserParamsAdapter.fromJson(payload)
		} catch (e: Exception) {
			null
		}

		lifecycleScope.launch(Dispatchers.Main) {
			baseActivity().analyticsReporter.logDefaultAnalytics(AnalyticsEvent.openFileDialogTap)

			// A null or empty accept list falls back to the fixed set of document and image MIME
			// types below. Otherwise the page's list is used as given, and multiple defaults to
			// false.
			fileChooserLauncher.launch(
				FileChooserRequest(
					multiple = params?.multiple ?: false,

					accept = if (params?.accept.isNullOrEmpty())
						listOf(
							"application/msword",
							"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
							"application/vnd.ms-excel",
							"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
							"application/pdf",
							"image/tiff",
							"image/tif",
							"image/jpeg",
							"image/png",
							"image/gif"
						)
					else params?.accept!!
				)
			)
		}
	}

	@JavascriptInterface
	fun doOpenGallery(payload: String?) {
		val params = try {
			if (payload.isNullOrBlank()) null else fileChooserParamsAdapter.fromJson(payload)
		} catch (e: Exception) {
			// Unlike doOpenFileDialog, a parse failure here is logged before falling back to the
			// defaults.
			FLogAndCrashIfDebug(
				this,
				"doOpenGallery: error while parsing json $payload"
			)
			null
		}

		lifecycleScope.launch(Dispatchers.Main) {
			baseActivity().analyticsReporter.logDefaultAnalytics(AnalyticsEvent.openGalleryTap)
			// Only the multiple flag reaches the gallery, so any accept list in the payload has no
			// effect.
			galleryLauncher.launch(params?.multiple ?: false)
		}
	}

	@JavascriptInterface
	fun doRedirect(payload: String?) {
		if (payload.isNullOrBlank()) return

		val params = try {
			// On malformed JSON the user sees a toast and params becomes null, so no redirect
			// happens.
			redirectParamsAdapter.fromJson(payload)
		} catch (e: Exception) {
			lifecycleScope.launch(Dispatchers.Main) {
				baseActivity().showToast(R.string.unknown_error_message)
			}
			null
		}

		if (params != null) {
			logInfo(
				this,
				"doRedirect: to ${params.to}"
			)
			lifecycleScope.launch(Dispatchers.Main) {
				// Matching is exact and case-sensitive, and unknown targets are only logged.
				// Navigation targets pop back to home_fragment but not past it, so Back returns to
				// home.
				when (params.to) {
					"Home" -> popBackStackTo(R.id.home_fragment, false)
					"ScheduledPayments" -> navigateToRoute(R.id.bill_pay_list, null) { builder ->
						builder.setPopUpTo(R.id.home_fragment, false, false)
					}
					"ClaimsList" -> navigateToRoute(R.id.account_activity_graph, null) { builder ->
						builder.setPopUpTo(R.id.home_fragment, false, false)
					}
					"AccountDetails" -> {
						// Without an accountId this branch does nothing.
						params.accountId?.let { accountId ->
							val model = viewModel
							// The result is not handled here. It arrives through the account
							// observer set up in onViewCreated.
							model.account.load(model.viewModelScope) {
								model.findAccount(accountId)
							}
						}
					}
					"EditDirectDeposit" -> {
						navigateToRoute(R.id.edit_profile_reimbursement_graph, null) { builder ->
							builder.setPopUpTo(R.id.home_fragment, false, false)
						}
					}
					"Logout" -> showAlertDialog(
						getString(R.string.user_account_is_locked_out),
					) { baseActivity().logout() }
					else -> logInfo(
						this,
						"doRedirect: unknown event ${params.to}"
					)
				}
			}
		}
	}

	// endregion Methods available to JS

	// region Observers
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each state
		// hides or shows the activity's loading indicator, and a null account shows a toast
		// instead of navigating.
		viewModel.account.observeLoadable(
			viewLifecycleOwner,
			onSuccess = {
				baseActivity().hideLoading()
				if (it != null) {
					val args = AccountMenuFragmentArgs(
						it,
						AccountAction.DETAILS
					)
					navigateToRoute(
						R.id.account_menu_fragment,
						args.toBundle(),
						AccountMenuNavAnimOptions
					)
				} else baseActivity().showToast(R.string.unable_to_find_account)
			},
			onLoading = { baseActivity().showLoading() },
			onApiException = {
				baseActivity().hideLoading()
				baseActivity().showNetworkError(it, null)
			}
		)
	}
	// endregion

	// region Call-able helpers
	fun resolveColorHex(@ColorRes colorRes: Int): String {
		// Compositing over white makes translucent colors opaque, so 50% black becomes a mid grey
		// rather than transparent.
		val colorInt = ColorUtils.compositeColors(
			ContextCompat.getColor(requireContext(), colorRes),
			Color.WHITE
		)
		// The mask drops the alpha byte, and %06X keeps leading zeros. For example, 0xFF00FF00
		// becomes "#00FF00".
		val hex = String.format("#%06X", 0xFFFFFF and colorInt)
		return hex
	}
	// endregion
}
