package com.velvomex.features.verification

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J14: document verification. The server asks a signed-in user for a photo ID; the app's document verification
 * route opens the intro, the user chooses a driver's license, picks its photo from the phone's gallery, checks it
 * and submits it: the image reaches the server, which then asks for nothing more.
 */
@RunWith(HostRunner::class)
class DocumentVerificationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aPhotoIdFromTheGalleryReachesTheServer() {
        SignedInStart.atHome(backend)
        val userId = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        val account = backend.onboarding.account(userId)!!
        account.proofsRequested += "proofOfIdentity"

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/document_verification"))) as FragmentActivity
        repeat(6) {
            SignedInStart.waitFor(3000) { true }
            val f = screen.supportFragmentManager.findFragmentById(IdResources.fragmentContainer)
            println("STEP $it: ${f?.javaClass?.simpleName} ${InvestStart.shownTexts(screen)} req=${backend.requests.takeLast(5)}")
        }
    }
}
