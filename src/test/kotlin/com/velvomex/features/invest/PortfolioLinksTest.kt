package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The invest links of the home route tree: /activity with an account opens home's invest (my-stash) tab, which opens
 * the account's portfolio and then its history over it (MyStashFlowViewModel: Activity2 -> openAccountWithDetails).
 */
@RunWith(HostRunner::class)
class PortfolioLinksTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theActivityLinkOpensTheHistoryOverThePortfolio() {
        val id = backend.invest.accountId(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        SignedInStart.atHome(backend)
        val app = shadowOf(InvestStart.app)
        app.clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/activity?account_id=$id")).addCategory(Intent.CATEGORY_BROWSABLE))
        val home = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("/Home", home.data?.path)

        SignedInStart.start(home)
        val routes = mutableListOf<Intent>()
        SignedInStart.waitFor {
            generateSequence { app.nextStartedActivity }.filterTo(routes) { it.data?.scheme == "velvomex" }
            routes.takeIf { it.size == 2 }
        }
        // nextStartedActivity gives the latest first: the history was started last, over the portfolio.
        assertEquals(listOf("/activity_history", "/Portfolio"), routes.map { it.data?.path })
        @Suppress("DEPRECATION")
        routes.forEach { assertEquals(id, (it.getParcelableExtra<StashAccountId2>("account_id"))?.uuid.toString()) }
    }
}
