package com.velvomex.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.compose.R.string as BanjoStrings
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.settings.changepaymentmethod.ui.activity.ChangePaymentMethodActivity
import com.velvomex.features.settings.changepaymentmethod.ui.fragment.ChangePaymentMethodFragment
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment method for fees: with no card on file, the subscription management screen's missing payment method
 * card offers a method; its sheet's add card row opens the card form (SubmitCardFragment, the plastic flow on the
 * subscription activity), where the user types the card number, expiry, security code and billing zip; the encrypted card
 * reaches the stand-in, which puts it on file, and the subscription screen that follows shows it. Its link opens the fee
 * payment method screen (ChangePaymentMethodActivity), which lists the card, not yet preferred; its change button opens the
 * sheet, whose preferred-method row sends the choice to the stand-in, and the screen then shows the card as preferred.
 */
@RunWith(HostRunner::class)
class ChangePaymentMethodTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }

    /** The clickable node that shows [label] (its text, its click label or a description, itself or inside it). */
    private fun ComposeScreen.clickable(label: String): SemanticsNode? {
        fun holds(n: SemanticsNode): Boolean = text(n).contains(label) ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(label) } || n.children.any(::holds)
        val clickables = nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        return clickables.firstOrNull { it.config[SemanticsActions.OnClick].label == label } ?: clickables.lastOrNull(::holds)
    }

    @Test
    fun fromSubscriptionManagementACardAddedThroughTheFormBecomesThePreferredMethod() {
        val hub = ProfileStart.openHub(backend)
        val customer = backend.signIn.customers.values.first()
        val subscription = CardForm.openSubscription(hub)
        val form = CardForm.open(subscription)
        CardForm.submit(subscription, form, "4242424242424242", "1230", "123", "10001")
        val posted = runCatching { SignedInStart.waitFor { backend.plastic.posted.firstOrNull() } }
            .getOrElse { throw AssertionError(ProfileStart.texts(subscription.window.decorView).toString() + "\n" + backend.requests.takeLast(8), it) }
        assertEquals("4242424242424242", posted.number)
        assertTrue(posted.billingAddress.toString(), "10001" in posted.billingAddress.toString())
        val card = backend.feePayments.cardsOf(customer).single()
        // The screen that follows (the subscription screen, loaded again) shows the card the stand-in now bills.
        val screen = ComposeScreen(subscription.window.decorView)
        val credit = subscription.getString(com.velvomex.app.R.string.linked_credit_text)
        runCatching { SignedInStart.waitFor { screen.texts().takeIf { t -> t.any { credit in it } } } }.getOrElse { throw AssertionError(screen.dump(), it) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The card's link heads the card: the last link before the card's text.
        val link = subscription.getString(BanjoStrings.U)
        val nodes = screen.nodes()
        val row = nodes.subList(0, nodes.indexOfFirst { credit in screen.text(it) }).last { n ->
            fun holds(m: SemanticsNode): Boolean = link in screen.text(m) || m.children.any(::holds)
            n.config.contains(SemanticsActions.OnClick) && holds(n)
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        val change = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(change is ChangePaymentMethodActivity)
        SignedInStart.waitFor { change.supportFragmentManager.fragments.filterIsInstance<ChangePaymentMethodFragment>().firstOrNull()?.view }
        val methods = ComposeScreen(change.window.decorView)
        val shown = runCatching { SignedInStart.waitFor { methods.texts().takeIf { "Visa 4242" in it } } }
            .getOrElse { throw AssertionError(windows().joinToString("\n--\n") { w -> w.dump() } + "\n" + backend.requests.takeLast(8), it) }
        assertTrue(shown.toString(), "preferred" !in shown)

        // The card's change button opens its sheet; the preferred-method row reaches the stand-in.
        methods.clickable("change")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val sheetRow = runCatching { SignedInStart.waitFor { windows().firstNotNullOfOrNull { it.clickable("tooltip") } } }
            .getOrElse { throw AssertionError(windows().joinToString("\n--\n") { it.dump() }, it) }
        sheetRow.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInStart.waitFor { backend.feePayments.preferred[customer.id]?.takeIf { it == card.id } }
        // The screen loads the methods again: the card now shows as the preferred one.
        runCatching { SignedInStart.waitFor { methods.texts().takeIf { "preferred" in it } } }.getOrElse { throw AssertionError(methods.dump(), it) }
    }
}
