package com.velvomex.features.bankmanage

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.stub.backend.MoneyEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user whose bank waits for its micro-deposits opens the linked banks (the route the app sends),
 * taps to confirm the deposits and types the two amounts: the stand-in's external-accounts server refuses amounts
 * that are not the ones it sent, and verifies the bank when they are.
 */
@RunWith(HostRunner::class)
class BankManageTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theDepositsConfirmedByTheirAmountsVerifyTheBank() {
        SignedInStart.atHome(backend)
        val bank = MoneyEndpoints.LinkedBank(UUID.randomUUID(), "011000015", "123456789", "checking", listOf(12, 34))
        backend.money.banks[backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()] = bank

        val manage = SignedInStart.start(InvestStart.intent { intentRouter.openLinkedAccounts() }) as BankAccountManageActivity
        val confirm = manage.getString(BankLinkStringIds.confirmMicrosAction)
        SignedInStart.waitFor { InvestStart.shownTexts(manage).takeIf { confirm in it } }
        InvestStart.tap(manage, confirm)

        val next = SignedInStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val screen = SignedInStart.start(next) as MicroDepositConfirmActivity
        val verify = screen.getString(BankManageResources.verifyAmountsButton)
        // The wait ends only once exactly two visible fields exist; they are destructured in tree
        // order as first and second.
        val (first, second) = SignedInStart.waitFor { InvestStart.shownTexts(screen); editTexts(screen.window.decorView).takeIf { it.size == 2 } }
        first.setText("0.12")
        // 0.43 swaps the digits of the second deposit (34), so this pair must be refused.
        second.setText("0.43")
        InvestStart.tap(screen, verify)
        SignedInStart.waitFor { backend.requests.lastOrNull { it.endsWith("/verify") } }
        SignedInStart.waitFor { true }
        // The refused pair leaves the bank unverified.
        assertFalse(bank.verified)

        // Only the second field is corrected; the first keeps 0.12.
        second.setText("0.34")
        InvestStart.tap(screen, verify)
        // takeIf turns false into null, so the wait keeps polling until verified becomes true.
        SignedInStart.waitFor { bank.verified.takeIf { it } }
    }

    private fun editTexts(view: View): List<EditText> = when {
        // A field that is not VISIBLE, or sits under a hidden parent, is skipped, so hidden inputs
        // never count toward the two.
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
