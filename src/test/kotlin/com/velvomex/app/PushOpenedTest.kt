package com.velvomex.app

import android.content.Intent
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in user taps a Braze push carrying an app link; Braze's receiver hands the opened notification to the
 * app's BrazePushEventSubscriber, which sends the link through the splash to its screen.
 */
@RunWith(HostRunner::class)
class PushOpenedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anOpenedNotificationsLinkIsRouted() {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()

        // What the phone's notification sends when the user taps a Braze push.
        app.sendBroadcast(
            Intent("com.braze.action.BRAZE_PUSH_CLICKED").setClassName(app, "com.braze.push.BrazePushReceiver")
                .putExtra("uri", "https://app.brand.example/in-app-review").putExtra("cid", "campaign-1")
                .putExtra("_ab", "true").putExtra("t", "Your week").putExtra("a", "See how your money did"),
        )
        val toSplash = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, LauncherStart.resolve(toSplash))
        SignedInStart.start(toSplash)
        // The link's screens: home under the in-app review screen.
        val sent = List(2) { SignedInStart.waitFor { shadowOf(app).nextStartedActivity }.data?.path }
        assertEquals(setOf("/Home", "/in_app_review"), sent.toSet())
    }
}
