package com.velvomex.features.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment
import com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13: checkout after sign-up. A new user signs up from the launcher (the sign-up steps, at the identity provider's
 * sign-up page), picks the Premium plan (the stand-in keeps it; the billing summary shows it) and e-signs; the program
 * sends them to state zero, where they pick the smart portfolio. Back in the app later, state zero offers to complete the
 * setup of the path they picked; tapping the smart portfolio's card opens checkout's smart portfolio page (the program's
 * own OnboardingNavigator.launchSmartPortfolio): the primer shows the portfolio the brokerage suggests (its asset
 * classes), the schedule picks the first investment (5 weekly), the confirmation sends it to the onboarding BFF (the
 * stand-in keeps it), the success screen's done ends checkout and the home screen opens.
 */
@RunWith(HostRunner::class)
class CheckoutTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aNewUsersFirstInvestmentChosenInCheckoutReachesTheBackendAndHomeOpens() {
        val steps = SignUpSteps(backend).start(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        steps.planPage = 1
        val summary = steps.until("BillingSummaryFragment").requireView()
        assertEquals("plan-premium-monthly", steps.account.planId)
        val billed = steps.all(summary, TextView::class.java).map { it.text.toString() }
        assertTrue(billed.toString(), billed.any { "Premium" in it } && "$9.00" in billed)
        val toStateZero = steps.finish()
        assertEquals("velvomex://app/state_zero", toStateZero.data.toString())
        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL)
        customer.bankAccount = BANK

        val zero = SignedInStart.start(toStateZero) as FragmentActivity
        val smart = zero.getString(CommonStrings.cardTitle)
        SignedInStart.waitFor { InvestStart.shownTexts(zero).takeIf { smart in it } }
        InvestStart.tap(zero, smart)
        assertEquals("ROBO_PERSONAL_BROKERAGE_ACCOUNT", SignedInStart.waitFor { backend.stateZero.answers[customer.id.toString() to "state-zero"] })

        // Back in the app from the launcher: the splash loads the customer's accounts and answers again (the PIN screen
        // it opens for this new device is not gone through here); the program's state-zero route opens anew.
        SignedInStart.leaveApp()
        LauncherStart.launch(backend).sent!!
        val from = SignedInStart.start(toStateZero) as FragmentActivity
        assertTrue(from is StateZeroActivity)
        val app = RuntimeEnvironment.getApplication() as App
        val s = app.rb() as DaggerAppComponent.SingletonCImpl
        SignedInStart.waitFor { InvestStart.shownTexts(from).takeIf { smart in it } }
        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(from, smart)
        val screen = SignedInStart.start(SignedInStart.waitFor { shadowOf(from).nextStartedActivity }) as FragmentActivity
        assertTrue(screen is CheckoutActivity)

        shown(screen, SmartPortfolioPrimerFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { texts -> texts.any { "Stocks" in it } } }
        InvestStart.tap(screen, screen.getString(CommonStrings.SMART_PORTFOLIO_PRIMER_BUTTON_PRIMARY))

        primary(shown(screen, SetScheduleSelectionFragment::class.java)).performClick()

        primary(shown(screen, SmartPortfolioConfirmationFragment::class.java)).performClick()
        val success = shown(screen, SmartPortfolioSuccessFragment::class.java)
        val schedule = backend.checkout.schedules.getValue(customer.id.toString())
        assertEquals("weekly", schedule.getString("frequency"))
        assertEquals(5.0, schedule.getJSONObject("amount").getDouble("value"), 0.0)

        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(screen, screen.getString(CommonStrings.primaryCtaLabel))
        val next = SignedInStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(s.uriBuilder.home, next.data)
        assertTrue(success.isRemoving || screen.isFinishing)
    }

    private fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T = SignedInStart.waitFor {
        screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
    }

    private fun primary(fragment: Fragment): View = fragment.requireView().findViewById<View>(R.id.primaryButton)!!

    private companion object {
        val BANK = """{"id": 1, "bank_name": "Stand-in Bank", "account_name": "Checking", "masked_account_number": "1234",
            "approval_method": "PLAID", "aasm_state": "APPROVED", "funding_source_provider_id": null}"""
    }
}
