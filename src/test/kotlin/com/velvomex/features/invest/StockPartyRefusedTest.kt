package com.velvomex.features.invest

import android.content.Intent
import android.view.View
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Before
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The error path: with the brokerage account not finished, the party service answers a claim without taking it; the
 * detail screen says so in an alert, and no stock is held.
 */
@RunWith(HostRunner::class)
class StockPartyRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** The host plays the party's music as a phone would: its media player knows every sound the app packs. */
    @Before
    fun mediaPlays() = ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo() }

    @Test
    fun aClaimWithTheBrokerageAccountUnfinishedIsRefusedWithAnAlert() {
        val account = InvestStart.signIn(backend).uuid.toString()
        val now = ZonedDateTime.now()
        val party = backend.investTrading.scheduleStockParty("Apple party", "AAPL", now.minusMinutes(10), now.plusHours(2))
        backend.signIn.customers.getValue(SignedInStart.EMAIL).accounts[0] = "pending" // the account is under review again
        val screen = SignedInStart.start(InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.stockParty) })
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Button label" in it } }
        InvestStart.tap(screen, "Button label")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Apple party" in it } }

        screen.findViewById<View>(R.id.stock_party_button_secondary).performClick()

        val alert = InvestStart.alertTexts(screen as FragmentActivity)
        assertTrue(alert.toString(), "Finish opening your brokerage account to claim the party's stock." in alert)
        assertTrue(party.claimedBy.isEmpty())
        assertNull(backend.invest.holdings[account])
    }
}
