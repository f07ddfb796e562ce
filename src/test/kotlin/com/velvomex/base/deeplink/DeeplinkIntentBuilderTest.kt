/*
 * Checks how DeeplinkIntentBuilder maps a link's path to the intents to start. builder() passes
 * bare mocks for most constructor parameters. The exceptions are the application context, the
 * onboarding location holder, the stubbed IntentRouter, a real HomeRouteFactory and the
 * short-circuit resolvers. intents() parses the link and passes its path segments. The tests pin
 * that the first segment decides the result, and that unknown, empty or differently cased links
 * give null. They also pin that a resolver claiming the link wins, and that the registration
 * content-home location blocks an ordinary link.
 */
package com.velvomex.base.deeplink

import android.content.Intent
import android.net.Uri
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.router.IntentRouter
import com.velvomex.router.UriIntentResolver
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.home.HomeRouteFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkIntentBuilderTest {

    /**
     * Intent does not override equals, so assertArrayEquals passes only when these same instances
     * come back.
     */
    private val home = Intent("home")
    private val inbox = Intent("inbox")
    private val accountType = Intent("account-type")
    /**
     * Only these three calls are stubbed. Any other IntentRouter call on this mock returns null.
     */
    private val intentRouter = mock<IntentRouter> {
        on { openHomeRoute(HomeRoute.Home.Feed) } doReturn home
        on { openInbox() } doReturn inbox
        on { openAccountType(true) } doReturn accountType
    }

    private fun builder(
        location: OnboardingLocationHolder = mock(),
        shortCircuit: Set<UriIntentResolver> = emptySet(),
    ) = DeeplinkIntentBuilder(
        RuntimeEnvironment.getApplication(), mock(), location, mock(), mock(), mock(), intentRouter,
        mock(), mock(), HomeRouteFactory(), mock(), mock(), mock(), mock(), mock(), mock(), mock(),
        mock(), mock(), shortCircuit, mock(), mock(),
    )

    private fun intents(builder: DeeplinkIntentBuilder, link: String): Array<Intent>? {
        val uri = Uri.parse(link)
        return builder.buildIntents(uri, uri.pathSegments, "test")
    }

    @Test
    fun theFirstPathSegmentChoosesTheIntents() {
        val builder = builder()

        assertArrayEquals(arrayOf(home), intents(builder, "velvomex://app/home"))
        assertArrayEquals(arrayOf(inbox), intents(builder, "velvomex://app/reactivate-account"))
        // The extra segment after investor-profile is ignored. The result is the home intent
        // first, then the account-type intent built with true.
        assertArrayEquals(arrayOf(home, accountType), intents(builder, "velvomex://app/investor-profile/anything"))
    }

    @Test
    fun unknownOrEmptyLinksGiveNoIntents() {
        val builder = builder()

        assertNull(intents(builder, "velvomex://app/no-such-screen"))
        // A link with no path has an empty segment list.
        assertNull(intents(builder, "velvomex://app"))
        // Segment matching is case-sensitive: "home" opens home, but "Home" gives null.
        assertNull(intents(builder, "velvomex://app/Home"))
    }

    @Test
    fun aShortCircuitResolverGoesFirst() {
        val shortcut = Intent("shortcut")
        val resolver = mock<UriIntentResolver> {
            // This resolver claims every URI, so it decides the result before the path segments
            // are looked at.
            on { canResolve(any()) } doReturn true
            on { resolveIntents(any(), any()) } doReturn arrayOf(shortcut)
        }

        assertArrayEquals(arrayOf(shortcut), intents(builder(shortCircuit = setOf(resolver)), "velvomex://app/home"))
    }

    @Test
    fun duringRegistrationOnlyTheSubscriptionLinkIsFollowed() {
        val location = mock<OnboardingLocationHolder> { on { isRegContentHome } doReturn true }

        // The location holder reports isRegContentHome, and with that the home link gives null.
        assertNull(intents(builder(location = location), "velvomex://app/home"))
    }
}
