/*
 * Shows a three-page background carousel on the landing screen that advances itself while active,
 * with header and content texts following the selected page, and two buttons that record an
 * analytics choice before navigating on. The binding exists only between onCreateView and
 * onDestroyView, and every listener and tick reaches it through null-safe calls, so late callbacks
 * after the view is gone do nothing. autoAdvanceJob is shared state: the active-scope block
 * replaces it and onPause cancels and clears it. The layout is drawn edge to edge behind a
 * transparent status bar, so the top content gets the status bar height added to its margin.
 */
package com.telnodor.fismobile.fragment.login

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.telnodor.fismobile.R
import com.telnodor.fismobile.SmartHsaApplication
import app.typesystem.ListDialogs
import app.typesystem.TransportUtils
import app.databinding.FragmentLandingBinding as LandingBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.landing.LandingBackgroundFragment
import app.click.handlers.ClickDispatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.LocalDateTime
import util.tick
import viewmodel.ActivityViewModel

class LandingFragment : Fragment() {

  /**
   * Cancelled before being replaced and again in onPause, so at most one auto-advance collection
   * runs for this fragment.
   */
  private var autoAdvanceJob: Job? = null
  /**
   * Resolved from the hosting activity's store, so this ActivityViewModel instance is shared with
   * other fragments of the same activity.
   */
  val viewModel: ActivityViewModel by lazy {
    getViewModel<ActivityViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
  }
  /**
   * Non-null only while the view exists; onDestroyView clears it so the fragment does not hold a
   * destroyed view hierarchy.
   */
  private var binding: LandingBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // attachToRoot is false: the container only supplies layout params, and the fragment manager
    // adds the view itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_landing,
      container,
      false
    )
    return binding!!.root
  }

  override fun onPause() {
    if (autoAdvanceJob?.isActive == true) {
      autoAdvanceJob?.cancel()
    }

    autoAdvanceJob = null

    super.onPause()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val window = requireActivity().window
    if (window != null) {
      window.statusBarColor = Color.TRANSPARENT
      WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    binding?.pages?.adapter = CarouselAdapter(childFragmentManager)
    binding?.pages?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      // The position indexes both string arrays directly, so each needs at least as many entries
      // as getCount() returns; selecting page 2 reads header[2] and content[2].
      override fun onPageSelected(position: Int) {
        val header = resources.getStringArray(R.array.landing_header)
        val content = resources.getStringArray(R.array.landing_content)
        binding?.headerText?.text = header[position]
        binding?.contentText?.text = content[position]
      }
    })
    // Passing false turns off auto-refresh, so the tabs are not rebuilt when the adapter's data
    // changes.
    binding?.tabs?.setupWithViewPager(binding?.pages, false)

    ListDialogs.scopeOf(this).launchWhenActive {
      // Cancelling first keeps a repeated activation from leaving an older ticker running
      // alongside the new one.
      if (autoAdvanceJob?.isActive == true) {
        autoAdvanceJob?.cancel()
      }

      // Advance the carousel once per second while the view is active
      autoAdvanceJob = tick(1.seconds, 1.seconds)
        .map { LocalDateTime.now() }
        .onEach { advanceToNextPage() }
        .launchIn(ListDialogs.scopeOf(this@LandingFragment))
    }

    binding?.primaryButton?.setOnClickListener {
      // Both buttons navigate to the same destination; the only difference is the analytics flag,
      // true here and false below.
      viewModel.enableAnalytics(true)
      TransportUtils.findNavController(this).navigate(Tab.accounts.actionId)
    }
    binding?.secondaryButton?.setOnClickListener {
      viewModel.enableAnalytics(false)
      TransportUtils.findNavController(this).navigate(Tab.accounts.actionId)
    }
    binding?.signUpButton?.setOnClickListener(ClickDispatcher(10, this))

    // Push the top content below the status bar
    (binding?.topContent?.layoutParams as? LinearLayout.LayoutParams)?.also { lp ->
      val marginTop = lp.topMargin
      val app = SmartHsaApplication.AppContextProvider.get()
      val defaultHeight = app.resources.getDimensionPixelSize(R.dimen.status_bar_default_height)
      // getIdentifier returns 0 when the platform has no such dimension, and the app's own default
      // height is used instead.
      val resourceId = app.resources.getIdentifier("status_bar_height", "dimen", "android")
      val actualHeight =
        if (resourceId > 0) app.resources.getDimensionPixelSize(resourceId) else defaultHeight
      // Adds to the layout's existing margin rather than replacing it, e.g. a 16 px margin with a
      // 63 px status bar becomes 79 px.
      lp.topMargin = marginTop + actualHeight
      binding?.topContent?.layoutParams = lp
    }
  }

  private fun advanceToNextPage() {
    // Ticks that arrive after the view is destroyed stop here.
    val pager = binding?.pages ?: return

    // Wraps around: with 3 pages, from page 2 the next is (2 + 1) % 3 = 0, so the carousel loops
    // back to the first page.
    val nextPage = (pager.currentItem + 1) % (pager.adapter as CarouselAdapter).count
    // Smooth scrolling still fires onPageSelected, which updates the header and content texts.
    pager.setCurrentItem(nextPage, true)
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  companion object {
    private const val INITIAL_PAGE = 0
  }

  private class CarouselAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Each page is a new LandingBackgroundFragment told which image to show through its position.
     */
    override fun getItem(position: Int) = LandingBackgroundFragment().also {
      it.imageIndex = position
    }

    /**
     * Returns no saved state of the adapter's own for its pages.
     */
    override fun saveState(): Parcelable? {
      return null
    }

    /**
     * Fixed at three pages, which must not exceed the length of the landing header and content
     * arrays.
     */
    override fun getCount(): Int = 3
  }
}
