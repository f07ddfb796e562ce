package com.velvomex.features.checking

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Activating a card: a signed-in customer whose plastic card has arrived (not active, no PIN) opens card
 * activation (the intent the banking entry's start() sends), sets the card's PIN, types the number, expiry and security
 * code printed on the card; the bank activates it with that PIN and the screen says the card is active.
 */
@RunWith(HostRunner::class)
class CardActivationTest {
    private val backend = StandInBackend().start()

    private fun <T : View> android.app.Activity.views(type: Class<T>): List<T> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(window.decorView).filterIsInstance(type)
    }

    private fun android.app.Activity.shown(text: Int): TextView? = getString(text).let { wanted -> views(TextView::class.java).firstOrNull { it.text.toString() == wanted } }

    @After
    fun stop() = backend.close()

    @Test
    fun theCardIsActivatedWithTheTypedPin() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val plastic = account.cards.first { !it.virtual }
        SignedInStart.atHome(backend)

        val sent = mutableListOf<Intent>()
        CardActivationActivity.start(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { sent += intent }
        }, "Home")
        val screen = SignedInStart.start(sent.single())
        SignedInStart.waitFor { screen.findViewById<View>(R.id.buttonOne) }
        SignedInStart.type(screen, "8642")
        SignedInStart.waitFor { screen.shown(R.string.card_activation_pin_confirm_screen_title) }
        SignedInStart.type(screen, "8642")

        SignedInStart.waitFor { screen.views(EditText::class.java).size.takeIf { it == 3 } }
        val (number, expiry, code) = screen.views(EditText::class.java)
        number.setText(plastic.pan)
        expiry.setText("%02d%02d".format(plastic.expiration.monthValue, plastic.expiration.year % 100))
        code.setText(plastic.cvv)
        screen.shown(R.string.card_activation_disclosure_section_cta)!!.performClick()

        SignedInStart.waitFor { screen.shown(R.string.card_activation_content_title) }
        assertEquals("activated", plastic.status)
        assertEquals("8642", plastic.pin)
    }
}
