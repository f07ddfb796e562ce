package com.velvomex.features.checking

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Direct deposit: a signed-in customer with a checking account opens direct deposit (the intent the banking entry
 * sends for it); with no payroll linked yet the ways to set it up show. Asking for the prefilled form reaches the bank,
 * the manual way shows the account's own account and routing numbers, and the instant way (the payroll switch) starts
 * the payroll provider's flow with the token the bank gives for the account.
 */
@RunWith(HostRunner::class)
class DirectDepositTest {
    private val backend = StandInBackend().start()

    private fun android.app.Activity.shown(text: String): TextView? {
        fun find(v: View): TextView? = (v as? TextView)?.takeIf { it.text.toString() == text }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)
    }

    private fun View.tap() {
        var v: View = this
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    @After
    fun stop() = backend.close()

    @Test
    fun theFormIsSentAndTheNumbersAreTheAccounts() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        SignedInStart.atHome(backend)

        val sent = mutableListOf<Intent>()
        DirectDepositActivity.start(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { sent += intent }
        }, "Home", null)
        val screen = SignedInStart.start(sent.single())

        SignedInStart.waitFor { screen.shown(screen.getString(R.string.directdeposit_empty_state_message)) }!!.tap()
        SignedInStart.waitFor { account.prefilledFormsSent.get().takeIf { it == 1 } }

        screen.shown(screen.getString(R.string.directdeposit_confirm_label))!!.tap()
        SignedInStart.waitFor { screen.shown(account.accountNumber) }
        // The routing number's row is further down the list.
        val list = generateSequence(screen.shown(account.accountNumber) as View) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        SignedInStart.waitFor { screen.shown(account.routingNumber) ?: null.also { list.scrollBy(0, 50) } }
        assertEquals("the form was asked for once", 1, account.prefilledFormsSent.get())

        // The payroll switch: back on the ways to set it up, the instant one explains itself; going on asks the bank
        // for the payroll provider's token, which the Atomic flow is started with.
        screen.onBackPressed()
        SignedInStart.waitFor { screen.shown(screen.getString(R.string.directdeposit_account_number_hint)) }!!.tap()
        SignedInStart.waitFor { screen.shown(screen.getString(R.string.direct_deposit_payroll_cta)) }!!.tap()
        SignedInStart.waitFor { account.payrollToken }
    }
}
