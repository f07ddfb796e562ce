package com.velvomex.content

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A signed-in user follows the solutions feed's home insurance entry; the sign-up asks the insurer's questions
 * (the stand-in's application), and the renter's answers go to the stand-in, whose quote, priced from them, shows.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp") // a tall phone: a page's fields all in view
class HomeInsuranceTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRenterAnswersTheQuestionsAndGetsAQuotePricedFromThem() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val signUp = HomeInsuranceLink.open(backend) as FragmentActivity
        val screen = signUp.window.decorView

        HomeInsuranceLink.answerAsRenter(signUp, state = "New York")
        SignedInStart.waitFor { HomeInsuranceLink.text(screen, "Renters policy for 12 Main St") }
        val sent = backend.homeInsurance.quotes[SignedInStart.EMAIL]!!.single().request
        assertEquals("renters", sent.getString("type"))
        assertEquals("NY", sent.getJSONObject("address").getString("state"))
        assertEquals("1990-04-15", sent.getJSONObject("user").getString("date_of_birth"))
        assertEquals("true", sent.getJSONObject("answer").getString("burglar_alarm"))
        assertEquals("false", sent.getJSONObject("answer").getString("dog_biting_history"))
        SignedInStart.waitFor { HomeInsuranceLink.text(screen, "$4.75") } // $5 a month for renters, 5% off for the burglar alarm
    }
}

/** The solutions feed's home insurance entry, followed by a signed-in user: the sign-up it opens. */
object HomeInsuranceLink {
    fun open(backend: StandInBackend): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SolutionsLink.open(backend, "https://app.brand.example/solutions/lemonade/home-insurance/")
        val sent = SignedInStart.waitFor { app.nextStartedActivity?.takeIf { LauncherStart.resolve(it) == "com.velvomex.features.homeinsurance.ui.activity.HomeInsuranceRegistrationActivity" } }
        return SignedInStart.start(sent)
    }

    /** Answers the user and renter pages as a renter at 12 Main St in [state] with a burglar alarm, and confirms the request. */
    fun answerAsRenter(signUp: FragmentActivity, state: String) {
        val screen = signUp.window.decorView
        click(SignedInStart.waitFor { text(screen, "I rent my home") })
        SignedInStart.waitFor { field(screen, "Street number") }.also {
            type(screen, "Street number", "12")
            type(screen, "Street Label", "Main St")
            type(screen, "City label", "Albany")
            type(screen, "Postal code label", "12207")
            type(screen, "State", state)
        }
        click(text(screen, "Confirm")!!)
        SignedInStart.waitFor { field(screen, "Date of birth") }
        assertEquals("Sam", field(screen, "First name")!!.editText!!.text.toString())
        type(screen, "Date of birth", "04/15/1990")
        click(text(screen, "Confirm")!!)

        click(SignedInStart.waitFor { text(screen, "Does your dog have a history of biting?") }.let { text(screen, "No")!! })
        SignedInStart.waitFor { text(screen, "Burglar alarm") }
        switch(screen, "Burglar alarm").isChecked = true
        click(text(screen, "Confirm")!!)

        confirmQuoteRequest(signUp)
    }

    /** Confirms the request the sign-up asks about before it sends the answers for a quote. */
    fun confirmQuoteRequest(signUp: FragmentActivity) {
        val ask = SignedInStart.waitFor { alert(signUp).takeIf { text(it, "Get your quote?") != null } }
        click(text(ask, "Confirm")!!)
    }

    /** The alert the sign-up shows over its pages. */
    fun alert(signUp: FragmentActivity): View = SignedInStart.waitFor {
        signUp.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.takeIf { view -> view.isShown } }
    }

    fun click(view: View) {
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun field(view: View, hint: String): TextInputLayout? = when {
        view is TextInputLayout && view.hint?.toString() == hint && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), hint) }
        else -> null
    }

    fun type(screen: View, hint: String, value: String) = field(screen, hint)!!.editText!!.setText(value)

    fun switch(view: View, label: String): CompoundButton =
        generateSequence(text(view, label) as View) { it.parent as? View }.firstNotNullOf { switchIn(it) }

    private fun switchIn(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switchIn(view.getChildAt(it)) }
        else -> null
    }

    fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
