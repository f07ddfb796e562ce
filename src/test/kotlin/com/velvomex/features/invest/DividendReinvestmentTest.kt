package com.velvomex.features.invest

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.app.R
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The dividend reinvestment setting's route opens DripActivity, which shows the brokerage account's setting;
 * switching it on reaches the brokerage (the stand-in), and the screen shows it on when it is opened again.
 */
@RunWith(HostRunner::class)
class DividendReinvestmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /**
     * shownTexts runs first so the window gets a measure and layout pass before the switch is
     * looked up; the block yields null until findViewById finds it.
     */
    private fun shownSwitch(screen: Activity): SwitchCompat = SignedInStart.waitFor {
        InvestStart.shownTexts(screen)
        screen.findViewById<SwitchCompat>(R.id.toggle_switch)
    }

    @Test
    fun switchingReinvestmentOnReachesTheBrokerageAndShowsWhenTheScreenOpensAgain() {
        val account = InvestStart.signIn(backend).uuid.toString()
        val route = InvestStart.intent { Intent(Intent.ACTION_VIEW, uriBuilder.investSettingsDrip) }
        val screen = SignedInStart.start(route)
        val switch = shownSwitch(screen)
        assertTrue("Personal Portfolio" in InvestStart.shownTexts(screen))
        assertEquals(false, switch.isChecked)

        switch.performClick()
        SignedInStart.waitFor { backend.investTrading.dividendReinvestment[account]?.takeIf { it == "on" } }

        val again = SignedInStart.start(route)
        // takeIf turns an unchecked switch into null, so the wait goes on until the reopened
        // switch shows on.
        assertEquals(true, SignedInStart.waitFor { shownSwitch(again).isChecked.takeIf { it } })
    }
}
