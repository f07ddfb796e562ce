package com.velvomex.features.invest

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Retirement: a signed-in customer who never answered the retirement questions follows the app link /add-on/retire;
 * the add-on flow asks the investor application's retirement questions one by one, each answer reaches the server,
 * and when none is left the retirement primer shows.
 */
@RunWith(HostRunner::class)
class AddOnRetireTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun answeringTheRetirementQuestionsLeadsToThePrimer() {
        val screen = AddOnStart.screen(backend, "retire")
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()

        shows(screen, "How do you file your taxes?")
        InvestStart.tap(screen, "Married, filing jointly")
        shows(screen, "What is your household income?")
        InvestStart.tap(screen, "Under \$150,000")

        shows(screen, "Productaddon retire primer continue")
        assertEquals(mapOf("filing_status" to "married_joint", "household_income_bracket" to "1"), backend.addOns.retireAnswers[user])
    }

    /** Waits until [text] shows; else fails naming what shows, the screens on the stack and the last calls the stand-in took. */
    private fun shows(screen: Activity, text: String) = try {
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { text in it } }
    } catch (timeout: AssertionError) {
        val screens = (screen as FragmentActivity).supportFragmentManager.fragments.map { it::class.simpleName }
        throw AssertionError("\"$text\" does not show: ${InvestStart.shownTexts(screen)}; screens: $screens; requests: ${backend.requests.takeLast(4)}")
    }
}
