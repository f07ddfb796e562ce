/*
 * Groups ready-made composable lambdas into two nested objects, one per screen area, so each
 * lambda is built once when its object is first accessed and the same instance is returned on
 * every later read. Card lambdas call card composables with handlers that do nothing, while sheet
 * lambdas render one fixed paragraph in the theme's body style and primary color.
 */
package com.velvomex.features.financialplans.goaldetails.ui.compose

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.features.financialplans.shared.model.goals.security.GoalSecurity
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId
import com.velvomex.tokenexpress.compose.AppTheme
import java.util.UUID

/**
 * Single shared instances of the composable lambdas used in AccountCard.kt and
 * GoalDetailsBottomSheet.kt.
 */
object ComposableSingletons {
    /**
     * Lambdas 1 to 4 have empty bodies and draw nothing; lambdas 5 to 9 each render one card
     * variant.
     */
    object AccountCardKt {
        val accountCardContent1 = @androidx.compose.runtime.Composable { }
        val accountCardContent2 = @androidx.compose.runtime.Composable { }
        val accountCardContent3 = @androidx.compose.runtime.Composable { }
        val accountCardContent4 = @androidx.compose.runtime.Composable { }
        val accountCardContent5 = @androidx.compose.runtime.Composable {
            // Both GoalSecurity entries get a fresh random UUID each time this lambda runs, so
            // their ids change between compositions. The second entry pairs a long repeated name
            // with a negative percentage, -5.01, against the first entry's 5.01, while both share
            // the same code.
            PersonalPortfolioAccountCard(
                listOf(
                    GoalSecurity(
                        id = SecurityId(UUID.randomUUID()),
                        name = "US Treasury Income",
                        code = "TFLO",
                        percentage = 5.01f,
                        description = "TFLO offers a secure investment with capital protection against interest rate fluctuations, ...",
                    ),
                    GoalSecurity(
                        id = SecurityId(UUID.randomUUID()),
                        name = "US Treasury IncomeIncomeIncome",
                        code = "TFLO",
                        percentage = -5.01f,
                        description = "TFLO offers a secure investment with capital protection against interest rate fluctuations, ...",
                    )
                ),
                { }, { }
            )
        }

        val accountCardContent6 = @androidx.compose.runtime.Composable {
            PersonalPortfolioLongTermAccountCard { }
        }

        val accountCardContent7 = @androidx.compose.runtime.Composable {
            PersonalPortfolioSetupAccountCard { }
        }

        val accountCardContent8 = @androidx.compose.runtime.Composable {
            SmartPortfolioAccountCard { }
        }

        val accountCardContent9 = @androidx.compose.runtime.Composable {
            SmartPortfolioSetupAccountCard { }
        }
    }

    /**
     * The two lambdas differ only in which paragraph string they show. Style and color are read
     * from AppTheme when they compose.
     */
    object GoalDetailsBottomSheetKt {
        val goalDetailsContent1 = @androidx.compose.runtime.Composable {
            Text(
                text = BanjoStrings.goalDetailsSheetFirstParagraph,
                style = AppTheme.typography.bodyLarge,
                color = AppTheme.colors.primary
            )
        }
        val goalDetailsContent2 = @androidx.compose.runtime.Composable {
            Text(
                text = BanjoStrings.goalDetailsSheetSecondParagraph,
                style = AppTheme.typography.bodyLarge,
                color = AppTheme.colors.primary
            )
        }
    }
}
