package com.velvomex.profile

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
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
 * Contact verification: from the profile hub a signed-in user opens settings and security, then their phone number,
 * and changes it: the new number, the way the code is sent, then the code; a code the stand-in did not send is refused
 * with an alert, the one it sent verifies the number, which the stand-in then holds.
 */
@RunWith(HostRunner::class)
class ContactVerificationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aChangedPhoneNumberIsVerifiedWithTheCodeSent() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val hub = ProfileStart.openHub(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Settings and security" in it } }
        InvestStart.tap(hub, "Settings and security")
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Phone number" in it } }
        InvestStart.tap(hub, "Phone number")
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Not verified" in it } }
        app.clearNextStartedActivities()
        InvestStart.tap(hub, "Phone number")
        val verify = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(verify is ContactVerificationActivity)

        val number = SignedInStart.waitFor { edits(verify.window.decorView).singleOrNull() }
        number.setText("2125550123")
        number.onEditorAction(EditorInfo.IME_ACTION_DONE)
        SignedInStart.waitFor { InvestStart.shownTexts(verify).takeIf { "Text message" in it } }
        InvestStart.tap(verify, "Text message")
        InvestStart.tap(verify, "Send code")
        val account = backend.onboarding.account(customer.id.toString())!!
        val sent = SignedInStart.waitFor { account.sentCode }
        SignedInStart.waitFor { InvestStart.shownTexts(verify).takeIf { "Enter the code we sent" in it } }

        val code = SignedInStart.waitFor { edits(verify.window.decorView).singleOrNull() }
        code.setText(if (sent == "1234") "4321" else "1234")
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val alert = ProfileStart.dialogWindow(verify)
        // The alert tells the stand-in's error, as the monolith's error body (DomainErrors) gives it.
        SignedInStart.waitFor { ProfileStart.texts(alert).takeIf { "invalid_verification_code" in it } }
        assertEquals(sent, account.sentCode)
        // The user closes the refusal and types the code the stand-in sent.
        ProfileStart.tap(alert, ProfileStart.texts(alert).last())
        val again = SignedInStart.waitFor { edits(verify.window.decorView).singleOrNull() }
        again.setText(sent)
        again.onEditorAction(EditorInfo.IME_ACTION_DONE)
        SignedInStart.waitFor { verify.isFinishing.takeIf { it } }
        assertEquals("2125550123", account.profile.getString("phone_number"))
        assertTrue(account.user.getJSONObject("phone_number_verification").getBoolean("verified"))
    }

    private fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
