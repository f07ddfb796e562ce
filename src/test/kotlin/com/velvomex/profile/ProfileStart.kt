/*
 * Shared helpers for the profile tests: one opens the profile hub from home, the rest read and tap
 * views inside an activity or dialog window. openHub signs in through SignedInStart and returns
 * the hub activity the tests then pass to the other helpers. texts lays out its root before
 * walking it, and tap calls texts for that layout pass before it searches.
 */
package com.velvomex.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.velvomex.alnozo.ui.fragment.UserProfileFragment
import com.velvomex.app.ComposeScreen
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment
import com.velvomex.stub.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile hub reached as a signed-in user at home reaches it: the goals tab's toolbar shows their avatar, which opens it. */
object ProfileStart {
    fun openHub(backend: StandInBackend): FragmentActivity {
        SignedInStart.atHome(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Emptied so the activity read after the avatar tap is the hub and not one queued while
        // getting home.
        app.clearNextStartedActivities()
        val home = SignedInStart.home as FragmentActivity
        val screen = ComposeScreen(home.window.decorView)
        // Taps the third clickable semantics node of the home screen's compose view; the wait that
        // follows only passes once GoalsHomeFragment fills the fragment container.
        ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }[2].config[SemanticsActions.OnClick].action!!.invoke()
        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? GoalsHomeFragment }
        SignedInStart.waitFor { screen.texts().takeIf { "SR" in it } }
        screen.click("SR")
        val hub = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        SignedInStart.waitFor { hub.supportFragmentManager.findFragmentByTag(UserProfileFragment.getTag()) }
        return hub
    }

    /** The window of the sheet or dialog the activity shows (its own or a fragment's), once one shows. */
    fun dialogWindow(activity: FragmentActivity): View = SignedInStart.waitFor {
        // Searches the activity's fragments and one level of their child fragments, and returns
        // the decor view of the first DialogFragment whose dialog has a window; waitFor retries
        // until one does.
        val fragments = activity.supportFragmentManager.fragments
        (fragments + fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
    }

    /** The texts [root] shows, after a layout pass. */
    fun texts(root: View): List<String> {
        // A RecyclerView only adds its item views during layout, so measuring and laying out at a
        // fixed exact size lets list rows appear in the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    /** Taps the view in [root] showing [text], or its nearest clickable parent. */
    fun tap(root: View, text: String) {
        texts(root)
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no view shows \"$text\" in ${texts(root)}")
        // Climbs from the matching view to its first clickable ancestor; reaching the top without
        // one fails the test with an error.
        while (!view.isClickable) view = view.parent as? View ?: error("nothing clickable shows \"$text\"")
        view.performClick()
    }
}
