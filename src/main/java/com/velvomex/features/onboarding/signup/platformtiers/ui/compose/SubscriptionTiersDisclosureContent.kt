/*
 * Lays out the legal disclosures for subscription tiers, with each block built by
 * DisclosureTextFactory2 from a DisclosureStrings entry. Every link tap in this text goes to the
 * caller's onUrlClick. The life insurance and advice texts are also offered as standalone
 * composables. In the column they render as LegalEllipsizedText, which has its own tap callback.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.DisclosureStrings
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.types.compose.link
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.extensions.resolve
import java.net.URL

/**
 * Stacks the blocks in a fixed order (headline, body, stock-back, no bank fees, life insurance,
 * advice), start-aligned, full width, with theme horizontal padding and theme vertical spacing
 * between them.
 */
@Composable
fun SubscriptionTiersDisclosureContent(
    onLifeInsuranceClick: () -> Unit,
    onAdviceClick: () -> Unit,
    onUrlClick: (URL) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.spacing.horizontal),
    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.vertical),
    horizontalAlignment = Alignment.Start,
) {
    LegalString(
        DisclosureTextFactory2.plainText(
            DisclosureStrings.headlineText.resolve(),
        ),
        color = AppTheme.colors.legalText,
    )

    // Uses unlinkedText, so the body gets no link annotation, unlike the blocks below it.
    LegalString(
        DisclosureTextFactory2.unlinkedText(
            docString = DisclosureStrings.bodyText.resolve(),
        ),
        color = AppTheme.colors.legalText,
    )

    LegalString(
        DisclosureTextFactory2.StockBackRewardsBonus(
            DisclosureStrings.stockBackRewardsText.resolve(),
            annotate = {
                link {
                    textStyle { AppTheme.typography.body }
                    // Hands the composable's onUrlClick lambda to the link annotation, so URL taps
                    // inside this text reach the caller.
                    onUrlClick(onUrlClick)
                }
            },
        ),
        color = AppTheme.colors.legalText,
    )

    LegalString(
        DisclosureTextFactory2.NoBankFeesCite(
            DisclosureStrings.noBankFeesText.resolve(),
            annotate = {
                link {
                    textStyle { AppTheme.typography.body }
                    onUrlClick(onUrlClick)
                }
            },
        ),
        color = AppTheme.colors.legalText,
    )

    // Tapping the block as a whole calls onLifeInsuranceClick, which is separate from URL taps
    // inside the text. No legal text color is passed here, unlike the LegalString blocks.
    LegalEllipsizedText(
        text = DisclosureTextFactory2.GroupLifeInsuranceOnTiersCite(
            DisclosureStrings.lifeInsuranceText.resolve(),
            annotate = {
                link {
                    textStyle { AppTheme.typography.body }
                    onUrlClick(onUrlClick)
                }
            },
        ),
        onClick = onLifeInsuranceClick,
    )

    // This factory takes no resolved string, and its annotate block sets the style and URL
    // callback directly rather than inside link { }.
    LegalEllipsizedText(
        text = DisclosureTextFactory2.InvestAdviceAccessOnboarding(
            annotate = {
                textStyle { AppTheme.typography.body }
                onUrlClick(onUrlClick)
            },
        ),
        onClick = onAdviceClick,
    )
}

/**
 * Shows the same life insurance text as the column, but as a plain LegalString in legal text
 * color, with no whole-block tap callback.
 */
@Composable
fun LifeInsuranceContent(
    onUrlClick: (URL) -> Unit,
) = LegalString(
    DisclosureTextFactory2.GroupLifeInsuranceOnTiersCite(
        DisclosureStrings.lifeInsuranceText.resolve(),
        annotate = {
            link {
                textStyle { AppTheme.typography.body }
                onUrlClick(onUrlClick)
            }
        },
    ),
    color = AppTheme.colors.legalText,
)

/**
 * Shows the advice text with the same annotation as the column's last block, as a plain
 * LegalString with no whole-block tap.
 */
@Composable
fun InvestAdviceAccessContent(
    onUrlClick: (URL) -> Unit,
) = LegalString(
    DisclosureTextFactory2.InvestAdviceAccessOnboarding(
        annotate = {
            textStyle { AppTheme.typography.body }
            onUrlClick(onUrlClick)
        },
    ),
    color = AppTheme.colors.legalText,
)
