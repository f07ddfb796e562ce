package com.velvomex.features.checking

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Replacing a card: a signed-in customer with an active plastic card opens card replacement (the intent the banking
 * entry's start() sends), keeps the mailing address shown, picks Stolen and asks for the replacement, which waits for
 * the customer to confirm cancelling the card; the bank then closes the card, mails a new one to that address, and the
 * screen says the new card is on its way.
 */
@RunWith(HostRunner::class)
class CardReplacementTest {
    private val backend = StandInBackend().start()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun android.app.Activity.texts(text: Int): List<TextView> = getString(text).let { wanted ->
        all(window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == wanted && it.isShown }
    }

    private fun android.app.Activity.shown(text: Int): TextView? = texts(text).firstOrNull()

    /** Taps the control showing [text] (the text itself, or the row or button around it), once it is enabled. */
    private fun android.app.Activity.tap(text: Int) {
        var view: View = SignedInStart.waitFor {
            texts(text).firstOrNull { generateSequence<View>(it) { v -> v.parent as? View }.any { v -> v.isClickable && v.isEnabled } }
        }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @After
    fun stop() = backend.close()

    @Test
    fun theStolenCardIsReplacedAtTheMailingAddressOnceConfirmed() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val plastic = account.cards.first { !it.virtual }.apply { status = "activated" }
        SignedInStart.atHome(backend)

        val sent = mutableListOf<Intent>()
        CardReplacementActivity.start(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { sent += intent }
        })
        val screen = SignedInStart.start(sent.single())
        SignedInStart.waitFor { screen.shown(R.string.card_replacement_address_cell_title) }
        screen.tap(R.string.card_replacement_default_section_cta)
        screen.tap(R.string.card_replacement_reason_stolen)
        screen.tap(R.string.card_replacement_alternate_section_cta)

        // a stolen card is cancelled only once the customer confirms it
        val confirm = SignedInStart.waitFor {
            ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { dialog ->
                dialog.window?.decorView?.takeIf { dialog.isShowing }?.let { all(it) }?.filterIsInstance<TextView>()
                    ?.firstOrNull { it.text.toString() == screen.getString(R.string.card_replacement_alert_button) }
            }
        }
        assertEquals(emptyList<Any>(), account.replacements)
        confirm.performClick()
        SignedInStart.waitFor { screen.shown(R.string.card_replacement_success_title) }
        assertEquals("closed", plastic.status)
        val replacement = account.replacements.single()
        assertEquals(plastic, replacement.replaced)
        assertEquals("stolen", replacement.reason)
        assertEquals("1 Main St", replacement.address.getString("addressLine1"))
        assertEquals("notActivated", replacement.card.status)
    }
}
