package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.router.domain.model.TransactionCard
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer at home opens the tips app link; the splash sends the invest home and the tip's route, which
 * opens TipsActivity. Its detail screen loads the tip from the brokerage and shows the securities it suggests, each with
 * its one-year return and the companies it holds most of; the brokerage records the tip as viewed, and a suggestion's
 * Learn more opens that investment's page, its Buy the buy flow for it.
 */
@RunWith(HostRunner::class)
class TipsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theTipsLinkShowsTheTipsSuggestionsWithTheirTopHoldings() {
        SignedInStart.atHome(backend)
        val (home, route) = sendTipsLink("build-portfolio")
        @Suppress("DEPRECATION")
        assertTrue(home.getParcelableExtra<HomeRoute.Home>("route") is HomeRoute.Home.Invest)
        val tip = SignedInStart.start(route)
        assertEquals(TIPS_ACTIVITY, tip.javaClass.name)

        val shown = SignedInStart.waitFor { InvestStart.shownTexts(tip).takeIf { "Total US Stock Market" in it } }
        assertTrue(shown.toString(), listOf("Build a diversified portfolio", "Investments to consider", "Top holdings").all { it in shown })
        // The first suggestion's card: its one-year return and the fund's largest holdings.
        assertTrue(shown.toString(), shown.any { it.contains("11.8") })
        assertTrue(shown.toString(), listOf("Apple", "Microsoft", "Amazon").all { it in shown })
        val customer = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        assertEquals(setOf("build-portfolio"), SignedInStart.waitFor { backend.investTrading.tipsViewed[customer] })

        InvestStart.tap(tip, "Learn more")
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.cards.path, page.data!!.path)
        @Suppress("DEPRECATION")
        assertEquals(InvestmentSecurityId2(Securities.byTicker("VTI")!!.uuid), page.getParcelableExtra<InvestmentSecurityId2>("card_uuid"))

        // Its Buy opens the buy flow for that investment.
        InvestStart.tap(tip, "Buy")
        val buy = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.investBuy.path, buy.data!!.path)
        @Suppress("DEPRECATION")
        assertEquals(Securities.byTicker("VTI")!!.uuid, buy.getParcelableExtra<TransactionCard>("card")!!.cardUuid.value)
    }
}

/** Opens the tips app link for [slug] through the splash; returns the two screens it sends: the invest home and the tip's route. */
internal fun sendTipsLink(slug: String): Pair<Intent, Intent> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/tips/$slug")).addCategory(Intent.CATEGORY_BROWSABLE))
    val sent = List(2) { SignedInStart.waitFor { shadowOf(app).nextStartedActivity } }
    val route = sent.single { it.data?.path == InvestStart.singleton.uriBuilder.investTips.path }
    assertEquals(slug, route.getStringExtra("slug"))
    return sent.single { it !== route } to route
}

/** The class the tip's route opens. */
internal const val TIPS_ACTIVITY = "com.velvomex.features.invest.tips.ui.activity.TipsActivity"
