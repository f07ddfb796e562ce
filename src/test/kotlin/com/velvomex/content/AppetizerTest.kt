package com.velvomex.content

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.appetizer.ui.activity.AppetizerActivity
import com.velvomex.features.appetizer.ui.fragment.AppetizerFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.verify
import org.robolectric.Shadows.shadowOf

/**
 * An appetizer link opens the appetizer web page, signed in with the user's token, and the page's native
 * actions reach the app through its script bridge (here "dismiss", which closes the screen).
 */
@RunWith(HostRunner::class)
class AppetizerTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theAppetizerPageLoadsSignedInAndItsDismissActionClosesIt() {
        val sent = AppLinks.openAsSignedInUser(backend, "https://app.brand.example/appetizer/rewards?appetizer_title=Rewards&ref=home")
        val page = AppLinks.screen(sent)
        assertEquals(AppetizerActivity::class.java.name, LauncherStart.resolve(page))

        val screen = SignedInStart.start(page) as AppetizerActivity
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<AppetizerFragment>().single()
        val web = fragment.requireView() as WebView
        val loaded = shadowOf(web).lastLoadedUrl
        // The page is the appetizer view the link names, on the environment's host, with the link's own parameters and the theme.
        assertEquals("/appetizer/rewards", android.net.Uri.parse(loaded).path)
        assertEquals(android.net.Uri.parse(backend.url()).host, android.net.Uri.parse(loaded).host)
        assertTrue(loaded, "ref=home" in loaded && "theme=" in loaded)
        assertTrue(shadowOf(web).lastAdditionalHttpHeaders["Authorization"].orEmpty().startsWith("Bearer "))

        val bridge = shadowOf(web).getJavascriptInterface("stashBridge")
        bridge.javaClass.getMethod("receiveMessageFromJS", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"action": "dismiss", "payload": {}}""")
        SignedInStart.waitFor { screen.isFinishing.takeIf { it } }
    }
}

/** A certificate error on the appetizer page cancels its request instead of leaving it pending. */
@RunWith(HostRunner::class)
class AppetizerCertificateTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aCertificateErrorOnThePageCancelsTheRequest() {
        val screen = SignedInStart.start(AppLinks.screen(AppLinks.openAsSignedInUser(backend, "https://app.brand.example/appetizer/rewards?appetizer_title=Rewards&ref=home"))) as AppetizerActivity
        val web = screen.supportFragmentManager.fragments.filterIsInstance<AppetizerFragment>().single().requireView() as WebView
        val handler = mock<SslErrorHandler>()
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, mock<SslError> { on { url } doReturn shadowOf(web).lastLoadedUrl })
        verify(handler).cancel()
    }
}
