/*
 * Renders the Goals home screen, choosing a layout from a GoalsState that is passed in. Error,
 * first-time and active-goals states each get their own composable. Every action is sent up
 * through the callbacks, so the screen keeps no state of its own beyond what Compose remembers.
 * The first-time intro card builds an annotated string and fires onLearnMoreClick only for taps
 * that land on the link span. The active list puts a header, one card per goal and a trailing call
 * to action into a single LazyColumn.
 */
package com.velvomex.features.financialplans.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.content.illustration.Illustration
import com.velvomex.android.sds.compose.components.element.container.Container
import com.velvomex.android.sds.patterns.layout.valueprop.ValueProp
import com.velvomex.banjo.compose.ActiveGoalsCopy
import com.velvomex.banjo.compose.BanjoCopy
import com.velvomex.banjo.compose.BanjoMessages
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.FirstTimeCopy
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.financialplans.home.ui.mvvm.model.GoalsState
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.components.button.choice.ButtonChoice
import com.velvomex.ui.components.content.base.ClickableText
import com.velvomex.ui.compose.legacy.extensions.resolve

/**
 * Returns the central view for the Goals feature Home/Hub.
 */
@Composable
fun FinancialPlansHomeContent(
    contentState: GoalsState,
    onLearnMoreClick: () -> Unit,
    onGoalCardClick: (Goal) -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    // Only the Error, FirstTime and Active states render anything; any other GoalsState subtype
    // falls into the else branch and leaves the area empty.
    when (contentState) {
        is GoalsState.Error -> ErrorContent(
            errorDescription = contentState.description,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )

        GoalsState.FirstTime -> FirstTimeExperienceContent(
            onLearnMoreClick = onLearnMoreClick,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )

        is GoalsState.Active -> ActiveGoalsContent(
            goals = contentState.goals,
            onGoalClick = onGoalCardClick,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )

        else -> Unit // Do nothing here
    }
}

// =========================
//      Error Content
// =========================

/**
 * Returns the view for Error.
 */
@Composable
fun ErrorContent(
    errorDescription: String,
    onPrimaryCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // The error text is wrapped with rememberText, while the button label comes from
        // BanjoTheme.ctaText. The retry action therefore reuses the same primary callback as the
        // other states.
        ValueProp(
            {
                Illustration(
                    illustration = Illustrations.Spot.Goals.target,
                    size = SizeType.SIZE_3XL,
                    autoMirror = true,
                )
            },
            description = rememberText(errorDescription),
            action = {
                ButtonStandard(
                    text = BanjoTheme.ctaText,
                    size = ButtonSize.Xl,
                    onClick = onPrimaryCtaClick,
                )
            },
        )
    }
}

// =========================
//  First Time Experience
// =========================

@Composable
fun FirstTimeExperienceContent(
    onLearnMoreClick: () -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // The negative spacing pulls the card up by the medium spacing, so its top edge overlaps
        // the bottom of the illustration band.
        Column(
            verticalArrangement = Arrangement.spacedBy(-AppTheme.spacing.medium),
        ) {
            // Full-width background band with extra vertical padding, holding the illustration
            // centred at the top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background)
                    .padding(vertical = AppTheme.spacing.xLarge),
                contentAlignment = Alignment.TopCenter,
            ) {
                Illustration(
                    illustration = Illustrations.Spot.Goals.target,
                    size = SizeType.SIZE_3XL,
                    autoMirror = true,
                )
            }

            Box(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            ) {
                Container {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.xSmall),
                    ) {
                        // Title
                        Text(
                            text = BanjoCopy.learnMoreTitle,
                            style = AppTheme.typography.subtitle,
                            color = AppTheme.colors.onSurface,
                        )

                        // Description
                        GoalsIntroCardBody(onLearnMoreClick = onLearnMoreClick)
                    }
                }
            }
        }

        // The primary call to action sits outside the overlapping column, so it keeps the normal
        // small spacing below the card.
        ButtonPattern {
            ButtonStandard(
                text = FirstTimeCopy.primaryCta,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Xl,
                onClick = onPrimaryCtaClick,
            )
        }
    }
}

