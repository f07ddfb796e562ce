/*
 * Two checks of the checking home's value props. The first sends a signed-in customer with no
 * checking account in through a browsable /debit view intent, follows the started activity to the
 * registration value prop and taps its call to action. The second builds the rejected-account
 * fragment's view directly, with no backend, and checks where its title and subtitle land.
 */
package com.velvomex.features.checking

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.home.ui.fragment.AccountRejectedValuePropFragment
import com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first step: a signed-in customer without a checking account taps the /debit link; the account gateway finds
 * no account and the checking home shows the open-account value prop (its picture, title and Open an account);
 * tapping it sends the registration route.
 */
@RunWith(HostRunner::class)
class OpenAccountValuePropTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun withoutCheckingTheDebitLinkShowsTheValuePropAndItsCtaOpensRegistration() {
        val app = RuntimeEnvironment.getApplication()
        // The result of atHome is not started here, unlike in the other tests; the deep link below
        // opens the screen.
        SignedInStart.atHome(backend)
        // Clears earlier started activities so the next one read is the one the deep link leads
        // to.
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
        // The block gives null until the app's shadow records a started activity; that activity is
        // then started itself as the checking home.
        val home = SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity }) as FragmentActivity

        // The safe cast gives null while any other fragment, or none, fills the container, so the
        // wait ends only when the registration value prop is there.
        val valueProp = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? RegistrationValuePropFragment }
        val list = valueProp.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only direct children of the list are searched, and a child counts only if it is itself a
        // shown ImageView.
        val image = SignedInStart.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ImageView>().firstOrNull { it.isShown } }
        assertTrue(image.drawable != null)
        SignedInStart.waitFor { home.shownText(app.getString(R.string.statements_title)) }

        // Cleared again so the activity read next is the one the button starts, not the checking
        // home.
        shadowOf(app).clearNextStartedActivities()
        // The !! fails at once if the button text is not on screen; there is no wait here.
        home.shownText(app.getString(R.string.disclosure_button_text))!!.performClick()
        val sent = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        // Bundle.get is deprecated, hence the suppression; a Registration route with skipValueProp
        // false would not be equal.
        @Suppress("DEPRECATION")
        assertEquals(CheckingRoute.Registration(skipValueProp = true), sent.extras!!.get("route"))
    }
}

/** The rejected-account value prop of the checking home shows its title in its title view and its subtitle below it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRejectedValuePropTextTest {
    /**
     * Uses the plain Robolectric runner and a bare Application, so no backend, sign-in or app
     * component is involved.
     */
    @Test
    fun theTitleAndSubtitleGoToTheirOwnViews() {
        val fragment = AccountRejectedValuePropFragment()
        // onCreateView is called directly, with a null container and null saved state and no host
        // activity, so showTitle and showSubtitle must write into views reachable from this root.
        val root = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null)!!
        fragment.showTitle("Title")
        fragment.showSubtitle("Subtitle")
        assertEquals("Title", root.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("Subtitle", root.findViewById<TextView>(R.id.subtitle_text).text.toString())
    }
}
