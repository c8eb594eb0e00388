package com.zalrevo.panoworld.mapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zalrevo.panoworld.mapp.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The host's part of a start (not a test; the test run excludes it): the server stand-in on a
 * loopback port with mapp.server pointed at it, the manifest's Application (Robolectric creates
 * it), then the launcher activity; each activity the app starts is created the way Android would,
 * its screen is written to target/screens/N-Name.png and its name printed.
 * Run: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun launch() {
        val server = StubServer.start(Integer.getInteger("stub.port", 0))
        System.setProperty("mapp.server", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        val dir = File("target/screens").apply { mkdirs() }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (n in 1..20) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(dir, "$n-${activity.javaClass.simpleName}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Activity: ${activity.javaClass.name} -> $file")
            var next = shadowOf(app).nextStartedActivity
            for (i in 0 until 250) {
                if (next != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                next = shadowOf(app).nextStartedActivity
            }
            if (next == null) break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        println("The app waits for input on ${activity.javaClass.name}.")
        server.stop()
    }
}
