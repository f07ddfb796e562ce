package com.velvomex.app

import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.stub.backend.AutomationsEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J15's rule: with ten active goals the goals home's create button shows the goal-limit sheet, not the create flow. */
@RunWith(HostRunner::class)
class GoalsTabLimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aUserAtTheGoalLimitIsToldInsteadOfStartingAnother() {
        SignedInStart.atHome(backend)
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        repeat(10) { n ->
            val id = UUID.randomUUID().toString()
            backend.automations.goals[id] = AutomationsEndpoints.Goal(id, user, ZonedDateTime.now()).apply {
                name = "Goal $n"
                amount = 100.0
                date = ZonedDateTime.now().plusMonths(n + 1L)
            }
        }

        val home = SignedInStart.home as FragmentActivity
        val tabs = ComposeScreen(home.window.decorView).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        tabs[2].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = ComposeScreen(home.window.decorView)
        SignedInStart.waitFor { screen.texts().takeIf { "Goal 0" in it } }

        val create = screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "TOOLBAR_CREATE_GOAL_BUTTON" }
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.contains(SemanticsActions.OnClick) } ?: n.children.firstNotNullOfOrNull(::clickable)
        while (shadowOf(home).nextStartedActivity != null) Unit
        clickable(create)!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The sheet shows in a window of its own.
        SignedInStart.waitFor {
            val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }
            windows.firstOrNull { w -> w.texts().any { it == home.getString(R.string.goals_home_header_label) } }
        }
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
