package com.velvomex.app

import com.velvomex.router.UriBuilder
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J01: the launcher start through App and the splash, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun freshInstallGoesFromTheSplashToOnboarding() {
        val result = LauncherStart.launch(backend)

        assertTrue(backend.requests.any { it.startsWith("GET /api/v1/auth/is_version_enabled/") })
        assertTrue(backend.requests.contains("GET /api/v1/manifest"))
        val sent = result.sent
        assertNotNull("the splash sent no intent", sent)
        assertEquals(UriBuilder(RuntimeEnvironment.getApplication()).onboarding.path, sent!!.data?.path)
    }

    @Test
    fun disabledVersionGoesToTheUpdateScreen() {
        backend.state.versionEnabled = false

        val result = LauncherStart.launch(backend)

        val sent = result.sent
        assertNotNull("the splash sent no intent", sent)
        assertEquals(UriBuilder(RuntimeEnvironment.getApplication()).poisonPill.path, sent!!.data?.path)
    }
}
