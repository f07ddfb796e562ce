package com.velvomex.features.custodian

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import androidx.fragment.app.FragmentActivity
import com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivity
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J58: a signed-in user opens the app link /custodian-sign-up; the app sends the smart-invest sign-up route, which
 * opens the custodial sign-up: its value prop (the user's tier includes custodial accounts and the stand-in finds the
 * user eligible), the child's name, then the child's date of birth, with which the account is created at the stand-in;
 * the child's citizenship comes next.
 */
@RunWith(HostRunner::class)
class CustodianSignUpTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aChildsAccountIsCreatedFromItsNameAndDateOfBirth() {
        val (screen, dob) = CustodianSignUp.toDateOfBirth(backend, "Ada", "Lovelace")
        dob.setText("06152016")
        screen.findViewById<View>(R.id.custodian_submit_button).performClick()

        val account = SignedInStart.waitFor { backend.automations.custodialAccounts.values.firstOrNull() }
        assertEquals(listOf("Ada", "Lovelace", "2016-06-15"), listOf(account.firstName, account.lastName, account.dateOfBirth))
        // The sign-up goes on to the child's citizenship.
        SignedInStart.waitFor { (screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is CitizenshipFragment && it.isVisible } }
    }
}

/** The sign-up's steps up to the date of birth, as a signed-in user takes them from the app link. */
object CustodianSignUp {
    /** The sign-up's screen and its date-of-birth field, once the child's name is given. */
    fun toDateOfBirth(backend: StandInBackend, firstName: String, lastName: String): Pair<Activity, EditText> {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        // The user's plan is the one that includes custodial accounts.
        backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!.apply {
            planId = "plan-premium-monthly"
            subscriptionId = 1
        }
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/custodian-sign-up")).addCategory(Intent.CATEGORY_BROWSABLE))
        val toSignUp = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == CustodianRegistrationActivity::class.java.name }
        }
        val screen = SignedInStart.start(toSignUp)

        val getStarted = screen.getString(CustodianStringIds.valuePropPrimaryCta)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { getStarted in it } }
        InvestStart.tap(screen, getStarted)

        val (first, last) = SignedInStart.waitFor { editTexts(screen.window.decorView).takeIf { it.size >= 2 } }
        first.setText(firstName)
        last.setText(lastName)
        screen.findViewById<View>(R.id.custodian_submit_button).performClick()
        return screen to SignedInStart.waitFor { editTexts(screen.window.decorView).takeIf { it.size == 1 && it[0] !== first }?.single() }
    }

    private fun editTexts(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
