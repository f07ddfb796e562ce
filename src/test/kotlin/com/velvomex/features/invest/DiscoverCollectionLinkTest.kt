package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.DiscoverEndpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * From the /browse-collection link with a collection's id: the link sends the discover route with that collection,
 * whose page holds what the brokerage serves for it (the stock collection: stocks, no ETFs); a collection the brokerage
 * doesn't know shows its error in the retry alert.
 */
@RunWith(HostRunner::class)
class DiscoverCollectionLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theLinkedCollectionShowsWhatTheBrokerageServesForItOrItsError() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        val stocks = DiscoverEndpoints.COLLECTIONS.first { it.investmentType == "STOCK" }
        val page = collectionFromLink(stocks.id)
        val names = stocks.securities.map { it.name }
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { texts -> names.all { it in texts } } }
        assertTrue(shown.toString(), Securities.all.filter { it.type == "ETF" }.none { it.name in shown })

        val alert = InvestStart.alertTexts(collectionFromLink(UUID.randomUUID()))
        assertTrue(alert.toString(), "No such collection" in alert)
    }

    /** Opens the /browse-collection link with [id]; the splash and home send the discover route with the collection. */
    private fun collectionFromLink(id: UUID): FragmentActivity {
        val app = shadowOf(InvestStart.app)
        app.clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/browse-collection?id=$id")).addCategory(Intent.CATEGORY_BROWSABLE))
        val route = SignedInStart.waitFor {
            val started = generateSequence { app.nextStartedActivity }.toList()
            started.firstOrNull { it.hasExtra("collection_uuid") }
                ?: started.firstOrNull { it.data?.path == "/Home" }?.let { home -> SignedInStart.start(home); null }
        }
        return SignedInStart.start(route) as FragmentActivity
    }
}
