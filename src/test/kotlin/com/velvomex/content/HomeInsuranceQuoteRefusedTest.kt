/*
 * Makes the insurer refuse New York, answers the sign-up as a renter there, and checks the refusal
 * alert and that no quote was stored. Covering New York again before retrying lets the second
 * request succeed. Request counts show that the retry sends nothing until the quote request is
 * confirmed again.
 */
package com.velvomex.content

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.content.HomeInsuranceLink.alert
import com.velvomex.content.HomeInsuranceLink.click
import com.velvomex.content.HomeInsuranceLink.text
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.ui.core.StringResIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The error path: the insurer refuses a quote for an address outside the states it covers; the sign-up shows its
 * message, and retrying asks the user again before it sends the answers anew.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class HomeInsuranceQuoteRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRefusedQuoteShowsTheInsurersMessageAndRetryAsksAgainBeforeSending() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // Without NY among the covered states, the quote request for a New York address is
        // refused.
        backend.homeInsurance.coveredStates.remove("NY")
        val signUp = HomeInsuranceLink.open(backend) as FragmentActivity

        HomeInsuranceLink.answerAsRenter(signUp, state = "New York")
        val refused = SignedInStart.waitFor { alert(signUp).takeIf { text(it, "We can't insure homes in NY yet.") != null } }
        assertTrue(backend.homeInsurance.quotes[SignedInStart.EMAIL].isNullOrEmpty())

        backend.homeInsurance.coveredStates.add("NY")
        click(text(refused, signUp.getString(StringResIds.fourthResId))!!)
        // Clicking retry alone adds no quote request, so the count stays at one.
        assertEquals(1, backend.requests.count { it.endsWith("/insurance/home/quote") })
        HomeInsuranceLink.confirmQuoteRequest(signUp)
        SignedInStart.waitFor { text(signUp.window.decorView, "Renters policy for 12 Main St") }
        // The confirmed retry is the second quote request in total.
        assertEquals(2, backend.requests.count { it.endsWith("/insurance/home/quote") })
    }
}
