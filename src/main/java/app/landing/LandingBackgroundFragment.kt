/*
 * Shows one landing background image, chosen by imageIndex from navigationOf().landingImages. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentLandingBackgroundItemBinding as LandingBackgroundBinding
import app.loading.navigationOf

class LandingBackgroundFragment : Fragment() {

    private var binding: LandingBackgroundBinding? = null

    /**
     * Must be set before the view is created, because an index outside the list gives null and the
     * image view is left without a drawable.
     */
    var imageIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LandingBackgroundBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backgroundImage?.apply {
            setImageDrawable(navigationOf().landingImages.getOrNull(imageIndex))
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the view hierarchy, so the fragment, which can outlive its
        // view, keeps no stale reference to it.
        binding = null
        super.onDestroyView()
    }
}
