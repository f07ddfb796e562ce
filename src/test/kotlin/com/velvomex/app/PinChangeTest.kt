/*
 * Signs in, creates the PIN, then builds PinChangeActivity directly and drives its keypad through
 * SignedInStart.type. A wrong current PIN must leave the stored PIN and the open screen unchanged.
 * The right one, followed by the new PIN twice, must store the new PIN and finish the screen.
 */
package com.velvomex.app

import com.velvomex.features.pinchange.ui.activity.PinChangeActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Change PIN: the signed-in user opens PIN change (as settings does), types the current PIN, then the new one twice. */
@RunWith(HostRunner::class)
class PinChangeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /**
     * A getter, so each read goes back to the app's singleton component.
     */
    private val userManager get() = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl).userManager

    @Test
    fun theNewPinReplacesTheOldOneOnlyAfterTheCurrentOne() {
        SignedInStart.createPin(SignedInStart.signIn(backend))
        val screen = Robolectric.buildActivity(PinChangeActivity::class.java).setup().get()

        // "1111" differs from SignedInStart.PIN, so this is the wrong current PIN.
        SignedInStart.type(screen, "1111")
        assertEquals("a wrong current PIN changes nothing", SignedInStart.PIN, userManager.appPin)
        assertFalse(screen.isFinishing)

        SignedInStart.type(screen, SignedInStart.PIN)
        SignedInStart.type(screen, "1397")
        SignedInStart.type(screen, "1397")
        assertEquals("1397", userManager.appPin)
        assertTrue(screen.isFinishing)
    }
}
