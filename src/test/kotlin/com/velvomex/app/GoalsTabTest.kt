package com.velvomex.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivity
import com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment
import com.velvomex.stub.backend.AutomationsEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The rail's goals tab opens the goals home, which lists the user's active goals as the server keeps them; its
 * toolbar's create button starts the create-goal flow.
 */
@RunWith(HostRunner::class)
class GoalsTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theGoalsTabListsTheUsersGoalsAndStartsANewOne() {
        SignedInStart.atHome(backend)
        // getValue throws if no customer is registered under the sign-in email.
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        val id = UUID.randomUUID().toString()
        // The amount of 1200.0 is what the list shows as $1200.00 followed by the date.
        backend.automations.goals[id] = AutomationsEndpoints.Goal(id, user, ZonedDateTime.now()).apply {
            name = "Holiday fund"
            amount = 1200.0
            date = ZonedDateTime.now().plusYears(1)
        }

        val home = SignedInStart.home as FragmentActivity
        val tabs = ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // Index 2 is the third clickable node in the order the semantics walk visits them.
        tabs[2].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? GoalsHomeFragment }
        val screen = ComposeScreen(home.window.decorView)
        val texts = SignedInStart.waitFor { screen.texts().takeIf { "Holiday fund" in it } }
        assertTrue(texts.toString(), texts.any { it.startsWith("\$1200.00 by") })

        val create = screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "TOOLBAR_CREATE_GOAL_BUTTON" }
        // The tagged node may not take clicks itself, so this returns the node if it does, and
        // otherwise the first clickable descendant, searching depth first.
        fun clickable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.contains(SemanticsActions.OnClick) } ?: n.children.firstNotNullOfOrNull(::clickable)
        // Empties the queue of started activities so the wait below sees only the one the click
        // starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        clickable(create)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val next = SignedInStart.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(CreateEditGoalActivity::class.java.name, next.component?.className)
    }
}
