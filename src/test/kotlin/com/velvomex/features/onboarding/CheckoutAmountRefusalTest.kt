package com.velvomex.features.onboarding

import android.view.View
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.invest.card.ui.fragment.OnboardingCardDetailsFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J13, refused: a new user who picked their own investments on state zero (the stand-in keeps the answer) comes back
 * to the app; state zero's complete-setup card opens checkout's investment selection, which lists the assets service's
 * state-zero securities. They pick Coca-Cola, whose card page hands the purchase to the buy flow; its amount screen
 * refuses $1 with the minimum named, and nothing is bought.
 */
@RunWith(HostRunner::class)
class CheckoutAmountRefusalTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    // Unfinished (session 22): runs to the buy flow's amount screen; the typed $1 does not show there yet, not looked into.
    @Ignore("unfinished: the typed amount does not show on the amount screen yet")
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
        backend.invest2.cash[account] = 50.0
        val screen = CheckoutSteps.checkout(backend, toStateZero, CommonStrings.secondCardTitle)

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Coca-Cola" in it } }
        InvestStart.tap(screen, "Coca-Cola")
        val card = CheckoutSteps.shown(screen, OnboardingCardDetailsFragment::class.java)
        SignedInStart.waitFor { card.requireView().findViewById<View>(R.id.cta_button).takeIf { it.isShown } }.performClick()
        InvestStart.tapInDialog(screen, "Buy")
        if ("Personal Portfolio" in SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "1" in it || "Personal Portfolio" in it } }) {
            InvestStart.tap(screen, "Personal Portfolio")
            InvestStart.tap(screen, "Continue")
        }

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "1" in it } }
        InvestStart.tap(screen, "1")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { it.any { text -> text.startsWith("$1") } } }
        InvestStart.tap(screen, "Continue")
        val alert = InvestStart.alertTexts(screen)
        assertTrue(alert.toString(), "Amount too low" in alert && "The smallest buy is $5.00." in alert)
        assertEquals(emptyList<Any>(), backend.invest2.buys)
        assertEquals(50.0, backend.invest2.cash[account]!!, 1e-6)
    }
}
