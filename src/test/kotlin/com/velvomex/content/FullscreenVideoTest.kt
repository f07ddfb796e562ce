/*
 * Publishes one video in the backend's content feed, opens the subscriber content flow through the
 * app's intent router and taps the video to open its dialog. Once the dialog's player is attached,
 * its full-screen button starts FullscreenVideoActivity. That intent must carry the backend's
 * media URL for the video, and the started screen's player must be set. Two recursive helpers
 * search the whole fragment tree and the whole view tree, because the dialog and the title can sit
 * at any depth.
 */
package com.velvomex.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.fullscreenvideo.ui.activity.FullscreenVideoActivity
import com.velvomex.features.subscribercontent.ui.activity.SubscriberContentActivity
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.stub.backend.ContentEndpoints.Content
import com.velvomex.stub.backend.ContentEndpoints.ContentList
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In the subscriber content feed a subscriber taps a video of the videos section; the video dialog plays it, and
 * its full-screen button opens the full-screen player with the video's media.
 */
@RunWith(HostRunner::class)
class FullscreenVideoTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    private val singletons get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl

    @Test
    fun aVideoOfTheFeedOpensFullScreen() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // The content id how-markets-move is what the media URL checked below is built from:
        // /content/media/how-markets-move.mp4.
        backend.content.publish(
            ContentList("market-videos", "videos", "Market videos", "Watch and learn", listOf(Content("how-markets-move", "How markets move", "Two minutes"))),
        )
        SignedInStart.atHome(backend)

        val screen = SignedInStart.start(singletons.intentRouter.openContentFlow(SubscriberContentFlowType.HOME, "UserProfile"))
        val video = SignedInStart.waitFor { text(screen.window.decorView, "How markets move") }
        // Starting at the title, the walk climbs through parents to the first view with a click
        // listener and clicks it.
        generateSequence<View>(video) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // Polls until exactly one resumed dialog fragment holds a player view whose player is
        // attached, then returns its full-screen button. Any null step in the chain keeps the
        // polling going.
        val fullScreen = SignedInStart.waitFor {
            fragments((screen as SubscriberContentActivity).supportFragmentManager.fragments)
                .filterIsInstance<DialogFragment>().singleOrNull { it.isResumed }
                ?.view?.findViewById<StyledPlayerView>(R.id.tips_player_view)?.takeIf { it.player != null }
                ?.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)
        }
        fullScreen.performClick()

        val started = SignedInStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(FullscreenVideoActivity::class.java.name, LauncherStart.resolve(started))
        assertEquals(backend.url("/content/media/how-markets-move.mp4"), started.getStringExtra("uri"))
        val player = SignedInStart.start(started).findViewById<StyledPlayerView>(R.id.fullscreenVideoView)
        assertNotNull(player.player)
    }

    /**
     * Flattens fragments depth first, each before its children, and reads child managers only of
     * added fragments.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager.fragments) else emptyList() }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals shown
     * exactly.
     */
    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
