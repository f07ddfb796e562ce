package com.velvomex.features.verification

import android.content.Intent
import android.net.Uri
import android.widget.TextView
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

/**
 * Verify your details. The server asks a signed-in user to verify their name, which it holds mis-keyed; the
 * document verification route shows why the account isn't open yet, then the name as the server has it; the user
 * corrects the last name and confirms: the corrected details reach the server and the screen closes.
 */
@RunWith(HostRunner::class)
class VerifyYourDetailsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun correctedDetailsReachTheServer() {
        SignedInStart.atHome(backend)
        val account = backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!
        account.user.put("first_name", "Sam").put("last_name", "Rivra")
        account.detailsToVerify["verify_name"] = listOf("first_name", "last_name")

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/document_verification"))) as FragmentActivity
        settle()
        assertEquals("AccountNotOpenYetFragment", shown(screen).javaClass.simpleName)
        InvestStart.tap(screen, "Primary cta label")
        settle()
        (InvestStart.viewWithText(screen, "Rivra") as TextView).text = "Rivera"
        InvestStart.tap(screen, "Confirm button label")
        settle()

        assertEquals("Rivera", account.verifiedDetails!!.getString("last_name"))
        assertEquals("Sam", account.user.getString("first_name"))
        assertTrue(account.detailsToVerify.isEmpty() && screen.isFinishing)
    }
}
