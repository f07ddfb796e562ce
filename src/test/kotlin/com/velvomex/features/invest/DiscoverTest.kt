package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.discover.ui.activity.DiscoverActivity
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Discover from the /discover link: the link (through the splash and home) sends the discover route, whose
 * DiscoverActivity shows the browse tabs with the brokerage's collections and categories; a collection opens its page
 * with the securities the brokerage serves for it, and a security opens the investment's page.
 */
@RunWith(HostRunner::class)
class DiscoverTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aCollectionShowsItsSecuritiesAndOpensTheirPage() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        val app = shadowOf(InvestStart.app)
        app.clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/discover")).addCategory(Intent.CATEGORY_BROWSABLE))
        // The splash sends home, and home sends the link's routes: the discover route among them.
        val route = SignedInStart.waitFor {
            val started = generateSequence { app.nextStartedActivity }.toList()
            started.firstOrNull { it.data?.path == "/Discover" }
                ?: started.firstOrNull { it.data?.path == "/Home" }?.let { home -> SignedInStart.start(home); null }
        }
        val discover = SignedInStart.start(route) as DiscoverActivity
        SignedInStart.waitFor { InvestStart.shownTexts(discover).takeIf { "ETFs for beginners" in it } }

        InvestStart.tap(discover, "ETFs for beginners")
        val etfs = Securities.all.filter { it.type == "ETF" }.map { it.name }.sorted()
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(discover).takeIf { texts -> etfs.all { it in texts } } }
        assertTrue(shown.toString(), Securities.all.filter { it.type == "STOCK" }.none { it.name in shown })
        assertEquals(etfs, shown.filter { it in etfs }.distinct())

        app.clearNextStartedActivities()
        InvestStart.tap(discover, "Total Bond Market")
        val card = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("/cards", card.data?.path)
        val bond = Securities.all.first { it.ticker == "BND" }
        @Suppress("DEPRECATION")
        assertEquals(bond.uuid, card.getParcelableExtra<InvestmentSecurityId2>("card_uuid")?.id)
        // The route opens the investment's page, loaded from the brokerage.
        val page = SignedInStart.start(card)
        SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { "Overview" in it } }
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/cards/${bond.uuid}") })
    }
}
