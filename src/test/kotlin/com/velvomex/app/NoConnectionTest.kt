/*
 * Signs in through the launcher up to the PIN screen, then removes the active network in
 * Robolectric's connectivity shadow. It checks that the app starts NoConnectionActivity within two
 * seconds of main-looper time. That activity is then built from the sent intent: back must not
 * finish it while offline, and once a network is back, its next resume must finish it.
 */
package com.velvomex.app

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.velvomex.features.noconnection.ui.NoConnectionActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** No connection: when the phone goes offline on a screen of the signed-in app, the no-connection screen shows; it closes once back online. */
@RunWith(HostRunner::class)
class NoConnectionTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun goingOfflineShowsTheNoConnectionScreenUntilBackOnline() {
        val app = RuntimeEnvironment.getApplication()
        val pinScreen = SignedInStart.start(SignedInStart.signIn(backend))
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Read before it is cleared so the same network can be restored later; it may be null,
        // hence the Wi-Fi fallback below.
        val online = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // Drops the intents recorded during sign-in, so the next one read is the one that going
        // offline causes.
        shadowOf(app).clearNextStartedActivities()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = shadowOf(pinScreen).nextStartedActivity
        assertEquals(NoConnectionActivity::class.java.name, shown?.component?.className)

        val noConnection = Robolectric.buildActivity(NoConnectionActivity::class.java, shown).setup()
        noConnection.get().onBackPressed()
        assertTrue("back does not leave while offline", !noConnection.get().isFinishing)
        connectivity.setActiveNetworkInfo(online ?: ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true))
        // Pause then resume runs the screen's resume with the connection restored; the next
        // assertion expects that to finish it.
        noConnection.pause().resume()
        assertTrue(noConnection.get().isFinishing)
    }
}
