/*
 * Drives the document screens through the app's intent router for a signed-in customer whose
 * documents the backend issues before any screen opens. A helper signs in and derives the account
 * id, the two getters read the application and its singleton Dagger component anew on each use,
 * and rowsOf waits for a list to reach an exact row count. The test first checks that a statement
 * row hands its PDF URL to an ACTION_VIEW intent, then that a trade confirmation row starts
 * PdfViewActivity, which downloads the file and shows it in a pager.
 */
package com.velvomex.profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.pdf.ui.activity.PdfViewActivity
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.stub.backend.ProfileEndpoints.Kind
import com.velvomex.stub.backend.StandInBackend
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user's statements and trade confirmations, opened from the routes the program sends for an account
 * (HomeActivity, whose account screens send them, is not in the build yet). A trade confirmation opens in the app's
 * PDF viewer, which downloads it from the stand-in; a statement opens in the phone's browser.
 */
@RunWith(HostRunner::class)
class DocumentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    private val app get() = RuntimeEnvironment.getApplication()
    private val singletons get() = (app as App).generatedComponent() as DaggerAppComponent.SingletonCImpl

    private fun signedInAccount(): UUID {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        // The account id is a name-based UUID built from the customer id plus "/0"; documents are
        // issued under this id and the routes are opened with it, so the same value keys both.
        return UUID.nameUUIDFromBytes("${customer.id}/0".toByteArray())
    }

    /**
     * Waits until the screen's RecyclerView exists and has exactly [count] child views; the safe
     * call covers the moments before the list is inflated.
     */
    private fun rowsOf(screen: android.app.Activity, count: Int): RecyclerView =
        SignedInStart.waitFor { screen.findViewById<RecyclerView>(com.velvomex.applegacy.ViewIds.recyclerView)?.takeIf { it.childCount == count } }

    @Test
    fun statementsOpenInTheBrowserAndTradeConfirmationsInThePdfViewer() {
        val account = signedInAccount()
        val statement = backend.profile.issue(account.toString(), Kind.STATEMENT, "March statement")
        val confirmation = backend.profile.issue(account.toString(), Kind.TRADE_CONFIRMATION, "Bought 2 shares of VTI")

        val statements = SignedInStart.start(singletons.intentRouter.openAccountStatements(StashAccountId(account)))
        // Cleared after the list screen has started, so the next started activity read below is
        // the one the row click sends.
        shadowOf(app).clearNextStartedActivities()
        rowsOf(statements, 1).getChildAt(0).performClick()
        val toBrowser = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, toBrowser.action)
        assertEquals(backend.url("/documents/${statement.id}.pdf"), toBrowser.data.toString())

        val route = singletons.intentRouter.buildBrowsableIntent(singletons.uriBuilder.tradeConfirmation)
            .putExtra("account_id", StashAccountId(account))
        val confirmations = SignedInStart.start(route)
        rowsOf(confirmations, 2).getChildAt(1).performClick()
        val toPdf = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(PdfViewActivity::class.java.name, LauncherStart.resolve(toPdf))

        val viewer = SignedInStart.start(toPdf)
        // A non-null adapter marks the pager as holding a loaded document; the asserts below then
        // check that the file was fetched from the backend and saved under the app's files
        // directory with the confirmation's title inside.
        val pager = SignedInStart.waitFor { viewer.findViewById<PDFViewPager>(com.velvomex.features.pdf.PdfViewIds.pdfViewPagerId)?.takeIf { it.adapter != null } }
        assertTrue(backend.requests.toString(), "GET /documents/${confirmation.id}.pdf" in backend.requests)
        assertTrue(File(app.filesDir, "pdf/data.pdf").readText().contains("Bought 2 shares of VTI"))
        assertEquals(View.VISIBLE, pager.visibility)
    }
}
