/*
 * Signs a user in at home and marks their backend account as needing a call. It then opens the
 * document verification deep link and checks that the call screen is the one shown. Tapping Call
 * us must start an activity with the dial action. shown and settle are the package helpers defined
 * beside DocumentVerificationTest.
 */
package com.velvomex.features.verification

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Document verification when the server asks the signed-in user to call: the document verification route shows
 * the call-us screen, whose button opens the phone's dialer.
 */
@RunWith(HostRunner::class)
class CallUsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aCallTheServerAsksForOpensTheDialer() {
        SignedInStart.atHome(backend)
        // Set after atHome and before the route opens, so the flow sees callRequired when it asks
        // the backend.
        backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!.callRequired = true

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/document_verification"))) as FragmentActivity
        settle()
        assertEquals("CallStashFragment", shown(screen).javaClass.simpleName)
        InvestStart.tap(screen, "Call us")
        // The dial intent is read from the application's record of started activities; its action
        // must be ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
