package com.velvomex.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.AutomationsEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's feed shows the signed-in user's account summary (what their holdings are worth, as the server
 * values them), their auto-stash card (none yet), their goals card (the count of their active goals) and the
 * investment links; the summary's info button shows the my-stash sheet, and the goals card opens the goals tab.
 */
@RunWith(HostRunner::class)
class HomeFeedSectionsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theFeedShowsTheUsersAccountsGoalsAndInvestmentLinks() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.invest.hold(backend.invest.accountId(customer), "VTI", 4.0)
        val goal = UUID.randomUUID().toString()
        backend.automations.goals[goal] = AutomationsEndpoints.Goal(goal, customer.id.toString(), ZonedDateTime.now())
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val screen = ComposeScreen(home.window.decorView)

        // 4 units of VTI at the stand-in's price (980.40); one active goal.
        val texts = SignedInStart.waitFor { screen.texts().takeIf { "1 goal" in it } }
        assertTrue(texts.toString(), "Total value" in texts && texts.any { "980.4" in it })
        assertTrue(texts.toString(), home.getString(R.string.home_link_explore_stocks_etfs) in texts)
        // No automations on the server: the auto-stash card's empty state.
        assertTrue(texts.toString(), home.getString(R.string.home_auto_stash_empty_title) in texts)

        // The summary's info button: the my-stash sheet (a window of its own).
        screen.nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == home.getString(R.string.my_stash_tooltip_info_button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val headline = home.getString(R.string.home_my_stash_sheet_headline)
        SignedInStart.waitFor { windows().firstOrNull { headline in it.texts() } }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        screen.click("1 goal")
        shadowOf(Looper.getMainLooper()).idle()
        val sent = SignedInStart.waitFor { app.nextStartedActivity }
        @Suppress("DEPRECATION")
        assertTrue(sent.toString(), sent.getParcelableExtra<HomeRoute.Home>("route") is HomeRoute.Home.Goals)
    }

    /** The screens of every window the app shows. */
    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }
}
