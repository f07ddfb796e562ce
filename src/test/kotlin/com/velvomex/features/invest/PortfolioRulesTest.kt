package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioViewModelFactory
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rules the portfolio screen's numbers rest on: how a gain or loss is signed, and the header's milestone progress.
 * One test: each Robolectric test starts the app.
 */
@RunWith(HostRunner::class)
class PortfolioRulesTest {
    private val resources get() = InvestStart.app.resources
    private val formatter by lazy {
        PortfolioFormatter(resources, MoneyFormatter(), SpanTextFormatter(InvestStart.app, InvestStart.singleton.themeManager))
    }

    @Test
    fun aGainIsSignedALossIsCutTowardZeroAndTheMilestoneProgressIsBounded() {
        assertEquals("+12.3", formatter.formatSignedValue(12.3f).toString())
        assertEquals("+0.01", formatter.formatSignedValue(0.01f).toString())
        assertEquals("-1.23", formatter.formatSignedValue(-1.239f).toString())
        assertEquals("0", formatter.formatSignedValue(0f).toString())

        // The header's progress to the next milestone: none for an empty portfolio, at least 5% and at most 100% otherwise.
        val header = PortfolioViewModelFactory(MoneyFormatter(), resources, formatter)
        assertEquals(0f, header.calculateProgress(1000f, 0f), 0f)
        assertEquals(0f, header.calculateProgress(0f, 250f), 0f)
        assertEquals(0.05f, header.calculateProgress(1000f, 1f), 0f)
        assertEquals(0.5f, header.calculateProgress(1000f, 500f), 0f)
        assertEquals(1f, header.calculateProgress(1000f, 1500f), 0f)
    }
}
