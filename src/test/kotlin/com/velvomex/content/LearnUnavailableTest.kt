package com.velvomex.content

import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.LearnEndpoints.Post
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** When the posts can't be loaded, learn shows an error whose try-again asks for them again; once they are back, no error follows. */
@RunWith(HostRunner::class)
class LearnUnavailableTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anUnavailableListShowsTheErrorAndTryAgainLoadsIt() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.learn.publish(Post(1, "what-is-a-stock", "What is a stock?", "Owning a piece of a company", 4, "<p>A stock.</p>"))
        // Set before the tab opens, so the first fetch already fails; set any later, the list
        // could load and no alert would show.
        backend.learn.unavailable = true

        val screen = LearnTab.open(backend)
        // the alert is a dialog, a window of its own
        val alert = SignedInStart.waitFor { windows().firstOrNull { w -> "Try again" in w.texts() } }
        assertTrue(alert.texts().toString(), "Error" in alert.texts())
        assertTrue(screen.texts().toString(), "What is a stock?" !in screen.texts())

        backend.learn.unavailable = false
        alert.click("Try again")
        SignedInStart.waitFor { backend.requests.count { it.endsWith("/learn/posts") }.takeIf { it == 2 } }
        SignedInStart.waitFor { windows().none { w -> "Try again" in w.texts() }.takeIf { it } }
        // Checked again once the alert is gone, so a third posts request made after the retry
        // would fail the test.
        assertEquals(2, backend.requests.count { it.endsWith("/learn/posts") })
    }

    /**
     * Wraps every root view the window manager holds, dialogs included, because the alert is not
     * inside the activity's own view tree.
     */
    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }
}
