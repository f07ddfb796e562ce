package com.velvomex.app

import android.content.Intent
import android.net.Uri
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user taps an app link; the splash opens it and DeepLinkRouter sends the link's screen. */
@RunWith(HostRunner::class)
class DeepLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAppLinkOpensItsScreenThroughTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/accounts")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SplashActivity::class.java.name, LauncherStart.resolve(link))
        shadowOf(app).clearNextStartedActivities()
        backend.requests.clear()

        SignedInStart.start(link)
        val sent = List(2) { SignedInStart.waitFor { shadowOf(app).nextStartedActivity } }
        val home = sent.single { it.data?.path == "/Home" }
        val profile = sent.single { it !== home }

        // The link's screens: the profile over the home feed.
        assertEquals("/Home", home.data?.path)
        @Suppress("DEPRECATION")
        assertEquals(HomeRoute.Home.Feed, home.getParcelableExtra<HomeRoute.Home>("route"))
        assertEquals("/user_profile", profile.data?.path)
        // The splash loaded the signed-in user's data before routing the link.
        assert(backend.requests.any { it.endsWith("/launch-info") }) { backend.requests.toString() }
    }
}
