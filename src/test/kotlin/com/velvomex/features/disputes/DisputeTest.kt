package com.velvomex.features.disputes

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.disputes.ui.activity.DisputesActivity
import com.velvomex.features.disputes.ui.fragment.DisputeEsigFragment
import com.velvomex.features.disputes.ui.fragment.DisputeSuccessFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Dispute a transaction: the bank opened an investigation of a card payment the customer disputed; from the
 * disputes route (the intent the app's router builds) the customer chooses it, agrees to the agreement and signs it,
 * which files the dispute: the stand-in backend has it signed and in progress, and the success screen shows.
 */
@RunWith(HostRunner::class)
class DisputeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun signingTheAgreementFilesTheDispute() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.banking.openAccount(customer)
        val dispute = backend.checkingTools.openDispute(customer, "I did not make this purchase", 42.5)
        SignedInStart.atHome(backend)
        val app = RuntimeEnvironment.getApplication()

        val screen = SignedInStart.start(InvestStart.intent { intentRouter.buildBrowsableIntent(uriBuilder.disputes) }) as DisputesActivity

        val cta = SignedInStart.waitFor { screen.findViewById<TextView>(DisputeViewIds.disputeCardTitleId)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Sign agreement", cta.text.toString())
        (cta.parent.parent as View).performClick()

        // the agreement's checkbox and sign button are below the agreement: the customer scrolls down to them
        val agreement = SignedInStart.waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is DisputeEsigFragment }?.view?.first(RecyclerView::class.java)
        }
        SignedInStart.waitFor { agreement.first(CheckBox::class.java) ?: null.also { agreement.scrollBy(0, 200) } }.performClick()
        val signText = app.getString(R.string.disputes_esig_sign_button)
        SignedInStart.waitFor { agreement.first(Button::class.java) { it.text == signText && it.isEnabled } ?: null.also { agreement.scrollBy(0, 200) } }
            .performClick()

        SignedInStart.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is DisputeSuccessFragment } }
        assertTrue(dispute.signed)
        assertEquals("inProgress", dispute.status)
    }

    private fun <T : View> View.first(type: Class<T>, where: (T) -> Boolean = { true }): T? {
        if (type.isInstance(this) && isShown && where(type.cast(this))) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type, where)?.let { return it }
        return null
    }
}
