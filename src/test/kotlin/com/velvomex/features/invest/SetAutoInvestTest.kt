package com.velvomex.features.invest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.setschedule.ui.activity.SetAutoInvestActivity
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.CardUuid2
import com.velvomex.router.domain.model.InvestmentType
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The recurring investment, opened by the route the program sends for an investment's funding
 * (IntentRouter.openSourceAccount: the card, the account, the origin). The amount screen refuses an amount under the
 * manifest's auto-stash minimum; a valid amount goes on to the confirmation (weekly, the default for a new schedule),
 * whose frequency sheet changes it to monthly; confirming creates the schedule at the monolith, and the success screen shows.
 */
@RunWith(HostRunner::class)
class SetAutoInvestTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRecurringInvestmentIsSetFromItsRouteAndATooSmallAmountIsRefused() {
        val account = InvestStart.signIn(backend)
        val security = Securities.byTicker("KO")!!
        val card = TransactionCard(
            CardId2(security.id), CardUuid2(security.uuid), security.name, security.ticker,
            java.net.URL("https://example.com/ko.png"), InvestmentType.STOCK,
        )
        val route = InvestStart.intent { intentRouter.openSourceAccount(TransactionSource.Card(card), account, "AutoInvestManagement") }
        assertEquals(InvestStart.singleton.uriBuilder.investAutoInvest.path, route.data!!.path)
        val flow = SignedInStart.start(route) as SetAutoInvestActivity

        // The keypad enters at the cents end: "1" is $0.01, under the $5 minimum; the screen stays, and nothing reaches the monolith.
        SignedInStart.waitFor { InvestStart.shownTexts(flow).takeIf { "1" in it } }
        type(flow, "1")
        tapAmountButton(flow)
        assertEquals(null, backend.investTrading.schedules[account.uuid.toString()])
        assertNull(InvestStart.shownTexts(flow).firstOrNull { it == "primary cta text" })

        type(flow, "2", "5", "00")
        tapAmountButton(flow)

        // The confirmation: the frequency (weekly for a new schedule), the first date, the card and the amount. The frequency
        // is changed to monthly in its sheet; confirming creates the schedule.
        SignedInStart.waitFor { InvestStart.shownTexts(flow).takeIf { "primary cta text" in it && "weekly" in it && "\$25" in it } }
        InvestStart.tap(flow, "edit cta")
        sheetDrawn(flow)
        InvestStart.tapInDialog(flow, "monthly")
        InvestStart.tapInDialog(flow, "apply cta")
        SignedInStart.waitFor { InvestStart.shownTexts(flow).takeIf { "monthly" in it } }
        InvestStart.tap(flow, "primary cta text")

        val schedule = SignedInStart.waitFor { backend.investTrading.schedules[account.uuid.toString()] }
        assertEquals(25.0, schedule.amount, 1e-6)
        assertEquals("MONTHLY", schedule.frequency)
        assertEquals(security.id, schedule.cardId)
        SignedInStart.waitFor { InvestStart.shownTexts(flow).takeIf { "create card title" in it } }
    }

    /** The frequency sheet once it is drawn (its window attached): a finger can't tap it before. */
    private fun sheetDrawn(activity: androidx.fragment.app.FragmentActivity) = SignedInStart.waitFor {
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .firstOrNull { it.dialog?.window?.decorView?.isAttachedToWindow == true }
    }

    private fun buttons(activity: Activity): List<Button> {
        InvestStart.shownTexts(activity)
        fun all(view: View): List<Button> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is Button -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        return all(activity.window.decorView)
    }

    /** Taps the keypad's keys one by one, the screen taking each in before the next, as under a finger. */
    private fun type(activity: Activity, vararg keys: String) = keys.forEach {
        InvestStart.tap(activity, it)
        android.os.Looper.getMainLooper().let { looper -> org.robolectric.Shadows.shadowOf(looper).idle() }
    }

    /** The amount screen's button, labelled with the amount typed (CommonStrings.currencyAmount's text). */
    private fun tapAmountButton(activity: Activity) {
        SignedInStart.waitFor { buttons(activity).firstOrNull { it.text.toString() == "Currency amount" } }.performClick()
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
    }
}
