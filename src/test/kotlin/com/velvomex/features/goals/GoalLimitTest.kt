package com.velvomex.features.goals

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.AutomationsEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The limit: a user with ten active goals who asks for another gets the goal-limit sheet, not the create flow. */
@RunWith(HostRunner::class)
class GoalLimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theEleventhGoalIsRefused() {
        SignedInStart.atHome(backend)
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        repeat(10) { i ->
            val goal = AutomationsEndpoints.Goal(UUID.randomUUID().toString(), user, ZonedDateTime.now())
            goal.name = "Goal $i"
            goal.amount = 1000.0
            goal.date = goal.createdAt.plusYears(1)
            backend.automations.goals[goal.id] = goal
        }
        val home = SignedInStart.home as FragmentActivity
        val rail = ComposeScreen(home.window.decorView)
        rail.click(home.getString(R.string.resource_texts_two_text3))
        // The goals home lists the goals the server keeps.
        SignedInStart.waitFor { rail.texts().takeIf { "Goal 0" in it } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()

        // The toolbar's create button: with ten goals the limit sheet shows instead.
        val create = rail.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "TOOLBAR_CREATE_GOAL_BUTTON" }
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.contains(SemanticsActions.OnClick) } ?: n.children.firstNotNullOfOrNull(::clickable)
        clickable(create)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val limit = home.getString(R.string.goals_home_header_label)
        SignedInStart.waitFor { windows().firstOrNull { limit in it.texts() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.nextStartedActivity)
    }

    /** The screens of every window the app shows (a bottom sheet is a window of its own). */
    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }
}
