package com.velvomex.features.autostash

import android.content.Intent
import android.net.Uri
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.autostash.ui.activity.AutoStashActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.InvestTradingEndpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.BaseStrings
import com.velvomex.base.resources.StringResources
import com.velvomex.base.resources.StringResources2
import com.velvomex.ui.core.StringResIds
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer with a monthly auto-invest follows the app's own auto-saving link (set-schedule) from
 * home; the home sends the auto-saving screen its schedule route, whose schedule screen lays out the account's
 * schedule from the stand-in. The customer edits its frequency to weekly in the screen's sheet; the stand-in first
 * refuses it (the schedule ended meanwhile) and the screen's alert retries it; the change reaches the stand-in and shows
 * when the screen opens again.
 */
@RunWith(HostRunner::class)
class AutoStashTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theAutoSavingLinkOpensTheScheduleWhoseFrequencyChangeReachesTheBackendAndShowsOnReopening() {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        val accountId = InvestStart.singleton.investAccountsStore.accounts.first().id.uuid.toString()
        val userId = InvestStart.singleton.userManager.requireUser().id.uuid.toString()
        // The customer's recurring investment, as SetAutoInvestTest sets it up: $25 a month into a card.
        backend.investTrading.schedules[accountId] =
            InvestTradingEndpoints.Schedule("MONTHLY", LocalDate.now().plusDays(7).toString(), Securities.all.first().id, 25.0, false)

        // The app link opens the home route, which sends the auto-saving screen its schedule route.
        shadowOf(app).clearNextStartedActivities()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/set-schedule/?account_id=$accountId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        SignedInStart.start(link)
        val toAutoSave = SignedInStart.waitFor {
            val sent = shadowOf(app).nextStartedActivity ?: return@waitFor null
            when (LauncherStart.resolve(sent)) {
                AutoStashActivity::class.java.name -> sent
                null -> null // the system's prompts (the notification permission)
                else -> null.also { SignedInStart.start(sent) }
            }
        }
        assertEquals("/auto_save_entry", toAutoSave.data?.path)

        backend.requests.clear()
        val screen = SignedInStart.start(toAutoSave) as FragmentActivity
        val schedule = SignedInStart.waitFor { scheduleScreen(screen) }
        assertTrue(backend.requests.contains("GET /autostash/api/v1/users/$userId/accounts/$accountId/manageSetSchedule"))
        val frequencyRow = SignedInStart.waitFor { row(schedule.requireView(), app.getString(BaseStrings.frequencyTitle)) }
        assertNotNull(find(frequencyRow) { it.text.toString() == app.getString(StringResources2.monthlyFrequency) })

        // The customer edits the frequency: the sheet's weekly option, then apply.
        find(frequencyRow) { it is Button && it.text.toString() == app.getString(BaseStrings.editLabel) }!!.performClick()
        val sheet = SignedInStart.waitFor {
            // Tapped only once the sheet is drawn (attached to its window), as a finger can only tap what is on screen.
            schedule.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
                ?.takeIf { it.isAttachedToWindow && row(it, app.getString(StringResources2.weeklyFrequency)) != null }
        }
        row(sheet, app.getString(StringResources2.weeklyFrequency))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Meanwhile the schedule ended elsewhere: the stand-in refuses the change, and the screen's alert offers a retry.
        val held = backend.investTrading.schedules.remove(accountId)!!
        find(sheet) { it is Button && it.text.toString() == app.getString(StringResources.applyCta) }!!.performClick()
        val alert = SignedInStart.waitFor { (schedule.childFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view }
        assertEquals(null, backend.investTrading.schedules[accountId])
        backend.investTrading.schedules[accountId] = held
        find(alert) { it.hasOnClickListeners() && it.text.toString() == app.getString(StringResIds.secondResId) }!!.performClick()
        SignedInStart.waitFor { backend.investTrading.schedules[accountId]?.frequency?.takeIf { it == "WEEKLY" } }
        assertEquals(2, backend.requests.count { it == "POST /api/v1/users/$userId/accounts/$accountId/auto_stash" })

        // Opened again, the schedule screen shows the weekly schedule that the stand-in now holds.
        val reopened = SignedInStart.start(toAutoSave) as FragmentActivity
        val again = SignedInStart.waitFor { scheduleScreen(reopened) }
        SignedInStart.waitFor {
            row(again.requireView(), app.getString(BaseStrings.frequencyTitle))
                ?.let { find(it) { v -> v.text.toString() == app.getString(StringResources2.weeklyFrequency) } }
        }
    }

    private fun scheduleScreen(screen: FragmentActivity): Fragment? =
        screen.supportFragmentManager.findFragmentById(com.velvomex.app.R.id.fragment_container)
            ?.takeIf { it.javaClass.simpleName == "AutoInvestManagementFragment" && it.view != null }

    /** The list row (a direct child of a RecyclerView) that shows [text], laid out on screen. */
    private fun row(root: View, text: String): View? {
        var view: View = find(root) { it.text.toString() == text } ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    private fun find(root: View, match: (TextView) -> Boolean): TextView? = when (root) {
        is TextView -> root.takeIf(match)
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), match) }
        else -> null
    }
}
