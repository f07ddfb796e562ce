package com.velvomex.features.goals

import android.app.Activity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.activity.CreateEditGoalActivity
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user creates a goal, sees its details, and edits it; an empty name is refused. */
@RunWith(HostRunner::class)
class GoalsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** Whether the clickable node holding [text] is disabled (a user's tap does nothing). */
    private fun disabled(screen: ComposeScreen, text: String) = screen.nodes().first { n ->
        n.config.contains(SemanticsActions.OnClick) && (screen.text(n) + n.children.joinToString { screen.text(it) }).contains(text)
    }.config.contains(SemanticsProperties.Disabled)

    /** The screens of every window the app shows, the activity's first. */
    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }

    private fun idle() = repeat(5) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }

    @Test
    fun aGoalIsCreatedShownAndEdited() {
        SignedInStart.atHome(backend)
        // The goals tab's create button opens the flow the way CreateEditGoalRouter2 does (HomeActivity isn't in the build yet).
        val intent = CreateEditGoalActivity.createIntent(
            RuntimeEnvironment.getApplication(),
            CreateEditGoalFlowConfiguration(CreateEditGoalVariant.CreateVariant(true, true), ToolbarNavigationIconStyle.CLOSE),
        )
        val controller = SignedInStart.startController(intent)
        val activity: Activity = controller.get()
        val screen = ComposeScreen(activity.window.decorView)
        SignedInStart.waitFor { screen.texts().takeIf { "Name your goal" in it } }

        // With no name the code refuses to go on: Continue is disabled until a name is typed.
        assertTrue(disabled(screen, "Continue"))
        screen.type(0, "House deposit")
        idle()
        assertFalse(disabled(screen, "Continue"))
        screen.click("Continue")
        SignedInStart.waitFor { screen.texts().takeIf { "Target amount" in it } }
        screen.type(1, "5000")
        idle()
        screen.click("Target date")
        idle()
        // The calendar opens in a bottom sheet (a window of its own): the user picks a day next month.
        val calendar = windows().last()
        calendar.click(calendar.texts().filter { it.all(Char::isDigit) }.maxBy { it.toInt() })
        idle()
        screen.click("Save goal")

        // The goal reaches the server; after the recommendations step the goal's details show.
        val goal = SignedInStart.waitFor { backend.automations.goals.values.firstOrNull() }
        assertEquals("House deposit" to 5000.0, goal.name to goal.amount)
        SignedInStart.waitFor { screen.texts().takeIf { "Weekly savings" in it && "House deposit" in it.joinToString() } }
        assertTrue(screen.texts().any { it.startsWith("\$5000.00 by") })

        // The pencil opens the same flow to edit the goal (a new CreateEditGoalActivity, as CreateEditGoalRouterImpl starts it).
        clickLabelled(screen, "Edit goal")
        idle()
        // The system pauses the details while the edit screen is on top, and resumes them once it finishes.
        controller.pause().stop()
        val edit: Activity = SignedInStart.start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val editScreen = ComposeScreen(edit.window.decorView)
        SignedInStart.waitFor { editScreen.texts().takeIf { "Target amount" in it } }
        editScreen.type(1, "7500")
        idle()
        editScreen.click("Save")

        // The change reaches the server, and the goal's details show the new amount.
        SignedInStart.waitFor { goal.amount.takeIf { it == 7500.0 } }
        assertEquals(1, backend.automations.goals.size)
        SignedInStart.waitFor { edit.isFinishing.takeIf { it } }
        controller.restart().resume()
        SignedInStart.waitFor { screen.texts().takeIf { t -> t.any { it.startsWith("\$7500.00 by") } } }
    }

    /** Clicks the button whose click label (the design system's icon buttons announce their description so) is [label]. */
    private fun clickLabelled(screen: ComposeScreen, label: String) {
        val node = screen.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick)?.label == label }
            ?: error("no button labelled $label: " + screen.nodes().mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.label })
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
