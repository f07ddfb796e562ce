package com.velvomex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.velvomex.stub.backend.StandInBackend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=StartFromLauncher, with -Dstart.signedIn=true for a signed-in user): runs the program from the
 * launcher against the stand-in backend, prints the intent the splash sends and the activity it
 * leads to, and saves a PNG of that activity's window (or of the splash's, if it cannot start)
 * to target/start.png.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFromLauncher {

    @Test
    fun start() {
        val backend = StandInBackend().start()
        try {
            // -Dstart.signedIn=true: the stand-in's customer has signed in and made the app PIN before this launch.
            if (System.getProperty("start.signedIn").toBoolean()) println("signed in; app sends: ${SignedInStart.atHome(backend).toUri(0)}")
            val result = LauncherStart.launch(backend)
            println("backend calls: ${backend.requests}")
            println("intent sent by the splash: ${result.sent?.toUri(0)}")
            val next = result.sent?.let(LauncherStart::resolve)
            println("activity shown after the splash: $next")
            val shown = runCatching {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next!!) as Class<android.app.Activity>
                Robolectric.buildActivity(type, result.sent).setup().get()
            }.onFailure { println("could not start $next: $it") }.getOrNull() ?: result.splash
            shadowOf(Looper.getMainLooper()).idle()
            (shown as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.forEach {
                println("screen shown in it: ${it.javaClass.name}")
            }
            save(shown.window.decorView, File("target/start.png"))
        } finally {
            backend.close()
        }
    }

    companion object {
        /** Saves a PNG of the window [view] belongs to, once its screens' transitions have run to their end. */
        fun save(view: View, file: File) {
            // The frame clock is paused (LauncherStart), so a few frames are run for the window to be laid out and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val width = view.width.takeIf { it > 0 } ?: 1080
            val height = view.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Nothing draws the window here between frames, and a fragment's enter and exit animations move only when it
            // is drawn, by the window's drawing time: it is drawn at the moving clock until they end, as a phone's frames
            // would (else the screen a flow replaces stays drawn over the one that replaced it).
            val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(view)
            val drawingTime = info?.javaClass?.getDeclaredField("mDrawingTime")?.apply { isAccessible = true }
            repeat(3) {
                layOut(view, width, height)
                drawingTime?.setLong(info, android.os.SystemClock.uptimeMillis())
                view.draw(Canvas(bitmap))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            }
            // Views changed by the last frame's own layout callbacks (the welcome pager gets its pages there) are laid out
            // once more before the window is drawn.
            layOut(view, width, height)
            bitmap.eraseColor(0)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${file.absolutePath}")
        }

        private fun layOut(view: View, width: Int, height: Int) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
    }
}
