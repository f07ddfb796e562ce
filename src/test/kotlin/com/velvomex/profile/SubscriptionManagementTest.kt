package com.velvomex.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.compose.R.string as BanjoStrings
import com.velvomex.android.banjo.compose.StringResources as HeaderStrings
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment
import com.velvomex.features.subscription.billing.ui.fragment.BillingFrequencyFragment
import com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Subscription management: from the profile hub, "Manage subscription" opens the subscription management
 * screen (its activity on the route's path, its Compose screen) on the plan the stand-in keeps for the user, with its
 * price and the end of its billing period; its billing card's link opens the billing frequencies, where yearly is
 * chosen and confirmed past the refund policy: the change reaches the stand-in and the flow
 * ends on the subscription screen again, which shows the yearly price and the change's toast.
 */
@RunWith(HostRunner::class)
class SubscriptionManagementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun fromTheProfileThePlanShowsAndItsBillingFrequencyChanges() {
        val hub = ProfileStart.openHub(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Manage subscription" in it } }
        InvestStart.tap(hub, "Manage subscription")
        val screen = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(screen is SubscriptionManagementActivity)
        val first = SignedInStart.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SubscriptionManagementFragment>().firstOrNull() }
        val compose = ComposeScreen(screen.window.decorView)
        val shown = runCatching { SignedInStart.waitFor { compose.texts().takeIf { "Growth" in it } } }
            .getOrElse { throw AssertionError(compose.dump(), it) }
        // The plan, its price and the day the billing period ends (the next charge), as the stand-in bills it.
        assertTrue(shown.toString(), "Growth" in shown && shown.any { it.endsWith("3.00") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Completed date text") })

        // The billing card's link (the second card's; the plan card's comes first) opens the billing frequencies.
        val link = screen.getString(BanjoStrings.U)
        fun holds(n: SemanticsNode): Boolean = link in compose.text(n) || n.children.any(::holds)
        compose.nodes().filter { it.config.contains(SemanticsActions.OnClick) && holds(it) }[1].config[SemanticsActions.OnClick].action!!.invoke()
        val frequencies = SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(BillingFrequencyFragment.FRAGMENT_TAG) }
        val list = ComposeScreen(frequencies.requireView())
        runCatching { SignedInStart.waitFor { list.texts().takeIf { t -> t.any { "yearly price" in it } } } }.getOrElse { throw AssertionError(list.dump(), it) }
        list.click("yearly price")
        list.click("confirm")
        // The refund policy, then the change reaches the stand-in.
        val policy = SignedInStart.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<RefundPolicyFragment>().firstOrNull()?.view }
        val continueText = screen.getString(HeaderStrings.HeaderNote_HeaderResources_R)
        runCatching { SignedInStart.waitFor { ComposeScreen(policy).texts().takeIf { continueText in it } } }.getOrElse { throw AssertionError(ComposeScreen(policy).dump(), it) }
        ComposeScreen(policy).click(continueText)
        SignedInStart.waitFor { backend.onboarding.accounts.values.firstOrNull { it.billingUnit == "FREQUENCY_UNIT_YEAR" } }
        // The flow ends on the subscription screen again (a new one, with the change's toast), which shows the yearly billing.
        val again = SignedInStart.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<SubscriptionManagementFragment>().lastOrNull { it.view != null && it !== first }?.view
        }
        val reopened = ComposeScreen(again)
        val yearly = screen.getString(R.string.compose_factory_billing_frequency_yearly_toast)
        // The year's price (ten months' worth, as the stand-in bills it) in place of the month's, with the change's toast.
        runCatching { SignedInStart.waitFor { reopened.texts().takeIf { t -> "Growth" in t && yearly in t && t.any { it.endsWith(" 30.00") } } } }
            .getOrElse { throw AssertionError(reopened.dump(), it) }
    }
}
