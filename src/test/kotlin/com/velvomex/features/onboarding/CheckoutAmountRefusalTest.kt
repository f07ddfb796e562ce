package com.velvomex.features.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestAmountEntryFragment
import com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Refused: a new user who picked their own investments on state zero (the stand-in keeps the answer) comes back
 * to the app; state zero's complete-setup card opens checkout's investment selection, which lists the assets service's
 * state-zero securities. They pick Coca-Cola, whose card page's buy goes on to the recurring investment's amount screen;
 * it keeps an amount under the minimum, and nothing is bought or scheduled.
 */
@RunWith(HostRunner::class)
class CheckoutAmountRefusalTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aFirstBuyBelowTheMinimumIsRefusedOnTheAmountScreen() {
        val steps = SignUpSteps(backend).start(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        steps.planPage = 1
        val toStateZero = steps.finish()
        assertEquals("PERSONAL_BROKERAGE_ACCOUNT", CheckoutSteps.pick(backend, steps.userId, toStateZero, CommonStrings.secondCardTitle))
        // The stand-in opens no personal portfolio at sign-up: this customer's is opened here, with cash to buy from.
        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL)
        customer.accounts += "complete"
        val account = backend.invest.accountId(customer)
        backend.investTrading.cash[account] = 50.0
        val screen = CheckoutSteps.checkout(backend, toStateZero, CommonStrings.secondCardTitle)

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Coca-Cola" in it } }
        InvestStart.tap(screen, "Coca-Cola")
        val card = CheckoutSteps.shown(screen, OnboardingCardDetailsFragment::class.java)
        SignedInStart.waitFor { card.requireView().findViewById<View>(R.id.cta_button).takeIf { it.isShown } }.performClick()
        InvestStart.tapInDialog(screen, "Buy")
        // The buy goes on in checkout to the recurring investment's amount screen, whose keypad enters at the cents end:
        // "1" is $0.01, under the minimum. The screen keeps it: no schedule reaches the stand-in, no confirmation shows.
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "\$0.00" in it } }
        InvestStart.tap(screen, "1")
        shadowOf(Looper.getMainLooper()).idle()
        SignedInStart.waitFor { buttons(screen.window.decorView).firstOrNull { it.text.toString() == "Currency amount" } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.investTrading.schedules[account])
        assertTrue(screen.supportFragmentManager.fragments.any { it is SetAutoInvestAmountEntryFragment && it.isVisible })
        assertFalse("primary cta text" in InvestStart.shownTexts(screen))
        assertEquals(emptyList<Any>(), backend.investTrading.buys)
        assertEquals(50.0, backend.investTrading.cash[account]!!, 1e-6)
    }

    private fun buttons(view: View): List<Button> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is Button -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
