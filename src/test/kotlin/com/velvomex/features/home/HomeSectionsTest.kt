/*
 * Draws each home-feed section on its own inside an activity built by Robolectric, reads back the
 * texts it shows, and checks which branch the section takes for its data and which callback its
 * buttons fire. Every test goes through show, which swaps the activity's content, runs the main
 * looper's clock and returns what the screen reads. Clicks go through the same ComposeScreen, so
 * they act on whatever content show set last. The counters and lists captured by the lambdas
 * persist across several show calls in one test, so each test's final assertion counts clicks from
 * every branch it drew.
 */
package com.velvomex.features.home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.velvomex.app.ComposeScreen
import com.velvomex.app.R
import com.velvomex.features.home.domain.model.AccountIdModel
import com.velvomex.features.home.domain.model.AccountType
import com.velvomex.features.home.domain.model.AutomationDay
import com.velvomex.features.home.domain.model.AutomationFrequency
import com.velvomex.features.home.domain.model.AutomationStatus
import com.velvomex.features.home.domain.model.AutomationsData
import com.velvomex.features.home.domain.model.Goals
import com.velvomex.features.home.domain.model.StashAccountType
import com.velvomex.features.home.ui.compose.AutoStashSection
import com.velvomex.features.home.ui.compose.FundedAccountSummary
import com.velvomex.features.home.ui.compose.GoalsSection
import com.velvomex.features.home.ui.compose.UnfundedAccountSummary
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.BaseTheme
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home feed's sections: which branch each draws from its data, and what their buttons hand on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeSectionsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh activity and
     * screen.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The screen reads the decor view, so it sees whatever content setContent puts there later.
     */
    private val screen = ComposeScreen(activity.window.decorView)

    private fun show(content: @Composable () -> Unit): List<String> {
        activity.setContent { BaseTheme(content = content) }
        // New content recomposes on the next frames: let the clock run over a few.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // Texts are read only after the looper has idled, so they come from the content just set
        // and not from the previous one.
        return screen.texts()
    }

    /**
     * Each row gets a random account id and the same weekly Monday schedule of Money2(25f), which
     * is where the "$25.00" and "weekly" that the autoStash test looks for come from.
     */
    private fun automation(type: AccountType, status: AutomationStatus, title: String) = AutomationsData(
        AccountIdModel(UUID.randomUUID()), type, status, title, "", null,
        AutomationFrequency.AUTOMATION_FREQUENCY_WEEKLY, AutomationDay.AUTOMATION_DAY_MONDAY, Money2(25f),
    )

    @Test
    fun theGoalsCardCountsActiveGoalsOrAsksForAFirstOne() {
        var opened = 0
        // With Goals(0) no "N goal" or "N goals" text may show; the regex accepts both the
        // singular and the plural, so any count text would fail the assertion.
        val none = show { GoalsSection(Goals(0)) { opened++ } }
        assertFalse(none.toString(), none.any { it.matches(Regex("\\d+ goals?")) })
        // This is the first click counted in opened.
        screen.click(activity.getString(R.string.home_goals_go_to_goals))

        // The same counter is captured again, so this branch's click adds to the one above.
        val two = show { GoalsSection(Goals(2)) { opened++ } }
        assertTrue(two.toString(), "2 goals" in two)
        screen.click("2 goals")
        // The count is 2 because each branch's button fired its callback exactly once.
        assertEquals(2, opened)
    }

    @Test
    fun autoStashListsTheAccountsItKnowsAndOtherwiseOffersToStart() {
        val clicked = mutableListOf<AccountType>()
        val automations = listOf(
            automation(AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE, AutomationStatus.AUTOMATION_STATUS_ACTIVE, "Personal"),
            automation(AccountType.ACCOUNT_TYPE_ROTH_IRA, AutomationStatus.AUTOMATION_STATUS_PAUSED, "Roth"),
            // No icon for an unspecified account: no row.
            automation(AccountType.ACCOUNT_TYPE_UNSPECIFIED, AutomationStatus.AUTOMATION_STATUS_ACTIVE, "Unknown"),
        )
        // Only the account type passed to the row callback is recorded; its first argument is
        // ignored.
        val list = show { AutoStashSection(automations, {}) { _, type -> clicked += type } }
        assertTrue(list.toString(), "Personal" in list && list.any { it.startsWith("$25.00") && it.endsWith("weekly") })
        // The paused Roth row shows the inactive label in place of an amount.
        assertTrue(list.toString(), "Roth" in list && activity.getString(R.string.home_auto_stash_inactive) in list)
        assertFalse(list.toString(), "Unknown" in list)
        screen.click("Roth")
        // The list holds only the Roth type, so one click reached the callback, for that row
        // alone.
        assertEquals(listOf(AccountType.ACCOUNT_TYPE_ROTH_IRA), clicked)

        // Only an unspecified automation that isn't running: the empty state, as with none.
        val off = listOf(automation(AccountType.ACCOUNT_TYPE_UNSPECIFIED, AutomationStatus.AUTOMATION_STATUS_OFF, "Unknown"))
        val empty = show { AutoStashSection(off, {}) }
        assertTrue(empty.toString(), activity.getString(R.string.home_auto_stash_empty_title) in empty)
    }

    @Test
    fun aRoboAccountsSummaryOffersSmartInvestingAndOthersExploring() {
        var smart = 0
        var explore = 0
        // Each summary is drawn with the same callbacks and differs only in account type; the
        // seventh argument counts explore clicks and the eighth counts smart clicks.
        fun summary(type: StashAccountType) = show {
            FundedAccountSummary(100f, 5f, type, false, {}, {}, { explore++ }, { smart++ }, {})
        }
        val robo = summary(StashAccountType.ROBO_PERSONAL_BROKERAGE)
        // A robo account's funded summary has no explore button; its smart button is clicked
        // below.
        assertFalse(robo.toString(), activity.getString(R.string.home_explore_investments) in robo)
        screen.click(activity.getString(R.string.home_action_invest_in_smart))
        // A non-robo account shows explore, which is clicked next.
        summary(StashAccountType.PERSONAL_BROKERAGE)
        screen.click(activity.getString(R.string.home_explore_investments))
        // One click on each kind of summary gives smart = 1 and explore = 1.
        assertEquals(1 to 1, smart to explore)

        // Unfunded, the summary asks a robo account's owner to start investing in smart.
        val unfunded = show { UnfundedAccountSummary(StashAccountType.ROBO_PERSONAL_BROKERAGE, false, 0f, {}, {}, { explore++ }, { smart++ }, {}) }
        assertTrue(unfunded.toString(), activity.getString(R.string.home_unfunded_robo_title) in unfunded)
        screen.click(activity.getString(R.string.home_action_invest_in_smart))
        // The unfunded summary shares the same counters, so smart goes from 1 to 2 while explore
        // stays at 1.
        assertEquals(2 to 1, smart to explore)
    }
}
