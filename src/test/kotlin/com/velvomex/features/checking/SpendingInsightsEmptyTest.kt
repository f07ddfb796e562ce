/*
 * Posts a single deposit of 500.0 dated today, opens spending insights from home, and checks that
 * the breakdown still lists a category at nothing spent.
 */
package com.velvomex.features.checking

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Spending insights with nothing spent: only a deposit came in this month, so the stand-in sums no spending and
 * the breakdown shows its placeholder categories at nothing spent.
 */
@RunWith(HostRunner::class)
class SpendingInsightsEmptyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aDepositIsNoSpending() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        // credit = true marks the deposit as money in, and it is the account's only transaction.
        backend.checkingTools.postTransaction(customer, account.id, LocalDate.now(), "Payroll", 500.0, credit = true)
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        SpendingInsightsActivity.start(home, "bank_home")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity

        // The wait ends once "See all transactions" shows; the texts shown at that moment are kept
        // for the check.
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "See all transactions" in it } }
        // The message prints every shown text on failure. Dining at $0 with $0 spent means the
        // deposit was not counted as spending.
        assertTrue("$shown", shown.containsAll(listOf("Dining", "$0", "$0 spent")))
    }
}
