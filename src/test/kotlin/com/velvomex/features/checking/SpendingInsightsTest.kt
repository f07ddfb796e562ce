package com.velvomex.features.checking

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity
import com.velvomex.features.checking.transactions.ui.activity.TransactionsActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Spending insights: the customer's card purchases this month (groceries twice, a coffee) and last month, and a
 * deposit that is no spending; the insights, opened as the banking entry opens them (SpendingInsightsActivity.start),
 * show this month's spending summed by category from the stand-in, the largest first, with the month's transactions;
 * "See all transactions" opens the transactions screen.
 */
@RunWith(HostRunner::class)
class SpendingInsightsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun thisMonthsSpendingByCategory() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val today = LocalDate.now()
        backend.checkingTools.postTransaction(customer, account.id, today, "Corner Market", 12.5, category = "groceries" to "Groceries")
        backend.checkingTools.postTransaction(customer, account.id, today, "Harbor Coffee", 4.75, category = "food" to "Food")
        backend.checkingTools.postTransaction(customer, account.id, today, "Green Grocer", 30.0, category = "groceries" to "Groceries")
        backend.checkingTools.postTransaction(customer, account.id, today, "Payroll", 500.0, credit = true)
        backend.checkingTools.postTransaction(customer, account.id, today.minusMonths(1).withDayOfMonth(1), "Book Nook", 20.0, category = "shopping" to "Shopping")
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        SpendingInsightsActivity.start(home, "bank_home")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity

        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Green Grocer" in it } }
        assertTrue("$shown", shown.containsAll(listOf("Groceries", "$42.50", "$47.25 spent", "Corner Market", "Harbor Coffee")))
        assertTrue(backend.requests.any { it == "GET /checking/api/v1/users/${customer.id}/accounts/${account.id}/spendingInsights" })

        InvestStart.tap(screen, "See all transactions")
        assertEquals(TransactionsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
