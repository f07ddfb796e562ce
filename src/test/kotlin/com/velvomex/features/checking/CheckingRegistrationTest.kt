package com.velvomex.features.checking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.registration.ui.activity.RegistrationActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

private fun Activity.texts(text: Int): List<TextView> = getString(text).let { wanted ->
    all(window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == wanted && it.isShown }
}

/** Taps the control showing [text] (the text itself, or the row or button around it), once it is enabled. */
private fun Activity.tap(text: Int) {
    var view: View = SignedInStart.waitFor {
        texts(text).firstOrNull { generateSequence<View>(it) { v -> v.parent as? View }.any { v -> v.isClickable && v.isEnabled } }
    }
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/** Registration up to the agreements: the mailing address confirmed and the review's enrollment sent. */
private fun toTheAgreements(backend: StandInBackend): Activity {
    backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD).homeAddress = listOf("12 Elm St", "Springfield", "IL", "62704")
    SignedInStart.atHome(backend)
    val screen = SignedInStart.start(RegistrationActivity.createIntent(RuntimeEnvironment.getApplication(), skipValueProp = true))
    SignedInStart.waitFor { screen.texts(R.string.registration_confirm_address_header).firstOrNull() }
    screen.tap(R.string.registration_confirm_address_message)
    screen.tap(R.string.registration_confirmation_cta)
    SignedInStart.waitFor { screen.texts(R.string.registration_agreements_title).firstOrNull() }
    assertEquals("12 Elm St", backend.checking.confirmed.single().address.getString("addressLine1"))
    return screen
}

/**
 * Opening a checking account: a signed-in customer without one opens registration with the intent the checking
 * entry builds for the registration route that the bank value prop's Open an account sends (OpenAccountValuePropTest;
 * the entry itself waits on card order, see the README). The customer confirms the mailing address, the review shows
 * who the account is for and confirms the enrollment, and on the agreements the customer checks the three boxes and
 * accepts: the stand-in opens the account with its card mailed to that address, the account created screen shows, and
 * its second button leaves registration for the debit home.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall phone: the review's and the agreements' cells all in view
class CheckingRegistrationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun acceptingTheAgreementsOpensTheAccountWithItsCardMailedToTheConfirmedAddress() {
        val screen = toTheAgreements(backend)
        val boxes = SignedInStart.waitFor { all(screen.window.decorView).filterIsInstance<CheckBox>().filter { it.isShown }.takeIf { it.size == 3 } }
        boxes.forEach { it.performClick() }
        screen.tap(R.string.registration_agreements_accept)

        SignedInStart.waitFor { screen.texts(R.string.registration_account_created_title).firstOrNull() }
        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL)
        val account = backend.banking.accounts.getValue(customer.id)
        assertEquals("12 Elm St", account.mailingAddress.getString("addressLine1"))
        assertTrue(backend.checking.opened.single().requestPhysicalCard)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        screen.tap(R.string.email_us)
        val next = SignedInStart.waitFor { app.nextStartedActivity }
        @Suppress("DEPRECATION")
        assertEquals(HomeRoute.Home.Debit(), next.extras!!.get("route"))
        assertTrue(screen.isFinishing)
    }
}

/** Declined: on the agreements the customer declines; the agreement declined screen shows and no account is opened. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CheckingRegistrationDeclineTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun decliningTheAgreementsOpensNoAccount() {
        val screen = toTheAgreements(backend)
        screen.tap(R.string.registration_agreements_decline)
        SignedInStart.waitFor { screen.texts(R.string.registration_customer_agreement_denied_title).firstOrNull() }
        assertNull(backend.banking.accounts[backend.signIn.customers.getValue(SignedInStart.EMAIL).id])
        assertEquals(emptyList<Any>(), backend.checking.opened)
    }
}
