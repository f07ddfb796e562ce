/*
 * Holds composable lambdas that render goal details sections with fixed sample data and empty
 * click handlers. Four placeholders draw nothing. One lambda builds a securities list, and the
 * rest each show a single section whose callbacks do nothing.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.features.goals.shared.model.goals.security.Security2 as Security
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2 as SecurityId
import java.util.UUID

internal object GoalDetailsComposables {
    val placeholderOne = @Composable {}

    val placeholderTwo = @Composable {}

    val placeholderThree = @Composable {}

    val placeholderFour = @Composable {}

    val goalSampleList = @Composable {
        // Ids come from UUID.randomUUID, so each run of this lambda gives new ids to both
        // securities.
        val security1 = Security(
            id = SecurityId(UUID.randomUUID()),
            name = "US Treasury Income",
            tickerSymbol = "TFLO",
            yearToDateChangePercent = 5.01f,
            description = "TFLO offers a secure investment with capital protection " +
                "against interest rate fluctuations, ..."
        )
        // Same ticker and description as security1, but with a longer name and a negative
        // year-to-date change.
        val security2 = Security(
            id = SecurityId(UUID.randomUUID()),
            name = "US Treasury IncomeIncomeIncome",
            tickerSymbol = "TFLO",
            yearToDateChangePercent = -5.01f,
            description = "TFLO offers a secure investment with capital protection " +
                "against interest rate fluctuations, ..."
        )
        SecuritiesSection(
            securities = listOf(security1, security2),
            onSecurityClick = {},
            onAutoStashCtaClick = {}
        )
    }

    /**
     * Each remaining lambda wires its section's callback to an empty block, so taps are ignored.
     */
    val noOpOne = @Composable {
        GetRecommendationsSection(
            onGetRecommendationsClick = {}
        )
    }

    val noOpTwo = @Composable {
        SetupSection(
            onSetupClick = {}
        )
    }

    val noOpThree = @Composable {
        SmartPortfolioAutoStashSection(
            onSmartPortfolioAutoStashCtaClick = {}
        )
    }

    val noOpFour = @Composable {
        SmartPortfolioSetupSection(
            onSetupClick = {}
        )
    }
}
