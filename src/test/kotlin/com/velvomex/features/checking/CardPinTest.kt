package com.velvomex.features.checking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivity
import com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The cards' PINs: a signed-in customer opens the virtual card's PIN screen, then the plastic card's reset PIN
 * screen (the intents the banking entry sends for them), and on each types a new PIN and then the same PIN again; the
 * bank sets each PIN on its own card only.
 */
@RunWith(HostRunner::class)
class CardPinTest {
    private val backend = StandInBackend().start()

    /** Whether a text view on the screen shows the string [text]. */
    private fun android.app.Activity.shows(text: Int): Boolean? {
        val wanted = getString(text)
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == wanted) || (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(window.decorView).takeIf { it }
    }

    /** Types [pin] on the PIN screen, then again once [confirmTitle] shows. */
    private fun android.app.Activity.typeTwice(pin: String, confirmTitle: Int) {
        SignedInStart.waitFor { findViewById<View>(R.id.buttonOne) }
        SignedInStart.type(this, pin)
        SignedInStart.waitFor { shows(confirmTitle) }
        SignedInStart.type(this, pin)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun eachCardGetsTheTypedPin() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val (virtual, plastic) = account.cards.partition { it.virtual }.let { it.first.single() to it.second.single() }
        plastic.status = "activated"
        SignedInStart.atHome(backend)

        SignedInStart.start(SetVirtualPinActivity.createIntent(RuntimeEnvironment.getApplication())).typeTwice("1357", R.string.card_pin_confirm_title)
        SignedInStart.waitFor { virtual.pin }
        assertEquals(null, plastic.pin)

        val reset = SignedInStart.start(ResetPinActivity.createIntent(RuntimeEnvironment.getApplication()))
        reset.typeTwice("2468", R.string.pinmanagement_res_id_three)
        SignedInStart.waitFor { reset.shows(R.string.reset_pin_success_title) }
        assertEquals("2468", plastic.pin)
        assertEquals("1357", virtual.pin)
    }
}

/** The virtual card's PIN screen, left for another app and come back to, still sets the PIN the customer types. */
@RunWith(HostRunner::class)
class CardPinBackgroundTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theTypedPinIsSetAfterTheUserComesBackToTheApp() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val virtual = account.cards.single { it.virtual }
        SignedInStart.atHome(backend)

        val screen = SignedInStart.startController(SetVirtualPinActivity.createIntent(RuntimeEnvironment.getApplication()))
        val keypad = SignedInStart.waitFor { screen.get().findViewById<View>(R.id.buttonOne) }
        screen.pause().stop().restart().start().resume()

        // Coming back loads the cards again, which opens the PIN screen anew.
        SignedInStart.waitFor { keypad.takeUnless { it.isAttachedToWindow } }
        SignedInStart.waitFor { screen.get().findViewById<View>(R.id.buttonOne) }
        SignedInStart.type(screen.get(), "1357")
        SignedInStart.waitFor { screen.get().window.decorView.textView(screen.get().getString(R.string.card_pin_confirm_title)) }
        SignedInStart.type(screen.get(), "1357")
        assertEquals("1357", SignedInStart.waitFor { virtual.pin })
    }
}
