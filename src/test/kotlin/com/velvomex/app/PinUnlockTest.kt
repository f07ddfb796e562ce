/*
 * Reaches home with a PIN, opens PinChangeActivity over it and checks that no PinLoginDialog shows
 * right after PIN creation. SignedInStart.leaveApp then stops every tracked screen, and six
 * seconds of main-looper time pass. After the screen restarts, the dialog must be showing, and
 * typing the PIN into the dialog must dismiss it.
 */
package com.velvomex.app

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.features.pinchange.ui.activity.PinChangeActivity
import com.velvomex.base.pin.ui.fragment.PinLoginDialog
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Unlock on return: a signed-in user with a PIN leaves the app for longer than the session allows; on return the PIN dialog asks for the PIN. */
@RunWith(HostRunner::class)
class PinUnlockTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun returningAfterTheTimeoutAsksForThePinUntilItIsTyped() {
        SignedInStart.atHome(backend)
        // Tracked so that leaveApp stops this screen along with the others.
        val screen = SignedInStart.track(Robolectric.buildActivity(PinChangeActivity::class.java).setup())
        val fragments = (screen.get() as FragmentActivity).supportFragmentManager
        assertNull("no PIN right after creating it", fragments.findFragmentByTag(PinLoginDialog.TAG))

        SignedInStart.leaveApp()
        // The main looper's clock moves six seconds while no screen runs, standing for the time
        // spent away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragments.findFragmentByTag(PinLoginDialog.TAG) as DialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        // The keypad is in the dialog's window, not the activity's, so the View overload of type
        // gets the dialog's decor view.
        SignedInStart.type(dialog.requireDialog().window!!.decorView, SignedInStart.PIN)
        assertFalse("the right PIN unlocks", dialog.requireDialog().isShowing)
    }
}
