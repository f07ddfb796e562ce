package com.velvomex.features.onboarding

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity
import com.velvomex.features.onboarding.signup.statezero.ui.activity.StateZeroActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The start for a new user: state zero, where sign-up sends them, and its complete-setup card, which opens checkout. */
object CheckoutSteps {
    /** On state zero (the route sign-up ends with), the new user taps the path card titled [card]; returns the answer the stand-in keeps. */
    fun pick(backend: StandInBackend, userId: String, toStateZero: Intent, card: Int): String {
        val zero = SignedInStart.start(toStateZero) as FragmentActivity
        val title = zero.getString(card)
        SignedInStart.waitFor { InvestStart.shownTexts(zero).takeIf { title in it } }
        InvestStart.tap(zero, title)
        return SignedInStart.waitFor { backend.stateZero.answers[userId to "state-zero"] }
    }

    /**
     * Back in the app from the launcher: the splash loads the customer's accounts and answer again (the PIN screen it
     * opens for this new device is not gone through here); the program's state-zero route opens anew, and its
     * complete-setup card titled [card] opens checkout, which this returns.
     */
    fun checkout(backend: StandInBackend, toStateZero: Intent, card: Int): FragmentActivity {
        SignedInStart.leaveApp()
        LauncherStart.launch(backend).sent!!
        val from = SignedInStart.start(toStateZero) as FragmentActivity
        assertTrue(from is StateZeroActivity)
        val title = from.getString(card)
        SignedInStart.waitFor { InvestStart.shownTexts(from).takeIf { title in it } }
        shadowOf(from.application).clearNextStartedActivities()
        InvestStart.tap(from, title)
        val screen = SignedInStart.start(SignedInStart.waitFor { shadowOf(from).nextStartedActivity }) as FragmentActivity
        assertTrue(screen is CheckoutActivity)
        return screen
    }

    /** The checkout page of [type] once it shows. */
    fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T = SignedInStart.waitFor {
        screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
    }
}
