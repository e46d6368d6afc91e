/*
 * Runs the app once under Robolectric the way a launch would, against BenefitsServer, and records
 * what the first screen shows. The launch intent's component names the activity class, which is
 * built and set up. The main looper is then idled for 1.5 s. texts walks the visible view tree and
 * collects non-blank TextView texts, which are printed, and the decor view is drawn into a bitmap
 * and saved as a PNG.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import di.API_URL_PROPERTY
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in benefits server, then the app as Android does: the manifest's launcher
 * activity, with the application and its Koin modules. Prints the texts on the screen and saves
 * target/start-screen.png.
 * Not part of the test suite; README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        // Installed first, so the AndroidKeyStore provider and the cleared preferences are in
        // place before any activity starts.
        AndroidKeyStoreProvider.install()
        val server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives the manifest's launcher entry; !! fails if the manifest
        // declares none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Moves the main looper's clock on by 1500 ms and runs the work that falls due in that
        // time.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)

        val root = activity.window.decorView
        println("== ${launcher.simpleName} ==")
        texts(root).forEach { println(it) }
        // createBitmap throws on a zero width or height, so this relies on setup having laid out
        // the decor view at the w411dp-h891dp size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to target/start-screen.png")
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        // An invisible or gone view drops its whole subtree, so its hidden text is never printed.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit fields are TextViews too, so their labels and contents are listed as
        // well.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
