package eligibility

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.service.ToolsService
import com.telnodor.fismobile.repository.model.expense.ProductEligibility
import kotlin.coroutines.Continuation

/** Checking a product's eligibility by its barcode: the camera once ready, and the answer for the scanned code. */
class CheckEligibilityViewModel(val service: ToolsService, val session: BaseAuthenticationProvider) : ViewModel() {
    val cameraProvider = MutableLiveData<ProcessCameraProvider>()
    val eligibilityRequest = LoadableRequest<ProductEligibility>()
}

/** Looks up the product with the barcode digits [code]. */
class CheckEligibilityTask(private val viewModel: CheckEligibilityViewModel, private val code: String, continuation: Continuation<ProductEligibility>?) :
    suspend () -> ProductEligibility {
    override suspend fun invoke() = viewModel.service.checkEligibility(viewModel.session.requireUserInfo().tpaId, code)
}
