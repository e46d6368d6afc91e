/*
 * Drives the account activity tab to a card transaction's summary and details, and through the
 * add-receipt flow where ReceiptImageSourceDialog picks a photo source. Every test starts from the
 * @Before state: signed in, on the activity tab, with its five rows shown. chooseTheItem enters
 * add-receipt mode, taps the one listed item and returns the dialog if the fragment manager holds
 * it. Camera permission is set on the Robolectric application before that choice. The camera
 * result is fed back after a real JPEG is written into the file the app created, so the uploaded
 * size can be checked against the server's state.
 */
package app.receipt

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import standin.activityItem
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * "mtester"'s account activity: a tapped item shows its summary and details; "Add
 * receipt" lists the card transaction asking for one, whose receipt photo is then attached.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptImageSourceDialogTest {
    private val server = BenefitsServer.start(0)
    /**
     * lateinit because the activity is built in signIn(), not at construction.
     */
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Taps the bottom menu item, as a user would, instead of navigating directly.
        main.binding!!.bottomMenu.findViewById<View>(R.id.account_activity_graph).performClick()
        // Requires both five adapter items and at least one child view, so that rows exist to be
        // clicked.
        waitFor { rows()?.adapter?.itemCount == 5 && rows()!!.childCount > 0 }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Nullable because the list is absent while another screen shows.
     */
    private fun rows() = main.findViewById<RecyclerView?>(R.id.recycler_view)

    /**
     * Gathers the text of every TextView in the tree, depth first, skipping views that are neither
     * groups nor TextViews.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** "Add receipt", then the one item listed (the card transaction): the source dialog, if it stays. */
    private fun chooseTheItem(): ReceiptImageSourceDialog? {
        main.findViewById<View>(R.id.add_receipt_button).performClick()
        // Add-receipt mode lists three rows, and the card transaction is the last, at position 2.
        assertEquals(3, rows()!!.adapter!!.itemCount)
        // The layout pass at 1000x3000 creates the view holder that position 2 needs.
        rows()!!.run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null when no dialog was added under that tag.
        return main.supportFragmentManager.findFragmentByTag("ReceiptImageSourceDialog") as ReceiptImageSourceDialog?
    }

    @Test
    fun aTappedItemShowsItsSummaryThenItsDetails() {
        // Child 1 is the item whose status and merchant the following assertions read.
        rows()!!.getChildAt(1).performClick()
        waitFor { main.findViewById<View>(R.id.details_button) != null }
        assertEquals("Receipt needed", main.findViewById<TextView>(R.id.status_text).text.toString())
        main.findViewById<View>(R.id.details_button).performClick()
        waitFor { main.findViewById<View>(R.id.sections) != null }
        assertTrue("Merchant name: Springfield Pharmacy" in main.findViewById<View>(R.id.sections).texts())
    }

    @Test
    fun withoutCameraPermissionTheDialogAsksForItAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        // With the permission denied, the dialog is either gone or never added, so the safe-call
        // makes both cases read as null.
        assertNull(chooseTheItem()?.dialog)
        // The last permission request must carry request code 803.
        assertEquals(803, shadowOf(main).lastRequestedPermission.requestCode)
    }

    @Test
    fun aPhotoTakenIsAttachedAsTheReceipt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        chooseTheItem()!!.dialog!!.findViewById<View>(R.id.take_photo_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the camera intent rather than starting a camera.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the device's camera writes the photo into the file the app made for it
        val photo = File(main.filesDir, "files").listFiles()!!.single { it.name.endsWith(".jpg") }
        // Writes a real 40x30 JPEG into that file, so the upload has a decodable image of known
        // length.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // Delivers RESULT_OK with no data, since the photo is in the file, not in the intent.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor { main.findViewById<View>(R.id.submit_button) != null }
        assertEquals(photo.name, main.findViewById<TextView>(R.id.receipt_name).text.toString())
        main.findViewById<View>(R.id.submit_button).performClick()
        waitFor { main.findViewById<TextView>(R.id.message_text) != null }
        assertEquals("Your receipt was attached to Springfield Pharmacy.", main.findViewById<TextView>(R.id.message_text).text.toString())
        val item = server.state.user("mtester").activityItem("T10")
        // The server's first receipt on item T10 must have the same byte size as the file written
        // above.
        assertEquals(photo.length().toInt(), item.getAsJsonArray("receipts")[0].asJsonObject["size"].asInt)
        main.findViewById<View>(R.id.done_button).performClick()
        // Done returns to the full list of five rows.
        waitFor { rows()?.adapter?.itemCount == 5 && rows()!!.childCount > 0 }
    }
}
