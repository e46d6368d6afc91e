package com.telnodor.fismobile.fragment.eligibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.callbacks.EventRouter
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentCheckEligibilityBinding
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.telnodor.fismobile.R
import eligibility.CheckEligibilityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import logging.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/**
 * Check eligibility: after the camera notice, the camera looks for a product's barcode; the
 * product found for its digits is shown as eligible or not.
 */
class CheckEligibilityFragment : Fragment(), ImageAnalysis.Analyzer {
    @JvmField
    var binding: FragmentCheckEligibilityBinding? = null
    val viewModel by viewModel<CheckEligibilityViewModel>()

    /** The barcode scanner's success callback: the barcodes it found in the camera's picture. */
    val barcodeListener = EventRouter(0, this)

    /** The camera's frames go through this router to [analyze]. */
    val frameAnalyzer = EventRouter(1, this)

    /** The barcode scanner that reads every frame, made on the first one and closed with the fragment. */
    private val scanner = lazy { BarcodeScanning.getClient() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCheckEligibilityBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        // The notice and its button give way to the scanner, moved down.
        binding?.next?.setOnClickListener(ClickDispatcher(6, this))
        // CardsEventObserver kind 3.
        viewModel.cameraProvider.observe(viewLifecycleOwner) { onCameraProviderReady() }
        viewModel.eligibilityRequest.observe(viewLifecycleOwner, { product ->
            binding?.contentView?.text = getString(
                if (product.eligible) R.string.check_eligibility_eligible else R.string.check_eligibility_not_eligible, product.name
            )
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
    }

    /** Shows the scanner and asks for the camera. */
    fun updateUi() {
        binding?.checkEligibilityLayout?.visibility = View.VISIBLE
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            runCatching { future.get() }.onSuccess { viewModel.cameraProvider.value = it }
                .onFailure { logError("No camera for the barcode scanner: $it") }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /** Shows the back camera's picture in the scanner and has its frames analysed, on a device that has one. */
    fun onCameraProviderReady() {
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding?.previewView?.surfaceProvider) }
        val analysis = ImageAnalysis.Builder().build().also { it.setAnalyzer(Dispatchers.Default.asExecutor(), frameAnalyzer) }
        viewModel.cameraProvider.value?.takeIf { it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) }?.run {
            unbindAll()
            bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }
    }

    /** Hands the camera's frame to the barcode scanner, whose barcodes go to [barcodeListener]; then frees it for the next. */
    override fun analyze(image: ImageProxy) {
        scanner.value.process(InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees))
            .addOnSuccessListener(barcodeListener).addOnCompleteListener { image.close() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (scanner.isInitialized()) scanner.value.close()
        super.onDestroy()
    }
}
