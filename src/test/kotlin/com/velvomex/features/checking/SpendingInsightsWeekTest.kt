/*
 * Posts a food purchase today and a grocery purchase ten days ago, then opens spending insights
 * with their default "This month" time frame. The test switches the picker to "This week" and
 * checks that the totals reload without the older purchase. Both purchases are posted before the
 * screen opens, so only the time frame changes between the two loads.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Spending insights by week: the customer picks "This week" in the time frame picker; the insights load again
 * for the week, so a purchase from ten days ago no longer counts and only this week's coffee is summed.
 */
@RunWith(HostRunner::class)
class SpendingInsightsWeekTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun pickingTheWeekSumsOnlyThisWeek() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val today = LocalDate.now()
        backend.checkingTools.postTransaction(customer, account.id, today, "Harbor Coffee", 4.75, category = "food" to "Food")
        // Ten days back lies outside any seven-day week that contains today, so it can never count
        // in the week view.
        backend.checkingTools.postTransaction(customer, account.id, today.minusDays(10), "Green Grocer", 30.0, category = "groceries" to "Groceries")
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        SpendingInsightsActivity.start(home, "bank_home")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        // Harbor Coffee showing means the first load has finished before the picker is used.
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Harbor Coffee" in it } }

        // The picker is opened by tapping its current label, and the week is then chosen in the
        // dialog it shows.
        InvestStart.tap(screen, "This month")
        InvestStart.tapInDialog(screen, "This week")

        // The wait needs both the new label and the Food category, so the texts checked are taken
        // after the week is picked.
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "This week" in it && "Food" in it } }
        // $4.75 is the coffee alone. A missing Green Grocer shows the purchase from ten days ago
        // dropped out.
        assertTrue("$shown", shown.containsAll(listOf("$4.75 spent", "Harbor Coffee")))
        assertFalse("$shown", "Green Grocer" in shown)
    }
}
