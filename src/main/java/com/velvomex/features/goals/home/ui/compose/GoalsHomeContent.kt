/*
 * Draws the goals home screen for one GoalsHomeScreenState, with GoalsHomeContent choosing one of
 * three layouts. With no goals it shows an illustration, a card with a headline and a learn-more
 * sentence, and a CTA. With goals it shows a lazy list of goal cards, an illustration header on
 * the first card and a trailing button. On error it shows a message with a retry button. Callbacks
 * pass down unchanged, and the only state held here is remembered scroll state.
 */
package com.velvomex.features.goals.home.ui.compose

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.android.sds.patterns.layout.valueprop.ValueProp
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.GoalsCtaResources
import com.velvomex.banjo.compose.SubtitleResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeScreenState
import com.velvomex.features.goals.shared.model.goals.goal.Goal2 as Goal
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.components.button.choice.ChoiceButton
import com.velvomex.ui.components.content.base.StyledText
import com.velvomex.ui.compose.legacy.extensions.extractText

/**
 * Finds annotations tagged learnMoreTag at the tapped character offset and, if at least one
 * exists, calls onLearnMoreClick once. Taps outside the tagged range return an empty list and do
 * nothing.
 */
private fun invokeLearnMoreIfTagged(
    annotatedString: AnnotatedString,
    learnMoreTag: String,
    onLearnMoreClick: () -> Unit,
    offset: Int,
) {
    // Start and end are both the tap offset, so only annotations whose range covers that single
    // position are returned; e.g. with the phrase at 24..34, offset 30 matches and offset 5 does
    // not.
    annotatedString.getStringAnnotations(learnMoreTag, offset, offset)
        .firstOrNull()
        ?.let { onLearnMoreClick() }
}

/**
 * Sentence containing a styled learn-more phrase; taps on that phrase invoke [onLearnMoreClick].
 */
@Composable
private fun LearnMoreText(onLearnMoreClick: () -> Unit) {
    // The style and annotation range depends on fullSentence containing learnMore; indexOf gives
    // the first occurrence.
    val learnMore = DisclosureComponents.stockRoundUpsTitle().extractText()
    val fullSentence = ComposeFactory.sequenceHeading(learnMore).extractText()
    val start = fullSentence.indexOf(learnMore)
    // End is exclusive: a 10-character phrase found at index 24 gives the range 24 until 34.
    val end = start + learnMore.length
    val annotatedString = buildAnnotatedString {
        append(fullSentence)
        addStyle(SdsTheme.typography.bodyLink.toSpanStyle(), start, end)
        // The phrase text is used as both tag and value, and the click handler looks it up by the
        // same string.
        addStringAnnotation(
            tag = learnMore,
            annotation = learnMore,
            start = start,
            end = end,
        )
    }

    // onClick receives the character offset of the tap, which is checked against the annotation
    // range.
    StyledText(
        text = RichTextContent.RichText(annotatedString),
        textStyle = SdsTheme.typography.body,
        color = SdsTheme.colors.textPrimary,
        onClick = { offset ->
            invokeLearnMoreIfTagged(annotatedString, learnMore, onLearnMoreClick, offset)
        },
    )
}

/**
 * Empty-state layout: one scrollable column that holds the illustration, an overlapping card and
 * the primary CTA, with sectionGap between the card group and the button.
 */
@Composable
private fun NoGoalsContent(
    onLearnMoreClick: () -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.sectionGap),
    ) {
        // Negative spacing lets the card overlap the bottom of the illustration.
        Column(
            verticalArrangement = Arrangement.spacedBy(-SdsTheme.spatial.spacing.gutter),
        ) {
            // Full-width accent band with the illustration centred and vertical padding above and
            // below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SdsTheme.colors.surfaceAccent)
                    .padding(vertical = SdsTheme.spatial.spacing.illustrationPadding),
                contentAlignment = Alignment.Center,
            ) {
                showIllustration(
                    Illustration.ExtraWideIllustration.GoalsIllustration,
                    SizeType.SIZE_3XL,
                    false
                )
            }
            // The card is inset by the gutter on each side, and the negative gutter spacing above
            // pulls it up over the band by that same amount.
            Box(
                modifier = Modifier
                    .padding(horizontal = SdsTheme.spatial.spacing.gutter),
            ) {
                ContainerSurface {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
                    ) {
                        renderText(
                            text = ComposeFactory.annualDiscountTitle(),
                            textStyle = SdsTheme.typography.headline,
                            color = SdsTheme.colors.textPrimary,
                        )
                        LearnMoreText(
                            onLearnMoreClick = onLearnMoreClick,
                        )
                    }
                }
            }
        }
        // The primary CTA sits below the card group and scrolls with it, because it is inside the
        // same verticalScroll column.
        ButtonPattern {
            Button(
                text = GoalsCtaResources.primaryCta(),
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Xl,
                onClick = onPrimaryCtaClick,
            )
        }
    }
}

