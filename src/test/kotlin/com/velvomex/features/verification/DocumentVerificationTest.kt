package com.velvomex.features.verification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.App
import com.velvomex.app.ComposeScreen
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.base.injection.module.IdentityClientModule
import com.velvomex.base.resources.IdResources
import com.velvomex.client.identity.model.CaptureMethod
import com.velvomex.client.identity.model.DocumentType
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Document verification. The server asks a signed-in user for a photo ID; the app's document verification
 * route opens the intro, the user chooses a driver's license, picks its photo from the phone's gallery, checks it
 * and submits it: the image reaches the server, which then asks for nothing more, and the screen closes.
 */
@RunWith(HostRunner::class)
class DocumentVerificationTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aPhotoIdFromTheGalleryReachesTheServer() {
        SignedInStart.atHome(backend)
        val account = backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!
        account.proofsRequested += "proofOfIdentity"

        val screen = SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("velvomex://app/document_verification"))) as FragmentActivity
        settle()
        InvestStart.tap(screen, "Submit")
        settle()
        InvestStart.tap(screen, "Driver's license")
        settle()
        ComposeScreen(screen.window.decorView).click("Just take a pic")
        settle()
        // The sheet offers a photo or the gallery (its second choice)
        val sheet = shown(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val choices = sheet.dialog!!.findViewById<RecyclerView>(R.id.bottom_sheet_list)
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        choices.layout(0, 0, 1080, choices.measuredHeight)
        choices.getChildAt(2).performClick()
        settle()

        // The phone's photo picker hands back the picture the user picks: a photo of their license (a PNG)
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = Uri.parse("content://org.example.gallery/picked/1000")
        shadowOf(screen.contentResolver).registerInputStreamSupplier(photo) {
            ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray().inputStream()
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        settle()
        assertEquals("LookOkFragment", shown(screen).javaClass.simpleName)
        InvestStart.tap(screen, "Submit")
        settle()

        val document = account.documents.single()
        assertEquals("driversLicense", document.getString("type"))
        assertEquals("fileUpload", document.getString("captureMethod"))
        val upload = document.getJSONArray("uploads").getJSONObject(0)
        assertTrue(upload.getLong("bytes") > 0 && upload.getBoolean("uploaded"))
        assertTrue(account.proofsRequested.isEmpty())
        InvestStart.tap(screen, "Done")
        settle()
        assertTrue(screen.isFinishing)
    }
}

/** The document a finished scan creates reaches the identity server with the scan's document id. */
@RunWith(HostRunner::class)
class ScannedDocumentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aScannedIdReachesTheServerWithItsScanId() = runBlocking {
        SignedInStart.atHome(backend)
        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL)
        val singletons = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl
        // The document a finished scan creates, as DalratixDocumentViewModel sends it (no camera scanner runs here).
        val identity = IdentityClientModule().provideIdentityClient(singletons.appConfig, singletons.clientEngine, singletons.errorLogger)
        assertTrue(identity.createDocument(IdentityRequestContext(customer.id), DocumentType.DRIVERS_LICENSE, CaptureMethod.DALRATIX_SDK, "scan-1").isRight())
        assertEquals("scan-1", backend.onboarding.account(customer.id.toString())!!.documents.single().getString("dalratixDocumentId"))
    }
}

/** The screen shown in [screen]'s fragment container. */
internal fun shown(screen: FragmentActivity) = screen.supportFragmentManager.findFragmentById(IdResources.fragmentContainer)!!

/** Lets the main looper run (Compose frames need a few hundred milliseconds). */
internal fun settle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(50)
}
