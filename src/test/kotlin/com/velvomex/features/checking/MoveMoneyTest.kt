package com.velvomex.features.checking

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity
import com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.TransferViewIds
import com.velvomex.flows.transfer.ui.fragment.TransferSuccessFragment
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Move money: a customer with a checking account follows the banking entry's move money transfer route
 * (/debit/moveMoney/transfer/, which the entry hands to MoveMoneyActivity as its transfer page), picks Banking as the
 * source and the Personal Portfolio as the destination, enters 50 and confirms: the stand-in moves it between the two
 * accounts and the transfer's success shows; its button brings the customer back to the move money list.
 */
@RunWith(HostRunner::class)
class MoveMoneyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun movingMoneyBetweenOwnAccounts() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.banking.openAccount(customer)
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        MoveMoneyActivity.start(home, CheckingDestination.SettingsDestination)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Banking" in it } }
        InvestStart.tap(screen, "Banking")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Personal Portfolio" in it } }
        InvestStart.tap(screen, "Personal Portfolio")
        SignedInStart.waitFor { InvestStart.shownTexts(screen); screen.window.decorView.findEditText() }.setText("50")
        InvestStart.tap(screen, screen.getString(TransferStringIds.CTA))
        val confirm = screen.getString(TransferStringIds.ctaButton)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { confirm in it } }
        InvestStart.tap(screen, confirm)

        val success = SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(TransferSuccessFragment.TAG)?.view }
        val (banking, portfolio) = backend.money.accountsOf(customer.id.toString())
        assertEquals(1150.0, banking.balance, 0.001)
        assertEquals(350.0, portfolio.balance, 0.001)

        success.findViewById<android.view.View>(TransferViewIds.actionButton)!!.performClick()
        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(MoveMoneyFragment.getTag())?.takeIf { it.isResumed } }
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { screen.getString(R.string.move_money_transfer_title) in it } }
    }

    private fun android.view.View.findEditText(): EditText? = when (this) {
        is EditText -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findEditText() }
        else -> null
    }
}
