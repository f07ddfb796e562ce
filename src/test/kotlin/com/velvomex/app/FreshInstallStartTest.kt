package com.velvomex.app

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingRevolutionWelcomeFragment
import com.velvomex.mixpanel.MixpanelLoggerImpl
import com.velvomex.router.UriBuilder
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fresh install starts at the splash, which routes it to onboarding's welcome screen. */
@RunWith(HostRunner::class)
class FreshInstallStartTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun freshInstallGoesFromTheSplashToOnboarding() {
        // The app's first run logs the install as an event; Mixpanel keeps the device's own id for the user.
        val mixpanel = MixpanelLoggerImpl::class.java.getDeclaredField("mixpanelApi").apply { isAccessible = true }
            .get((RuntimeEnvironment.getApplication() as App).mixpanelLogger) as MixpanelAPI
        assertNotEquals("AppInstall", mixpanel.distinctId)
        val result = LauncherStart.launch(backend)
        assertTrue(backend.requests.any { it.startsWith("GET /api/v1/auth/is_version_enabled/") })
        assertTrue(backend.requests.contains("GET /api/v1/manifest"))
        val sent = result.sent
        assertNotNull("the splash sent no intent", sent)
        assertEquals(UriBuilder(RuntimeEnvironment.getApplication()).onboarding.path, sent!!.data?.path)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(LauncherStart.resolve(sent)!!) as Class<Activity>
        val onboarding = Robolectric.buildActivity(type, sent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val shown = onboarding.supportFragmentManager.findFragmentById(IdResources.fragmentContainer)
        assertTrue("shown: $shown", shown is OnboardingRevolutionWelcomeFragment)
        // Once the window is laid out, the welcome pages are made from the header's height and the header is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val view = shown!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.header_body_view).visibility)
        assertTrue(view.findViewById<ViewPager>(R.id.view_pager).childCount > 0)
    }
}
