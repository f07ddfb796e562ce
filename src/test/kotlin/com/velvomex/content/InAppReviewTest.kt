package com.velvomex.content

import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.inappreview.ui.activity.InAppReviewActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rate-the-app link opens the in-app review screen over home. The review experiment's flag reads off (the flag
 * service answers defaults offline), so the screen completes the review step at once and closes.
 */
@RunWith(HostRunner::class)
class InAppReviewTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theReviewLinkOpensTheReviewStepWhichCompletes() {
        val sent = AppLinks.openAsSignedInUser(backend, "https://app.brand.example/in-app-review")
        assert(sent.any { it.data?.path == "/Home" }) { sent.toString() }
        val review = AppLinks.screen(sent)
        assertEquals(InAppReviewActivity::class.java.name, LauncherStart.resolve(review))

        val screen = SignedInStart.start(review)
        SignedInStart.waitFor { screen.isFinishing.takeIf { it } }
    }
}
