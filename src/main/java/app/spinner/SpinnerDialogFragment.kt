/*
 * Shows a modal dialog with a loading indicator that starts once the view exists; the user cannot
 * dismiss it.
 */
package app.spinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.widget.BaseDialogFragment
import app.databinding.ViewSpinnerBinding

class SpinnerDialogFragment : BaseDialogFragment() {

    init {
        // Set modal to not be dismissable.
        isCancelable = false
    }

    /**
     * Set only between onCreateView and onDestroyView and null at other times, so the later
     * callbacks reach it through safe calls.
     */
    private var binding: ViewSpinnerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewSpinnerBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding?.indicator?.isLoading = true
        this.binding?.indicator?.start()
    }

}
