package com.velvomex.features.onboarding

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.app.App
import com.velvomex.app.ComposeScreen
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Checkout after sign-up. A new user signs up from the launcher (the sign-up steps, at the identity provider's
 * sign-up page), picks the Premium plan (the stand-in keeps it; the billing summary shows it) and e-signs; the program
 * sends them to state zero, where they pick the smart portfolio. Back in the app later, state zero offers to complete the
 * setup of the path they picked; tapping the smart portfolio's card opens checkout's smart portfolio page (the program's
 * own OnboardingNavigator.launchSmartPortfolio): the primer shows the portfolio the brokerage suggests (its asset
 * classes), the schedule picks the first investment (5 weekly); with no bank linked it hands on to the bank-link entry
 * sheet, whose manual choice opens the bank link's entry by the numbers (routing, account: the stand-in links the bank)
 * and its micro-deposit confirmation page's button hands back to checkout; the confirmation sends it to the onboarding
 * BFF (the stand-in keeps it), the success screen's done ends checkout and the home screen opens.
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
        assertEquals("ROBO_PERSONAL_BROKERAGE_ACCOUNT", CheckoutSteps.pick(backend, steps.userId, toStateZero, CommonStrings.cardTitle))

        // Back in the app from the launcher, state zero's complete-setup card opens checkout.
        val screen = CheckoutSteps.checkout(backend, toStateZero, CommonStrings.cardTitle)
        val app = RuntimeEnvironment.getApplication() as App
        val s = app.generatedComponent() as DaggerAppComponent.SingletonCImpl

        CheckoutSteps.shown(screen, SmartPortfolioPrimerFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { texts -> texts.any { "Stocks" in it } } }
        // The primer greets the user by the first name typed at sign-up's personal information step.
        assertTrue(InvestStart.shownTexts(screen).toString(), InvestStart.shownTexts(screen).any { SignUpSteps.FIRST_NAME in it })
        InvestStart.tap(screen, screen.getString(CommonStrings.SMART_PORTFOLIO_PRIMER_BUTTON_PRIMARY))

        val schedulePage = CheckoutSteps.shown(screen, SetScheduleSelectionFragment::class.java)
        // The amount the schedule's selector shows ("$5") is the one that reaches the stand-in.
        val shownAmount = SignedInStart.waitFor { InvestStart.shownTexts(screen).firstOrNull { Regex("\\$\\d+").matches(it) } }
        primary(schedulePage).performClick()
        InvestStart.tapInDialog(screen, screen.getString(CommonStrings.G))
        linkBankByItsNumbers(screen)
        val bank = SignedInStart.waitFor { backend.money.banks[customer.id.toString()] }
        assertEquals("011000015", bank.routingNumber)
        assertEquals("123456789", bank.accountNumber)
        CheckoutSteps.shown(screen, com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageFragment::class.java).requireView()
            .findViewById<View>(R.id.cta_button).performClick()

        primary(CheckoutSteps.shown(screen, SmartPortfolioConfirmationFragment::class.java)).performClick()
        val success = CheckoutSteps.shown(screen, SmartPortfolioSuccessFragment::class.java)
        val schedule = backend.checkout.schedules.getValue(customer.id.toString())
        assertEquals("weekly", schedule.getString("frequency"))
        assertEquals(shownAmount.removePrefix("$").toDouble(), schedule.getJSONObject("amount").getDouble("value"), 0.0)

        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(screen, screen.getString(CommonStrings.primaryCtaLabel))
        val next = SignedInStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(s.uriBuilder.home, next.data)
        assertTrue(success.isRemoving || screen.isFinishing)
    }

    /** The bank link's manual entry, as BankLinkTest drives it: its intro's next, the routing number, the account number twice. */
    private fun linkBankByItsNumbers(screen: FragmentActivity) {
        val intro = ComposeScreen(screen.window.decorView)
        val next = screen.getString(StringResources.HeaderAction_HeaderResources_R)
        SignedInStart.waitFor { intro.texts().takeIf { next in it } }
        intro.click(next)
        val routing = SignedInStart.waitFor { InvestStart.shownTexts(screen); editTexts(screen.window.decorView).firstOrNull() }
        routing.setText("011000015")
        routing.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val (account, confirm) = SignedInStart.waitFor { InvestStart.shownTexts(screen); editTexts(screen.window.decorView).takeIf { it.size == 2 && it[0] !== routing } }
        account.setText("123456789")
        confirm.setText("123456789")
        confirm.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun editTexts(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun primary(fragment: Fragment): View = fragment.requireView().findViewById<View>(R.id.primaryButton)!!
}
