package com.velvomex.app

import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** After signing in on a new device, the user creates the app PIN and confirms it; the app keeps it and goes home. */
@RunWith(HostRunner::class)
class PinCreateTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun creatingAndConfirmingThePinGoesHome() {
        val home = SignedInStart.createPin(SignedInStart.signIn(backend))

        val userManager = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl).userManager
        assertEquals(SignedInStart.PIN, userManager.appPin)
        assertEquals("/home", home.data?.path?.lowercase())
    }
}
