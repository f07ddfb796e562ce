/*
 * Drives the promotion redemption screen directly with Robolectric after signing in, rather than
 * through the hub. The first test enters an unknown code, expects an alert in the fragment's child
 * manager under the tag "dialog" and no stored discount, then enters a code the backend runs and
 * waits for its discount row and record. The second test leaves the refusal alert showing, takes
 * the activity through pause, stop, restart, start and resume, and checks the alert's dialog is
 * still showing.
 */
package com.velvomex.profile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.alnozo.ui.activity.PromotionRedemptionActivity
import com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragment
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Promotions: a signed-in user opens the promo-code screen the way the profile hub's promotions entry starts it
 * (the hub is not in the build); a code the stand-in does not run is refused with an alert, a code it runs becomes a
 * discount on the subscription and shows in the list.
 */
@RunWith(HostRunner::class)
class PromotionsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRefusedCodeAlertsAndARunningOneShowsItsDiscount() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        val screen = Robolectric.buildActivity(PromotionRedemptionActivity::class.java).setup().get() as FragmentActivity
        // Waits until the fragment is attached and has its view, since the input and button are
        // looked up in that view.
        val fragment = SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(PromotionRedemptionFragment.tag)?.takeIf { it.view != null } }
        val code = fragment.requireView().findViewById<EditText>(R.id.promo_code_input)
        val apply = fragment.requireView().findViewById<View>(R.id.promo_apply_button)

        code.setText("NOSUCHCODE")
        apply.performClick()
        assertNotNull(SignedInStart.waitFor { fragment.childFragmentManager.findFragmentByTag("dialog") })
        // The safe calls make a customer with no discount list read as null, so the refused code
        // must leave nothing stored.
        assertEquals(null, backend.profile.discounts[customer.id]?.firstOrNull())

        // The surrounding spaces and lower case are deliberate: the test expects this input still
        // to be redeemed.
        code.setText(" welcome3 ")
        apply.performClick()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.promo_discounts)
        SignedInStart.waitFor { texts(list).takeIf { "3 months free" in it } }
        assertEquals("3 months free", backend.profile.discounts[customer.id]!!.single().title)
    }

    /**
     * Collects every TextView's text under [group] in child order, with no visibility filter or
     * layout pass, so hidden texts count as shown.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is TextView -> listOf(child.text.toString())
            is ViewGroup -> texts(child)
            else -> emptyList()
        }
    }
}

/** The refusal alert of a promotion code still shows when the user comes back to the app. */
@RunWith(HostRunner::class)
class PromotionRefusalAfterBackgroundTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theRefusalAlertStillShowsWhenTheUserComesBackToTheApp() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        val controller = Robolectric.buildActivity(PromotionRedemptionActivity::class.java).setup()
        val fragment = SignedInStart.waitFor { controller.get().supportFragmentManager.findFragmentByTag(PromotionRedemptionFragment.tag)?.takeIf { it.view != null } }
        fragment.requireView().findViewById<EditText>(R.id.promo_code_input).setText("NOSUCHCODE")
        fragment.requireView().findViewById<View>(R.id.promo_apply_button).performClick()
        val alert = SignedInStart.waitFor { fragment.childFragmentManager.findFragmentByTag("dialog") as? DialogFragment }
        // Takes the activity out of the foreground and back as a return to the app would;
        // requireDialog throws if the fragment no longer holds a dialog.
        controller.pause().stop().restart().start().resume()
        assertTrue(alert.requireDialog().isShowing)
    }
}
