package com.velvomex.features.checking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.entry.ui.activity.EntryActivity
import com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivity
import com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragment
import com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragment
import com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragment
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.stub.backend.StandInBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The second half, ordering the debit card: a signed-in customer whose checking account is open taps the /debit
 * link; once the bank home has loaded it sends the onboarding route (RouteLauncher.openFromOrigin) to the checking
 * entry, which finds the account and opens the card order. Past the stock round-ups step (turned on, at the
 * stand-in), the shipping address screen shows the account's mailing address as the stand-in holds it; Next confirms it and the card order confirmed screen shows; its Get started goes
 * on to money movement's add cash.
 */
@RunWith(HostRunner::class)
class CardOrderTest {
    private val backend = StandInBackend().start()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.texts(text: Int): List<TextView> = getString(text).let { wanted ->
        all(window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == wanted && it.isShown }
    }

    /** Taps the control showing [text] (the text itself, or the row or button around it), once it is enabled. */
    private fun Activity.tap(text: Int) {
        var view: View = SignedInStart.waitFor {
            texts(text).firstOrNull { generateSequence<View>(it) { v -> v.parent as? View }.any { v -> v.isClickable && v.isEnabled } }
        }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @After
    fun stop() = backend.close()

    @Test
    fun theCardOrderConfirmsTheMailingAddressAndGoesOnToAddMoney() {
        val app = RuntimeEnvironment.getApplication()
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.banking.openAccount(customer).mailingAddress =
            JSONObject("""{"addressLine1": "12 Elm St", "addressLine2": null, "city": "Springfield", "state": "IL", "postalCode": "62704"}""")
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()

        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
        SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity })
        @Suppress("DEPRECATION")
        val toEntry = SignedInStart.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.extras?.get("route") == CheckingRoute.Onboarding } }
        SignedInStart.start(toEntry).also { assertTrue(it is EntryActivity) }
        val toCardOrder = SignedInStart.waitFor {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CardOrderActivity::class.java.name }
        }
        val cardOrder = SignedInStart.start(toCardOrder) as FragmentActivity

        // the card order's first step, stock round-ups: the customer turns them on and goes on
        val roundUps = ComposeScreen(cardOrder.window.decorView)
        SignedInStart.waitFor { roundUps.texts().takeIf { app.getString(R.string.button_strings_cta) in it } }
        roundUps.toggle(0)
        roundUps.click(app.getString(R.string.button_strings_cta))
        SignedInStart.waitFor { backend.roundUps.sent.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ON"), backend.roundUps.sent)

        SignedInStart.waitFor { cardOrder.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ShippingAddressFragment }
        SignedInStart.waitFor { cardOrder.shownText("12 Elm St") }
        cardOrder.tap(R.string.string_resources_generic_next)

        SignedInStart.waitFor { cardOrder.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CardOrderConfirmedFragment }
        SignedInStart.waitFor { cardOrder.texts(R.string.checking_onboarding_card_order_confirmed_title).firstOrNull() }
        cardOrder.tap(R.string.string_resources2_global_get_started)

        // money movement's add cash: its amount screen, or, while the customer has nothing to add money from, the
        // link-a-payment-method screen it hands on to
        val onward = SignedInStart.waitFor {
            (cardOrder.supportFragmentManager.findFragmentById(R.id.fragment_container) as? MoneyMovementFragment)?.let { "add cash" }
                ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith(".SubscriptionManagementActivity") == true }
                    ?.let { "link a payment method" }
        }
        assertEquals("add cash", onward)
    }
}
