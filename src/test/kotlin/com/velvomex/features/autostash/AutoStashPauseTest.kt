package com.velvomex.features.autostash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.features.autostash.ui.activity.AutoStashActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.InvestTradingEndpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the auto-saving home: a signed-in customer with a running monthly auto-invest follows the app's auto-saving
 * link from home; the home lists the account as running. Its row opens the schedule, whose more menu pauses it (no
 * resumption date, a reason given); the pause reaches the stand-in and the home, opened again, shows the account
 * paused. From there the schedule's more menu resumes it, which reaches the stand-in too, and the home shows it running.
 * (The amount the screen refuses is SetAutoInvestTest's; the auto-saving home has no round-ups.)
 */
@RunWith(HostRunner::class)
class AutoStashPauseTest {
    private val backend = StandInBackend().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun theHomesScheduleIsPausedAndResumedAndTheHomeShowsEach() {
        SignedInStart.atHome(backend)
        val accountId = InvestStart.singleton.investAccountsStore.accounts.first().id.uuid.toString()
        backend.investTrading.schedules[accountId] =
            InvestTradingEndpoints.Schedule("MONTHLY", LocalDate.now().plusDays(7).toString(), Securities.all.first().id, 25.0, false)

        // The app link opens the home route, which sends the auto-saving screen its home route.
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/auto-stashes/")).addCategory(Intent.CATEGORY_BROWSABLE))
        val toHome = nextAutoSave()
        assertTrue(accountRow(SignedInStart.start(toHome)).findViewById<View>(CellViewIds.detail_section).isShown)

        // Its row opens the schedule; the more menu's sheet pauses it, without a resumption date, for a reason.
        pauseOrResume(openSchedule(toHome))
        val selection = SignedInStart.waitFor { shown<Fragment>("PauseSetScheduleSelectionFragment") }
        selection.requireView().findViewById<View>(R.id.second_button).performClick()
        val feedback = SignedInStart.waitFor { shown<Fragment>("PauseSetScheduleFeedbackFragment") }
        val reason = app.getString(com.velvomex.features.autostash.shared.StringIds.weeklyAmountFrequency)
        SignedInStart.waitFor { row(feedback.requireView(), reason) }.performClick()
        feedback.requireView().findViewById<View>(R.id.autostash_screen_cta).also { assertTrue(it.isEnabled) }.performClick()
        SignedInStart.waitFor { backend.investTrading.schedules[accountId]?.takeIf { it.paused } }
        assertTrue(backend.requests.any { it == "POST /api/v1/users/${userId()}/accounts/$accountId/auto_stash" })

        // Opened again, the home shows the account paused; the schedule's more menu now resumes it.
        val paused = accountRow(SignedInStart.start(toHome))
        assertTrue(paused.findViewById<View>(CellViewIds.badge_section).isShown)
        assertFalse(paused.findViewById<View>(CellViewIds.detail_section).isShown)
        pauseOrResume(openSchedule(toHome))
        val resumed = SignedInStart.waitFor { backend.investTrading.schedules[accountId]?.takeIf { !it.paused } }
        assertEquals("MONTHLY", resumed.frequency)
        // The resume is confirmed with the schedule's snackbar, not an error's.
        val decor = screen.window.decorView
        SignedInStart.waitFor { find(decor) { it.text.toString() == app.getString(StringIds.scheduleSnackbarTitle) } }
        assertNull(find(decor) { it.text.toString() == app.getString(StringIds.errorSnackbarTitle) })
        assertTrue(accountRow(SignedInStart.start(toHome)).findViewById<View>(CellViewIds.detail_section).isShown)
    }

    private lateinit var screen: FragmentActivity

    private fun userId() = InvestStart.singleton.userManager.requireUser().id.uuid.toString()

    /** The auto-saving screen the app sends next, the system's prompts (the notification permission) aside. */
    private fun nextAutoSave(): Intent = SignedInStart.waitFor {
        val sent = shadowOf(app).nextStartedActivity ?: return@waitFor null
        when (LauncherStart.resolve(sent)) {
            AutoStashActivity::class.java.name -> sent
            null -> null
            else -> null.also { SignedInStart.start(sent) }
        }
    }

    /** The home's row of the customer's account, laid out with the stand-in's home. */
    private fun accountRow(home: android.app.Activity): View {
        screen = home as FragmentActivity
        return SignedInStart.waitFor { shown<Fragment>("AutoStashHomeFragment")?.view?.let { row(it, "Personal Portfolio") } }
    }

    /** Taps the home's account row, and opens the schedule screen it sends. */
    private fun openSchedule(home: Intent): FragmentActivity {
        shadowOf(app).clearNextStartedActivities()
        accountRow(SignedInStart.start(home)).performClick()
        screen = SignedInStart.start(nextAutoSave()) as FragmentActivity
        SignedInStart.waitFor { shown<Fragment>("AutoInvestManagementFragment") }
        return screen
    }

    /** The schedule's more menu, then its sheet's one action: pause while it runs, resume while it is paused. */
    private fun pauseOrResume(schedule: FragmentActivity) {
        val toolbar = schedule.findViewById<Toolbar>(IdResources.toolbar)
        SignedInStart.waitFor { toolbar.menu.findItem(R.id.action_button)?.takeIf { it.isVisible } }
        toolbar.menu.performIdentifierAction(R.id.action_button, 0)
        val sheet = SignedInStart.waitFor {
            shown<Fragment>("AutoInvestManagementFragment")?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
                ?.firstOrNull()?.view?.takeIf { it.isAttachedToWindow }
        }
        find(sheet) { it.hasOnClickListeners() }!!.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(name: String): T? =
        screen.supportFragmentManager.findFragmentById(R.id.fragment_container)?.takeIf { it.javaClass.simpleName == name && it.view != null } as T?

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
