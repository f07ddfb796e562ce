package com.velvomex.profile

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
        app.clearNextStartedActivities()
        val home = SignedInStart.home as FragmentActivity
        val screen = ComposeScreen(home.window.decorView)
        screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) }[2].config[SemanticsActions.OnClick].action!!.invoke()
        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? GoalsHomeFragment }
        SignedInStart.waitFor { screen.texts().takeIf { "SR" in it } }
        screen.click("SR")
        val hub = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        SignedInStart.waitFor { hub.supportFragmentManager.findFragmentByTag(UserProfileFragment.getTag()) }
        return hub
    }
}
