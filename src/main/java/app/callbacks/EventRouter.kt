package app.callbacks

import android.text.TextUtils
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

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

import util.FragmentNavigation

import java.util.regex.Pattern

/**
 * One router serves several single-method callbacks. Each override casts target to the type it
 * needs, so a router must only get the callback that matches the target it was built with, or the
 * cast throws ClassCastException.
 */
class EventRouter(val tag: Int, val target: Any) : c0_2.e_2.a_2, t.p_2.b_2, androidx.camera.core.e_2.a_2, l0.b_2.c_2,
    NestedScrollView.b_2, j4.f_2, androidx.activity.result.c_2 {

    override fun b() {}

    override fun g(nestedScrollView: NestedScrollView, i: Int) {
        target as ScrollTrackingFragment

        // The trigger is the largest scroll offset. For example, content 2000 px tall in an 800 px
        // viewport fires at offset 1200 or more. The scrolledToEnd flag stops the event from being
        // logged again while it stays set.
        if (i >= (nestedScrollView.getChildAt(0)
                .getHeight() - nestedScrollView.getHeight()) * 1.0 && !target.scrolledToEnd
        ) {
            AnalyticsTracker.log(FragmentNavigation.baseActivity(target).analytics, AnalyticsEvent2.SCROLLED_TO_END)
            target.scrolledToEnd = true
        }
    }

    override fun f(imageProxy: v.a1_2) {
        target as androidx.camera.core.e_2.a_2

        target.f(imageProxy)
    }

    override fun c(t: Any?) {
        target as ResultHandlerFragment
        c.a_2.j(target).b(
            ResultHandlerTask(
                t as ResultEvent,
                target,
                null
            )
        )
    }

    override fun d(completer: l0.b_2.a_2): String {

        // Tag 3 takes the first branch and any other tag takes the else branch, so the target type
        // must agree with the tag.
        when (tag) {
            3 -> {
                target as w.h0_2
                synchronized(target.a) { target.d = completer }
                return "DeferrableSurface-termination($target)"
            }
            else -> {
                target as androidx.camera.view.e_2
                target.k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun a(t: Any?) {
        target as CheckEligibilityFragment

        // With no barcode the method returns before the camera or layout is touched.
        val barcode = (t as List<k6.a_2>).firstOrNull() ?: return

        val s = barcode.a.b()
        (target.viewModel.cameraProvider.d() as androidx.camera.lifecycle.d_2?)?.b()

        target.binding?.scanButton?.let { FragmentNavigation.hide(it) }
        target.binding?.contentView?.let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.topMargin = target.resources.getDimensionPixelSize(R.dimen.double_margin)
            it.layoutParams = params
        }


        if (s != null) {
            // Keep only the digits of the scanned value
            val onlyNumberBarcode = Pattern.compile("[^0-9]+").matcher(s).replaceAll("")

            // Stripping turns "A-12 34" into "1234" before the eligibility request is made.
            if (TextUtils.isDigitsOnly(onlyNumberBarcode)) {
                val viewModel: CheckEligibilityViewModel = target.viewModel
                viewModel.eligibilityRequest.load(
                    q3.a_2.p(viewModel),
                    CheckEligibilityTask(
                        viewModel,
                        onlyNumberBarcode,
                        null
                    )
                )
                return
            }
        }

        // Reached when the scan has no value or the digit check fails. A launched request returns
        // before this.
        FragmentNavigation.baseActivity(target).showMessage(target.getString(R.string.check_item_eligibility_no_code))
        return
    }
}
