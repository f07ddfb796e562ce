package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The tax documents route opens TaxDocumentActivity for the customer's account; it lists the
 * account's forms of the last two tax years from the investing-accounts server, and See more lists every year.
 */
@RunWith(HostRunner::class)
class TaxDocumentsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theTaxDocumentsRouteListsTheLastTwoYearsAndSeeMoreListsAll() {
        val account = InvestStart.signIn(backend)
        val route = InvestStart.intent { intentRouter.openDocuments().putExtra("account_id", account) }
        val screen = SignedInStart.start(route) as TaxDocumentActivity
        // Years are counted back from today. The first page must hold year-1 and year-2 but not
        // year-3, and See more must reach year-4.
        val year = LocalDate.now().year

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Form 1099 Composite ${year - 1}" in it } }
        val shown = InvestStart.shownTexts(screen)
        assertTrue(shown.toString(), "Form 1099 Composite ${year - 2}" in shown)
        assertFalse(shown.toString(), "Form 1099 Composite ${year - 3}" in shown)

        InvestStart.tap(screen, "See more")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Form 1099 Composite ${year - 4}" in it } }
        val all = backend.requests.filter { "/documents/taxes/" in it }
        // The opening list and See more make one request each, so exactly two. Any extra reload
        // would raise the count, and a See more answered from the first response would lower it.
        assertEquals(all.toString(), 2, all.size)
    }
}
