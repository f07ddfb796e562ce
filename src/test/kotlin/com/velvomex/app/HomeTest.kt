package com.velvomex.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.features.home.ui.fragment.HomeFragment
import com.velvomex.features.mystash.ui.fragment.MyStashFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A signed-in user lands at home: the home tab's screen shows over the rail, and the rail's tabs switch the screen. */
@RunWith(HostRunner::class)
class HomeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aSignedInUserSeesHomeAndSwitchesTabs() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        assertTrue(home is HomeActivity)

        val shown = { SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) } }
        assertTrue(shown() is HomeFragment)

        // The rail: home, my stash, goals, and transfer (learn or the AI chat behind their flags).
        val tabs = ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        assertEquals(4, tabs.size)
        tabs[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInStart.waitFor { shown().takeIf { it is MyStashFragment } }
    }
}
