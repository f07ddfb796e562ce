/*
 * Signs a user in, asks for proof of address on their backend account and opens the identity deep
 * link. It checks that the verification intro shows and that the requested proof appears among its
 * texts. shown and settle are the package helpers beside DocumentVerificationTest.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The identity route (IdentityActivity) opens the document verification intro with the proofs the server asks for. */
@RunWith(HostRunner::class)
class IdentityDocumentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theIdentityRouteShowsTheProofsAsked() {
        SignedInStart.atHome(backend)
        // The request is added after atHome and before the route starts, so the intro built from
        // the backend's answer lists it.
        backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!.proofsRequested += "proofOfAddress"

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/identity"))) as FragmentActivity
        settle()
        assertEquals("VerificationIntroFragment", shown(screen).javaClass.simpleName)
        // The shown texts are passed as the failure message, so a miss prints what the screen
        // held.
        assertTrue(InvestStart.shownTexts(screen).toString(), "proof of address" in InvestStart.shownTexts(screen))
    }
}
