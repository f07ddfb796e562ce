/*
 * Opens the onboarding guides link as a signed-in user and starts the one sent intent that
 * resolves to CheckoutActivity, after checking that its route asks for the guides page. It waits
 * for a resumed guide carousel, jumps its pager to the last page, and taps that page's primary
 * button. It then expects home's URI as the next started activity and the checkout screen
 * finishing.
 */
package com.velvomex.features.onboarding

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.content.AppLinks
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.onboarding.checkout.guide.GuideIds
import com.velvomex.features.onboarding.checkout.guide.GuideStrings
import com.velvomex.features.onboarding.checkout.guide.ui.fragment.GuideCarouselFragment
import com.velvomex.features.onboarding.checkout.main.ui.activity.CheckoutActivity
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.onboarding.OnboardingPage
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Checkout's guide page: a signed-in user taps the app's onboarding guides link; the splash's DeepLinkRouter resolves it
 * (OnboardingRoutes: onboarding/guides) to checkout's GuidesPage, CheckoutFlow starts the guide flow, whose carousel
 * shows its pages; the last page's button completes the guide, which ends checkout and opens home.
 */
@RunWith(HostRunner::class)
class CheckoutGuideTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theGuidesLinkShowsTheGuideWhoseLastPageEndsCheckoutAtHome() {
        val sent = AppLinks.openAsSignedInUser(backend, "https://app.brand.example/onboarding/guides/")
        // single fails unless exactly one sent intent resolves to CheckoutActivity.
        val toCheckout = sent.single { LauncherStart.resolve(it) == CheckoutActivity::class.java.name }
        // The String-only getParcelableExtra overload is deprecated, so the warning is suppressed.
        @Suppress("DEPRECATION")
        assertEquals(OnboardingPage.GuidesPage, toCheckout.getParcelableExtra<OnboardingEntry.Checkout>("route")?.page)

        val app = RuntimeEnvironment.getApplication() as App
        // The app's singleton component supplies the uriBuilder whose home URI the final check
        // compares against.
        val s = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        val screen = SignedInStart.start(toCheckout) as FragmentActivity
        // Waits for a carousel that is resumed and has a view, since requireView on it below needs
        // one.
        val guide = SignedInStart.waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<GuideCarouselFragment>().firstOrNull { it.isResumed && it.view != null }
        }
        val first = screen.getString(GuideStrings.disclosureTitle)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { first in it } }

        val pages = guide.requireView().findViewById<ViewPager>(GuideIds.viewPager)
        // Jumps straight to the last index: with four pages, count - 1 sets item 3, without
        // swiping.
        pages.currentItem = pages.adapter!!.count - 1
        val done = screen.getString(GuideStrings.primaryCtaText)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { done in it } }
        // Clears starts queued before the tap, so the start read below is the one the button
        // caused.
        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(screen, done)
        val next = SignedInStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(s.uriBuilder.home, next.data)
        // Completing the guide also finishes checkout.
        assertTrue(screen.isFinishing)
    }
}