/** Body of the first-time-experience intro card, with a clickable "learn more" link. */
@Composable
private fun GoalsIntroCardBody(onLearnMoreClick: () -> Unit) {
    // This one resolved string is both the visible link text and the annotation tag, so the lookup
    // in the click handler matches only this link.
    val learnMoreTag = resolve(BanjoMessages.intro)

    val learnMoreText = resolve(BanjoCopy.learnMore(learnMoreTag))
    // The link range is found by searching the full sentence for the tag text, so the resolved
    // copy must contain that exact text. For example, a 10-character tag found at index 25 gives
    // the range 25 to 35, with the end exclusive.
    val linkStart = learnMoreText.indexOf(learnMoreTag)
    val linkEnd = learnMoreTag.length + linkStart
    val annotatedString = buildAnnotatedString {
        append(learnMoreText)
        addStyle(AppTheme.typography.link.toSpanStyle(), linkStart, linkEnd)
        // The tag is stored as both the annotation tag and its value; only the tag matters when a
        // click is checked.
        addStringAnnotation(learnMoreTag, learnMoreTag, linkStart, linkEnd)
    }

    ClickableText(
        text = RichTextContent.RichText(annotatedString),
        style = AppTheme.typography.body,
        color = AppTheme.colors.onSurface,
        onClick = { offset ->
            if (annotatedString
                    .getStringAnnotations(learnMoreTag, offset, offset)
                    .firstOrNull() != null
            ) {
                onLearnMoreClick()
            }
        },
    )
}

/**
 * Lists the active goals as cards. The header is built into the first item so it scrolls with the
 * list, and one more item at the end holds the primary call to action.
 */
@Composable
private fun ActiveGoalsContent(
    goals: List<Goal>,
    onGoalClick: (Goal) -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    // Bottom padding equal to the bottom inset keeps the last item clear of system bars while
    // letting content scroll beneath them.
    LazyColumn(
        contentPadding = PaddingValues(bottom = AppTheme.insets.bottom),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // Goal ids serve as item keys and must be unique within the list, because the lazy list
        // rejects duplicate keys. The content type is true only at index 0, so the header item is
        // never reused for a plain card or the reverse.
        itemsIndexed(
            items = goals,
            key = { _, goal -> goal.metadata.id },
            contentType = { index, _ -> index == 0 }, // The first item gets its own content type
        ) { index, goal ->
            if (index == 0) {
                // The header and the first card share one item; the negative spacing makes the
                // first card overlap the bottom of the header band. When goals is empty, no header
                // is shown at all.
                Column(
                    verticalArrangement = Arrangement.spacedBy(-AppTheme.spacing.medium),
                ) {
                    ActiveGoalsListHeader()
                    GoalCard(goal = goal, onGoalClick = onGoalClick)
                }
            } else {
                GoalCard(goal = goal, onGoalClick = onGoalClick)
            }
        }

        // This item is added no matter how many goals there are, so an empty list still shows the
        // call to action.
        item {
            Box(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            ) {
                ButtonStandard(
                    text = ActiveGoalsCopy.primaryCta,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Xl,
                    onClick = onPrimaryCtaClick,
                )
            }
        }
    }
}

@Composable
private fun ActiveGoalsListHeader() {
    // The outer Box stacks the heading text on top of the illustration band instead of placing it
    // below.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundAlt)
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.xLarge,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Illustration(
                illustration = Illustrations.Spot.Goals.target,
                size = SizeType.SIZE_3XL,
                autoMirror = true,
            )
        }

        // The heading is pinned to the top-start corner over the band, and its 160 dp width makes
        // longer copy wrap instead of running into the centred illustration.
        Text(
            text = BanjoCopy.goalsHeader,
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurface,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(AppTheme.spacing.smallMedium)
                .width(160.dp),
        )
    }
}

@Composable
private fun GoalCard(
    goal: Goal,
    onGoalClick: (Goal) -> Unit,
) {
    Box(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
    ) {
        // The whole card is one choice button, and tapping it passes this exact goal back through
        // onGoalClick.
        ButtonChoice(
            onClick = { onGoalClick(goal) },
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.xSmall),
            ) {
                Text(
                    text = rememberText(goal.name),
                    style = AppTheme.typography.bodyStrong,
                    color = AppTheme.colors.onSurface,
                )

                // The progress line is built from the raw amount value and the progress date
                // turned into a LocalDate, so formatting is left to the copy function.
                Text(
                    text = BanjoCopy.progressLabel(
                        amountInProgress = goal.progress.amount.value,
                        targetDate = goal.progress.date.toLocalDate(),
                    ),
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.onSurface,
                )
            }
        }
    }
}
