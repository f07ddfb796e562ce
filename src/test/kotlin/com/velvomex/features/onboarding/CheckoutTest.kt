package com.velvomex.features.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment
import com.velvomex.router.onboarding.OnboardingIntentFactory
import com.velvomex.router.onboarding.OnboardingNavigator
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13: checkout after sign-up. A customer whose sign-up is done (their accounts, the managed portfolio among them,
 * open and a bank linked at the server) is sent to checkout's smart portfolio page, as the program's own
 * OnboardingNavigator sends them (state zero's complete setup: launchSmartPortfolio with skipAnimation): the primer
 * shows the portfolio the brokerage suggests (its asset classes), the schedule picks the first investment (5 weekly),
 * the confirmation sends it to the onboarding BFF (the stand-in keeps it), the success screen's done ends checkout and
 * the home screen opens.
 */
@RunWith(HostRunner::class)
class CheckoutTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theFirstInvestmentChosenInCheckoutReachesTheBackendAndHomeOpens() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        customer.bankAccount = BANK
        customer.managedPortfolio = "complete"
        SignedInStart.atHome(backend)
        val from = SignedInStart.home
        val app = RuntimeEnvironment.getApplication() as App
        val s = app.rb() as DaggerAppComponent.SingletonCImpl
        shadowOf(app).clearNextStartedActivities()
        OnboardingNavigator(OnboardingIntentFactory(s.uriBuilder, s.intentUtils)).launchSmartPortfolio(from, skipAnimation = true)
        val screen = SignedInStart.start(shadowOf(from).nextStartedActivity) as FragmentActivity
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
