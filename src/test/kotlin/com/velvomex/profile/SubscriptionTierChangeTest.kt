package com.velvomex.profile

import android.view.View
import android.view.ViewGroup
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
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment
import com.velvomex.features.settings.ui.fragment.TierManagementFragment
import com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragment
import com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The change of plan, from the subscription management screen the profile hub opens, for the signed-in customer,
 * who never picked a plan: the stand-in has them on its first plan, Growth, and the plan card's link opens the plans it
 * offers. With no payment method on file (the screen says so), moving to the pricier plan, an upgrade, is submitted at
 * once and refused, and the alert tells the backend's reason. On Premium, the cheaper plan is chosen, its next steps and
 * the refund policy confirmed: the change reaches the stand-in and the screen shows the new plan.
 */
@RunWith(HostRunner::class)
class SubscriptionTierChangeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aPricierPlanIsRefusedWhileBillingIsUnpaidAndACheaperOneChosen() {
        val hub = ProfileStart.openHub(backend)
        val screen = openScreen(hub, "Growth")
        // The stand-in bills with no payment method on file; the screen says one is missing.
        assertTrue(screen.getString(R.string.compose_factory_missing_payment_method_alert) in ComposeScreen(screen.window.decorView).texts())
        // An upgrade is submitted at once; with no payment method on file the stand-in refuses it, and the alert tells why.
        choosePlan(screen, "Premium")
        val reason = "Premium costs more than your plan, and no payment method is on file."
        SignedInStart.waitFor { ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { it.window?.decorView?.let(ProfileStart::texts)?.takeIf { t -> reason in t } } }
        val account = backend.onboarding.accounts.values.single()
        assertEquals(null, account.planId)

        // On Premium (the test's own call: the unpaid billing stand-in refuses the upgrade that gets there), the
        // subscription screen opens anew and the cheaper plan is chosen. Not an upgrade: the next steps show first, then
        // the refund policy, then the change is made.
        account.planId = "plan-premium-monthly"
        screen.finish()
        val premium = openScreen(hub, "Premium")
        choosePlan(premium, "Growth")
        val steps = SignedInStart.waitFor { premium.supportFragmentManager.fragments.filterIsInstance<TierManagementNextStepFragment>().firstOrNull()?.view }
        ProfileStart.tap(steps, premium.getString(SettingsStrings.nextStepsConfirmButton))
        val policy = SignedInStart.waitFor { premium.supportFragmentManager.fragments.filterIsInstance<RefundPolicyFragment>().firstOrNull()?.view }
        val continueText = premium.getString(HeaderStrings.HeaderNote_HeaderResources_R)
        runCatching { SignedInStart.waitFor { ComposeScreen(policy).texts().takeIf { continueText in it } } }.getOrElse { throw AssertionError(ComposeScreen(policy).dump(), it) }
        ComposeScreen(policy).click(continueText)
        runCatching { SignedInStart.waitFor { account.takeIf { it.planId == "plan-growth-monthly" } } }
            .getOrElse { throw AssertionError(backend.requests.filter { "concierge" in it }.toString() + premium.supportFragmentManager.fragments + ShadowDialog.getShownDialogs().map { d -> d.window?.decorView?.let(ProfileStart::texts) }, it) }
        // The flow ends on the subscription screen, which shows the new plan.
        val again = SignedInStart.waitFor {
            premium.supportFragmentManager.fragments.filterIsInstance<SubscriptionManagementFragment>().lastOrNull { it.view != null }?.view
        }
        runCatching { SignedInStart.waitFor { ComposeScreen(again).texts().takeIf { "Growth" in it } } }.getOrElse { throw AssertionError(ComposeScreen(again).dump(), it) }
    }

    /** The profile [hub]'s "Manage subscription", on the plan the stand-in keeps for the user ([planName]). */
    private fun openScreen(hub: FragmentActivity, planName: String): FragmentActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Manage subscription" in it } }
        app.clearNextStartedActivities()
        InvestStart.tap(hub, "Manage subscription")
        val screen = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        val compose = ComposeScreen(screen.window.decorView)
        runCatching { SignedInStart.waitFor { compose.texts().takeIf { planName in it } } }.getOrElse { throw AssertionError(compose.dump(), it) }
        return screen
    }

    /** From the subscription screen, the plan titled [title] is chosen and the change confirmed in its sheet. */
    private fun choosePlan(screen: FragmentActivity, title: String) {
        val tiers = openPlans(screen)
        tapPlanCta(tiers.requireView(), title)
        val sheet = runCatching { ProfileStart.dialogWindow(screen) }.getOrElse { throw AssertionError(ProfileStart.texts(tiers.requireView()).toString(), it) }
        ProfileStart.tap(sheet, screen.getString(R.string.confirm))
    }

    /** The plan card's link (the first card's) opens the plans to change to. */
    private fun openPlans(screen: FragmentActivity): TierManagementFragment {
        val compose = ComposeScreen(screen.window.decorView)
        val link = screen.getString(BanjoStrings.U)
        fun holds(n: SemanticsNode): Boolean = link in compose.text(n) || n.children.any(::holds)
        compose.nodes().filter { it.config.contains(SemanticsActions.OnClick) && holds(it) }[0].config[SemanticsActions.OnClick].action!!.invoke()
        return SignedInStart.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<TierManagementFragment>().lastOrNull()?.takeIf { f ->
                f.view?.let { ProfileStart.texts(it).contains("Premium") && ProfileStart.texts(it).contains("Growth") } == true
            }
        }
    }

    /** Taps the call to action of the plan cell titled [title]. */
    private fun tapPlanCta(root: View, title: String) {
        ProfileStart.texts(root)
        fun cell(view: View): View? = when {
            view.parent is androidx.recyclerview.widget.RecyclerView && ProfileStart.texts(view).contains(title) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cell(view.getChildAt(it)) }
            else -> null
        }
        val item = cell(root) ?: error("no plan cell shows \"$title\" in ${ProfileStart.texts(root)}")
        ProfileStart.tap(item, root.resources.getString(PlatformTierStringIds.closeStringId))
    }
}
