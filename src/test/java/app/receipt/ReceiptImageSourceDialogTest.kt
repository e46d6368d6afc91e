package app.receipt

import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences
import java.io.File

/** AD-10: the receipt photo source dialog asks for the camera, or takes the photo into the app's files. */
@RunWith(RobolectricTestRunner::class)
class ReceiptImageSourceDialogTest {
    private val server = BenefitsServer.start(0)
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(AccountViewModelTest.signIn(server, "mtester", "Winter#2024"))
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun show() = ReceiptImageSourceDialog().also {
        it.pickImageLauncher = main.activityResultRegistry.register("photo", ActivityResultContracts.TakePicture()) {}
        main.showDialog(it, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutCameraPermissionItAsksForItAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val dialog = show()
        assertEquals(803, shadowOf(main).lastRequestedPermission.requestCode)
        assertNull(dialog.dialog)
    }

    @Test
    fun takingAPhotoCreatesItsFileAndOpensTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        show().dialog!!.findViewById<View>(R.id.take_photo_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).nextStartedActivityForResult.intent.action)
        assertEquals(1, File(main.filesDir, "files").listFiles()!!.count { it.name.endsWith(".jpg") })
    }
}
