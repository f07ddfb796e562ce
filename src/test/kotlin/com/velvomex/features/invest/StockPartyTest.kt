package com.velvomex.features.invest

import android.content.Intent
import android.view.View
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Before
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The stock party route opens StockPartyActivity, which shows the party running at the party service; entering it
 * opens the party's details, and claiming the stock there records the claim at the service and puts the party's stock
 * in the brokerage account.
 */
@RunWith(HostRunner::class)
class StockPartyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** The host plays the party's music as a phone would: its media player knows every sound the app packs. */
    @Before
    fun mediaPlays() = ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo() }

    @Test
    fun claimingAtARunningPartyPutsItsStockInTheAccount() {
        val account = InvestStart.signIn(backend).uuid.toString()
        val now = ZonedDateTime.now()
        val party = backend.investTrading.scheduleStockParty("Apple party", "AAPL", now.minusMinutes(10), now.plusHours(2), share = 2.0)
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.stockParty) })

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Button label" in it } }
        InvestStart.tap(screen, "Button label")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Apple party" in it } }
        screen.findViewById<View>(R.id.stock_party_button_secondary).performClick()

        SignedInStart.waitFor { party.claimedBy.takeIf { it.isNotEmpty() } }
        // The claimed party's sheet shows (its header is the party's footnote).
        assertTrue("Footnote" in InvestStart.alertTexts(screen as FragmentActivity))
        val apple = Securities.byTicker("AAPL")!!.uuid.toString()
        assertEquals(2.0 / 189.25, backend.invest.holdings.getValue(account).getValue(apple).units, 1e-9)
    }
}
