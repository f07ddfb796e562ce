package com.velvomex.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.HomeEndpoints
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's feed shows the stand-in's home layouts for the signed-in user: with no linked bank, the server's
 * link-your-bank notification; its button routes its deep link (the feed with the bank-link entry), and dismissing it
 * tells the server, whose next layouts no longer hold it.
 */
@RunWith(HostRunner::class)
class HomeFeedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theFeedShowsTheUsersNotificationAndRoutesItsAction() {
        // The server's link-your-bank notification, for customers with no linked bank.
        backend.home.tiles += HomeEndpoints.Tile(
            "link_your_bank", "Link your bank", "Link a bank account to add cash and start investing.", "Link bank",
            "https://app.brand.example/external-bank-link",
        ) { it.bankAccount == null }
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val screen = ComposeScreen(home.window.decorView)
        val texts = SignedInStart.waitFor { screen.texts().takeIf { "Link your bank" in it } }
        assertTrue(texts.toString(), "Link a bank account to add cash and start investing." in texts)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        screen.click("Link bank")
        shadowOf(Looper.getMainLooper()).idle()
        val sent = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("/Home", sent.data?.path)
        @Suppress("DEPRECATION")
        assertTrue(sent.getParcelableExtra<HomeRoute.Home>("route") is HomeRoute.Home.FeedWithBankLinkEntry)

        // The tile's dismiss button: an icon, its label the click's
        screen.nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Dismiss" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        SignedInStart.waitFor { screen.texts().takeIf { "Link your bank" !in it } }
        assertTrue(backend.requests.toString(), "PATCH /experiences/v1/layouts/homes/notifications/link_your_bank" in backend.requests)
        assertEquals(setOf("link_your_bank"), backend.home.dismissed[SignedInStart.EMAIL])
    }
}
