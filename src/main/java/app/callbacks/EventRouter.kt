/*
 * Adapts one target object to four callback interfaces by casting it to the type each callback
 * needs and delegating to it. These callbacks are camera frame analysis, nested scroll changes,
 * task success and activity results. Each callback expects a different target type, so a
 * mismatched registration fails with a ClassCastException when the callback runs.
 */
package app.callbacks

import android.text.TextUtils
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent2
import analytics.AnalyticsTracker

import base.ResultEvent

import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.eligibility.CheckEligibilityFragment

import content.ScrollTrackingFragment

import eligibility.CheckEligibilityTask
import eligibility.CheckEligibilityViewModel

import result.ResultHandlerFragment
import result.ResultHandlerTask

import app.loading.FragmentNavigation

import java.util.regex.Pattern

class EventRouter(val tag: Int, val target: Any) : androidx.camera.core.ImageAnalysis.Analyzer,
    NestedScrollView.OnScrollChangeListener, com.google.android.gms.tasks.OnSuccessListener<Any?>, androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * Logs the scroll-to-end event at most once per fragment, because the flag on the target is
     * checked and then set. The end is reached when the vertical offset i meets the content height
     * minus the viewport height. For example, a 2000 px child in an 800 px view triggers at i >=
     * 1200.
     */
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, i: Int, oldScrollX: Int, oldScrollY: Int) {
        target as ScrollTrackingFragment

        if (i >= (nestedScrollView.getChildAt(0)
                .getHeight() - nestedScrollView.getHeight()) * 1.0 && !target.scrolledToEnd
        ) {
            AnalyticsTracker.log(FragmentNavigation.baseActivity(target).analytics, AnalyticsEvent2.SCROLLED_TO_END)
            target.scrolledToEnd = true
        }
    }

    override fun analyze(imageProxy: androidx.camera.core.ImageProxy) {
        target as androidx.camera.core.ImageAnalysis.Analyzer

        target.analyze(imageProxy)
    }

    override fun onActivityResult(t: Any?) {
        target as ResultHandlerFragment
        // The result handling task is launched so that it runs only once the fragment's lifecycle
        // is at least CREATED.
        target.lifecycleScope.launchWhenCreated(
            ResultHandlerTask(
                t as ResultEvent,
                target,
                null
            )
        )
    }

    override fun onSuccess(t: Any?) {
        target as CheckEligibilityFragment

        // An empty barcode list returns here with no UI changes, and only the first detected
        // barcode is used.
        val barcode = (t as List<com.google.mlkit.vision.barcode.common.Barcode>).firstOrNull() ?: return

        // The camera unbinding and layout changes below happen before the value is validated, so
        // they apply even when the scan yields no usable digits.
        val s = barcode.rawValue
        (target.viewModel.cameraProvider.value as androidx.camera.lifecycle.ProcessCameraProvider?)?.unbindAll()

        target.binding?.scanButton?.let { FragmentNavigation.hide(it) }
        target.binding?.contentView?.let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.topMargin = target.resources.getDimensionPixelSize(R.dimen.double_margin)
            it.layoutParams = params
        }


        if (s != null) {
            // Keep only the digits of the scanned value
            val onlyNumberBarcode = Pattern.compile("[^0-9]+").matcher(s).replaceAll("")

            // For example, a raw value of "A12-34" becomes "1234" and starts the eligibility
            // check. A null raw value, or one with no digits, falls through to the no-code
            // message.
            if (onlyNumberBarcode.isNotEmpty() && TextUtils.isDigitsOnly(onlyNumberBarcode)) {
                val viewModel: CheckEligibilityViewModel = target.viewModel
                viewModel.eligibilityRequest.load(
                    viewModel.viewModelScope,
                    CheckEligibilityTask(
                        viewModel,
                        onlyNumberBarcode,
                        null
                    )
                )
                return
            }
        }

        FragmentNavigation.baseActivity(target).showMessage(target.getString(R.string.check_item_eligibility_no_code))
        return
    }
}