/**
 * Illustration header shown above the first goal card, with a headline at its top start.
 */
@Composable
private fun EmptyGoalsIllustration() {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The illustration is aligned to the end so the start side stays free for the headline
        // drawn over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SdsTheme.colors.surfaceAccent)
                .padding(
                    horizontal = SdsTheme.spatial.spacing.gutter,
                    vertical = SdsTheme.spatial.spacing.illustrationPadding,
                ),
            contentAlignment = Alignment.CenterEnd,
        ) {
            showIllustration(
                Illustration.ExtraWideIllustration.GoalsIllustration,
                SizeType.SIZE_3XL,
                false
            )
        }
        // The headline is drawn after the band, so it sits on top at the top-start corner; the
        // fixed 160dp width makes longer text wrap onto more lines instead of spanning the row.
        renderText(
            ComposeFactory.emptyGoalsHeadline(),
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(SdsTheme.spatial.spacing.textInset)
                .width(160.dp),
        )
    }
}

/**
 * One tappable card showing the goal's name and its target amount and date, and passing the whole
 * goal back on click.
 */
@Composable
private fun GoalCard(goal: Goal, onGoalClick: (Goal) -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = SdsTheme.spatial.spacing.gutter)
            .testTag("GOAL_CARD"),
    ) {
        ChoiceButton(
            onClick = { onGoalClick(goal) },
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
            ) {
                renderText(
                    text = rememberAnnotatedText(goal.name),
                    textStyle = SdsTheme.typography.cardTitle,
                    color = SdsTheme.colors.textPrimary,
                )
                // The target date is converted to a local date before formatting together with the
                // target amount value.
                renderText(
                    text = ComposeFactory.amountDateText(goal.target.amount.value, goal.target.date.toLocalDate()),
                    textStyle = SdsTheme.typography.cardDetail,
                    color = SdsTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Lists goals with the illustration header folded into the first row, so the header scrolls with
 * the first card; if the list is empty, only the trailing button shows.
 */
@Composable
private fun ActiveGoalsList(
    goals: List<Goal>,
    onGoalClick: (Goal) -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gutter),
        contentPadding = PaddingValues(bottom = SdsTheme.spatial.insets.gutter),
    ) {
        // Keys come from goal.id.uuid, so ids must be unique within the list, as LazyColumn
        // rejects duplicate keys. The contentType is true only for the combined header-and-card
        // row, which keeps its composition from being reused for plain cards.
        itemsIndexed(
            items = goals,
            key = { _, goal -> goal.id.uuid },
            contentType = { index, _ -> index == 0 },
        ) { index, goal ->
            if (index == 0) {
                // Negative spacing makes the first card overlap the bottom of the header, as in
                // the empty state.
                Column(
                    verticalArrangement = Arrangement.spacedBy(-SdsTheme.spatial.spacing.gutter),
                ) {
                    EmptyGoalsIllustration()
                    GoalCard(goal = goal, onGoalClick = onGoalClick)
                }
            } else {
                GoalCard(goal = goal, onGoalClick = onGoalClick)
            }
        }

        // A trailing item after all goals holds the CTA, and the bottom content padding keeps it
        // clear of the list's end.
        item {
            Box(
                modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.gutter),
            ) {
                Button(
                    text = SubtitleResources.detail,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Xl,
                    onClick = onPrimaryCtaClick,
                )
            }
        }
    }
}

/**
 * Error layout: a scrollable ValueProp with no asset, a fixed headline and the error message as
 * subheader.
 */
@Composable
private fun ErrorContent(
    errorDescription: String,
    onPrimaryCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(SdsTheme.spatial.spacing.gutter),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gutter),
    ) {
        ValueProp(
            asset = {},
            header = GoalsHomeErrorHeadline.create(),
            subheader = rememberAnnotatedText(errorDescription),
            trailing = {
                Button(
                    text = ResourceRefs.retry_without_icon(),
                    size = ButtonSize.Xl,
                    onClick = onPrimaryCtaClick,
                )
            },
        )
    }
}

/**
 * Empty is matched by equality, while Goals and Error are matched by type, and smart casts give
 * access to goals and message.
 */
@Composable
internal fun GoalsHomeContent(
    contentState: GoalsHomeScreenState,
    onLearnMoreClick: () -> Unit,
    onGoalCardClick: (Goal) -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    when (contentState) {
        GoalsHomeScreenState.Empty -> NoGoalsContent(
            onLearnMoreClick = onLearnMoreClick,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )

        is GoalsHomeScreenState.Goals -> ActiveGoalsList(
            goals = contentState.goals,
            onGoalClick = onGoalCardClick,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )

        is GoalsHomeScreenState.Error -> ErrorContent(
            errorDescription = contentState.message,
            onPrimaryCtaClick = onPrimaryCtaClick,
        )
    }
}
