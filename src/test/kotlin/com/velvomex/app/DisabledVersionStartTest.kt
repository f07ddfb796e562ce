package com.velvomex.app

import android.view.View
import com.velvomex.features.poisonpill.PoisonPillViewIds
import com.velvomex.features.poisonpill.ui.activity.PoisonPillActivity
import com.velvomex.router.UriBuilder
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The other branch: the stand-in backend reports this app version disabled, and the update screen shows. */
@RunWith(HostRunner::class)
class DisabledVersionStartTest {

    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun disabledVersionGoesToTheUpdateScreen() {
        // Set before launching, since the start asks the backend whether the version is enabled.
        backend.state.versionEnabled = false

        val result = LauncherStart.launch(backend)

        val sent = result.sent
        assertNotNull("the splash sent no intent", sent)
        assertEquals(UriBuilder(RuntimeEnvironment.getApplication()).poisonPill.path, sent!!.data?.path)
        assertEquals(PoisonPillActivity::class.java.name, LauncherStart.resolve(sent))
        // setup runs the activity through create, start and resume, so its views exist.
        val shown = Robolectric.buildActivity(PoisonPillActivity::class.java, sent).setup().get()
        assertNotNull(shown.findViewById<View>(PoisonPillViewIds.viewId))
    }
}
