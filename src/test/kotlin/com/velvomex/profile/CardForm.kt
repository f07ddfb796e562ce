package com.velvomex.profile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.plastic.ui.fragment.SubmitCardFragment
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The way to the card form as a signed-in user takes it: the profile hub's "Manage subscription", the subscription
 * screen's missing payment method card and its button, then the sheet's add card row, which opens the plastic flow's
 * form on the subscription activity.
 */
object CardForm {
    fun openSubscription(hub: FragmentActivity): FragmentActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Manage subscription" in it } }
        InvestStart.tap(hub, "Manage subscription")
        val subscription = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(subscription is SubscriptionManagementActivity)
        return subscription
    }

    /** Opens the form from the missing payment method card; its fields in order: name, number, expiry, code, zip. */
    fun open(subscription: FragmentActivity): List<EditText> {
        val screen = ComposeScreen(subscription.window.decorView)
        val missing = subscription.getString(com.velvomex.app.R.string.compose_factory_missing_payment_method_alert)
        runCatching { SignedInStart.waitFor { screen.texts().takeIf { t -> t.any { missing in it } } } }.getOrElse { throw AssertionError(screen.dump(), it) }
        val nodes = screen.nodes()
        nodes.drop(nodes.indexOfLast { missing in screen.text(it) }).first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val addCard = subscription.getString(com.velvomex.app.R.string.payment_method_link_texts_add_debit_card)
        val row = runCatching {
            SignedInStart.waitFor {
                windows().firstNotNullOfOrNull { w ->
                    // The row is a clickable node that holds the text in a node inside it.
                    w.nodes().lastOrNull { it.config.contains(SemanticsActions.OnClick) && w.holds(it, addCard) }
                }
            }
        }.getOrElse { throw AssertionError(windows().joinToString("\n--\n") { it.dump() }, it) }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        val form = runCatching {
            SignedInStart.waitFor { subscription.supportFragmentManager.fragments.filterIsInstance<SubmitCardFragment>().firstOrNull()?.view }
        }.getOrElse { throw AssertionError(screen.dump(), it) }
        return SignedInStart.waitFor { ProfileStart.texts(form); edits(form).takeIf { it.size >= 5 } }
    }

    /** Types the card into the form (the name is the user's, filled in) and taps its continue button. */
    fun submit(subscription: FragmentActivity, form: List<EditText>, number: String, expiry: String, code: String, zip: String) {
        form[1].setText(number)
        form[2].setText(expiry)
        form[3].setText(code)
        form[4].setText(zip)
        subscription.findViewById<View>(com.velvomex.app.R.id.action_button).performClick()
    }

    private fun ComposeScreen.holds(n: SemanticsNode, label: String): Boolean = label in text(n) || n.children.any { holds(it, label) }

    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }

    private fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
