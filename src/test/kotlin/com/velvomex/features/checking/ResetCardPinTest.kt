package com.velvomex.features.checking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * J35, resetting a card's PIN: a signed-in customer whose plastic card is active opens the reset PIN screen (the intent
 * the banking entry sends for it), types a new PIN twice; the bank sets it on the plastic card and the screen says so.
 */
@RunWith(HostRunner::class)
class ResetCardPinTest {
    private val backend = StandInBackend().start()

    /** Whether a text view on the screen shows the string [text]. */
    private fun android.app.Activity.shows(text: Int): Boolean? {
        val wanted = getString(text)
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == wanted) || (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(window.decorView).takeIf { it }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun theTypedPinReplacesThePlasticCardsPin() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val plastic = account.cards.first { !it.virtual }.apply { status = "activated"; pin = "1111" }
        SignedInStart.atHome(backend)

        val screen = SignedInStart.start(ResetPinActivity.createIntent(RuntimeEnvironment.getApplication()))
        SignedInStart.waitFor { screen.findViewById<View>(R.id.buttonOne) }
        SignedInStart.type(screen, "2468")
        SignedInStart.waitFor { screen.shows(R.string.pinmanagement_res_id_three) }
        SignedInStart.type(screen, "2468")

        SignedInStart.waitFor { screen.shows(R.string.reset_pin_success_title) }
        assertEquals("2468", plastic.pin)
        assertNull("the virtual card keeps no PIN", account.cards.first { it.virtual }.pin)
    }
}
