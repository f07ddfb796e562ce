package com.velvomex.features.checking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * J35, a card's PIN: a signed-in customer whose virtual card has no PIN yet opens the card PIN screen (the intent the
 * banking entry sends for it), types a new PIN and then the same PIN again; the bank sets it on that card.
 */
@RunWith(HostRunner::class)
class SetCardPinTest {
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
    fun theTypedPinIsSetOnTheVirtualCard() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        SignedInStart.atHome(backend)

        val screen = SignedInStart.start(SetVirtualPinActivity.createIntent(RuntimeEnvironment.getApplication()))
        SignedInStart.waitFor { screen.findViewById<View>(R.id.buttonOne) }
        SignedInStart.type(screen, "1357")
        SignedInStart.waitFor { screen.shows(R.string.card_pin_confirm_title) }
        SignedInStart.type(screen, "1357")

        val virtual = account.cards.first { it.virtual }
        SignedInStart.waitFor { virtual.pin }
        assertEquals("1357", virtual.pin)
        assertNull("the plastic card keeps no PIN", account.cards.first { !it.virtual }.pin)
    }
}
