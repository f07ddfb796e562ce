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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAddressSelectorFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianCelebrateAndMakeFirstInvestFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianSocialSecurityFragment
import com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivity
import com.velvomex.features.onboarding.signup.citizenship.ui.fragment.CitizenshipFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user opens the app link /custodian-sign-up; the app sends the smart-invest sign-up route, which
 * opens the custodial sign-up: its value prop (the user's tier includes custodial accounts and the stand-in finds the
 * user eligible), the child's name, then the child's date of birth, with which the account is created at the stand-in;
 * then the child's citizenship (a US citizen), SSN and home address (the custodian's own) update the minor's profile,
 * and agreeing to the custodial agreements submits the account; the sign-up ends on the celebration screen.
 */
@RunWith(HostRunner::class)
class CustodianSignUpTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aChildsAccountIsOpenedThroughEachStep() {
        val screen = CustodianSignUp.toCitizenship(backend)
        val account = backend.automations.custodialAccounts.values.single()
        assertEquals(listOf("Ada", "Lovelace", "2016-06-15"), listOf(account.firstName, account.lastName, account.dateOfBirth))

        val ssn = CustodianSignUp.toSsn(screen)
        CustodianSignUp.typeSsn(ssn, "123456789")
        SignedInStart.waitFor { account.ssn }

        CustodianSignUp.shown(screen, CustodianAddressSelectorFragment::class.java)
        InvestStart.tap(screen, screen.getString(CustodianStringIds.address_title))
        SignedInStart.waitFor { account.address }

        val agreement = CustodianSignUp.shown(screen, ClientAgreementFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Custodial account agreement" in it } }
        agreement.requireView().findViewById<View>(R.id.cta_button).performClick()

        CustodianSignUp.shown(screen, CustodianCelebrateAndMakeFirstInvestFragment::class.java)
        assertEquals(
            listOf("USA", "123456789", "1 Main St\nSpringfield, IL 62701", "queued_for_apex"),
            listOf(account.citizenshipCountry, account.ssn, account.address?.joinToString("\n"), account.state),
        )
        assertTrue(account.eSignatureAgreedAt != null)
    }
}

/** The sign-up's steps up to the date of birth, as a signed-in user takes them from the app link. */
object CustodianSignUp {
    /** The sign-up's screen and its date-of-birth field, once the child's name is given. */
    fun toDateOfBirth(backend: StandInBackend, firstName: String, lastName: String): Pair<Activity, EditText> {
        val app = RuntimeEnvironment.getApplication()
        // The custodian's profile holds a home address (the address step can reuse it).
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD).homeAddress = listOf("1 Main St", "Springfield", "IL", "62701")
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

    /** The sign-up's screen once the account is created and the child's citizenship is asked. */
    fun toCitizenship(backend: StandInBackend): Activity {
        val (screen, dob) = toDateOfBirth(backend, "Ada", "Lovelace")
        dob.setText("06152016")
        screen.findViewById<View>(R.id.custodian_submit_button).performClick()
        shown(screen, CitizenshipFragment::class.java)
        return screen
    }

    /** Answers that the child is a US citizen; the SSN step comes next. */
    fun toSsn(screen: Activity): CustodianSocialSecurityFragment {
        InvestStart.tap(screen, screen.getString(CustodianStringIds.cancel_action))
        return shown(screen, CustodianSocialSecurityFragment::class.java)
    }

    /** Types [ssn] in the SSN field and its confirmation, and submits it. */
    fun typeSsn(fragment: Fragment, ssn: String) {
        SignedInStart.waitFor { editTexts(fragment.requireView()).takeIf { it.size == 2 } }.forEach { it.setText(ssn) }
        fragment.requireView().findViewById<View>(R.id.cta_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The fragment of type [type] once it shows in the sign-up. */
    fun <F : Fragment> shown(screen: Activity, type: Class<F>): F = SignedInStart.waitFor {
        (screen as FragmentActivity).supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isVisible }?.let(type::cast)
    }

    private fun editTexts(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
