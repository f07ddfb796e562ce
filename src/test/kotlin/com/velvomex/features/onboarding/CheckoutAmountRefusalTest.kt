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

    @Test
    fun aFirstBuyBelowTheMinimumIsRefusedOnTheAmountScreen() {
        val steps = SignUpSteps(backend).start(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        steps.planPage = 1
        val toStateZero = steps.finish()
        assertEquals("PERSONAL_BROKERAGE_ACCOUNT", CheckoutSteps.pick(backend, steps.userId, toStateZero, CommonStrings.secondCardTitle))
        val screen = CheckoutSteps.checkout(backend, toStateZero, CommonStrings.secondCardTitle)

        runCatching { SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Coca-Cola" in it } } }.onFailure {
            System.err.println("DBG requests=" + backend.requests.takeLast(40))
            System.err.println("DBG fragments=" + screen.supportFragmentManager.fragments + " finishing=" + screen.isFinishing)
            System.err.println("DBG texts=" + InvestStart.shownTexts(screen))
            System.err.println("DBG next=" + org.robolectric.Shadows.shadowOf(screen).nextStartedActivity)
            val rv = screen.supportFragmentManager.fragments[0].requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
            System.err.println("DBG rv items=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height + " lm=" + rv.layoutManager)
            for (i in 0 until rv.childCount) rv.getChildAt(i).let { System.err.println("DBG child $i " + it.javaClass.name + " h=" + it.height + " vis=" + it.visibility) }
            throw it
        }
        InvestStart.tap(screen, "Coca-Cola")
        val card = CheckoutSteps.shown(screen, OnboardingCardDetailsFragment::class.java)
        SignedInStart.waitFor { card.requireView().findViewById<View>(R.id.cta_button).takeIf { it.isShown } }.performClick()

        InvestStart.tap(screen, "1")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { it.any { text -> text.startsWith("$1") } } }
        InvestStart.tap(screen, "Continue")
        val alert = InvestStart.alertTexts(screen)
        assertTrue(alert.toString(), "Amount too low" in alert && "The smallest buy is $5.00." in alert)
        assertEquals(emptyList<Any>(), backend.invest2.buys)
    }
}
