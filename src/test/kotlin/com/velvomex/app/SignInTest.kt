package com.velvomex.app

import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * An existing customer signs in from the welcome screen's Log in; the code the identity provider's page sends back
 * is exchanged at the token endpoint, the session is stored and the user loaded, and a new device goes on to create
 * the app PIN.
 */
@RunWith(HostRunner::class)
class SignInTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun signingInStoresTheSessionAndAsksForAPin() {
        val next = SignedInStart.signIn(backend)

        assertEquals(PinCreateConfirmActivity::class.java.name, LauncherStart.resolve(next))
        assertTrue(backend.requests.toString(), "POST /api/v1/token" in backend.requests)
        val userManager = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl).userManager
        assertTrue(userManager.isAuthenticated)
        assertEquals(backend.signIn.customers[SignedInStart.EMAIL]!!.id.toString(), userManager.userId)
    }
}
