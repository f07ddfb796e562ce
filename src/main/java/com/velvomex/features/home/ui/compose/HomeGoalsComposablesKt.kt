/*
 * Renders the home screen's savings-goals card, either as an empty state or as a summary of how
 * many goals exist. GoalsSection reads goalCount from Goals and sends zero to EmptyGoalsContent
 * and any other value to GoalsRow. Both build their card with IllustrationLayout, a custom Layout
 * that puts the given content on the left, the goals illustration to its right and an optional
 * bottom slot below the content. The same onGoToGoalsClick callback is passed down to a clickable
 * row in the summary and to a button in the empty state.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.arrowCircleRight
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.IconContent
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.features.home.domain.model.Goals
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

@Composable
private fun GoalsRow(
    goalsCount: Int,
    onGoToGoalsClick: () -> Unit,
) {
    // Only the content slot is filled, so the layout has two children and the default 36.dp
    // overlap is used.
    IllustrationLayout(
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
            ) {
                // Marking the title as a heading lets accessibility services treat it as a
                // navigation point.
                renderText(
                    text = ComposeFactory.savingsGoalsTitle,
                    textStyle = SdsTheme.typography.headerSmall,
                    color = SdsTheme.colors.textTertiary,
                    modifier = Modifier.semantics { heading() },
                )

                // Clipping before clickable bounds the press indication to the lg rounded corners,
                // and the whole row, text and arrow, is a single tap target.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
                    modifier = Modifier
                        .clip(CornerRadius.lg)
                        .clickable { onGoToGoalsClick() },
                ) {
                    // The singular word is used only when the count is exactly 1, for example 1
                    // gives the singular and 3 gives the plural; zero never reaches this row
                    // because GoalsSection routes it to the empty state.
                    renderText(
                        text =
                            ComposeFactory.richTextContentT159(
                                goalsCount,
                                goalOrGoals =
                                    if (goalsCount == 1) {
                                        ComposeFactory.goalSingular.extractText()
                                    } else {
                                        ComposeFactory.goalPlural.extractText()
                                    },
                            ),
                        textStyle = SdsTheme.typography.labelLargeStandard,
                        color = SdsTheme.colors.textOnSurface,
                    )
                    IconContent(
                        icon = Assets.icons.arrowCircleRight,
                        size = IconSize.SIZE_SMALL,
                        tint = SdsTheme.colors.textOnSurface,
                    )
                }

                renderText(
                    text = ComposeFactory.savingToSuccess,
                    textStyle = SdsTheme.typography.bodyLarge,
                    color = SdsTheme.colors.textTertiary,
                )
            }
        },
    )
}

@Composable
fun GoalsSection(
    goals: Goals,
    onGoToGoalsClick: () -> Unit,
) {
    val goalsCount = goals.goalCount
    // A count of exactly zero selects the empty state; every other value, negatives included,
    // shows the summary row.
    if (goalsCount == 0) {
        EmptyGoalsContent(onGoToGoalsClick = onGoToGoalsClick)
    } else {
        GoalsRow(goalsCount = goalsCount, onGoToGoalsClick = onGoToGoalsClick)
    }
}

/**
 * Card with [content] on the left, the goals illustration on the right (overlapping the content
 * area by [illustrationPadding]) and optional [bottomContent] centered below the content.
 */
@Composable
private fun IllustrationLayout(
    illustrationPadding: Dp = 36.dp,
    bottomContent: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The measure policy works in pixels, so the dp overlap is converted once here, for example
    // 36.dp at density 2.0 gives 72 px.
    val density = LocalDensity.current
    val illustrationPaddingPx = with(density) { illustrationPadding.roundToPx() }
    val extraSpace = SdsTheme.spatial.spacing.xs.value.toInt()

    // The clip keeps children inside the rounded corners.
    Box(
        modifier =
            Modifier
                .background(
                    color = SdsTheme.colors.backgroundSuccess,
                    shape = CornerRadius.cornerRadiusMedium,
                )
                .clip(CornerRadius.cornerRadiusMedium)
                .fillMaxWidth(),
    ) {
        // Child order is relied on by index in the measure policy: 0 is content, 1 the
        // illustration, 2 the bottom slot, which exists only when bottomContent is non-null. No
        // end padding is applied, so the illustration can reach the right edge.
        Layout(
            modifier =
                Modifier.padding(
                    top = SdsTheme.spatial.spacing.cardPadding,
                    bottom = SdsTheme.spatial.spacing.cardPadding,
                    start = SdsTheme.spatial.spacing.cardPadding,
                ),
            content = {
                content()
                showIllustration(Illustration.ExtraWideIllustration.GoalsIllustration, SizeType.SIZE_2XL)
                bottomContent?.invoke()
            },
            measurePolicy =
                remember(illustrationPaddingPx, bottomContent, extraSpace) {
                    // The policy is remembered with keys for every outside value it reads, so a
                    // new bottomContent lambda or a density change rebuilds it. The illustration
                    // is measured first because its width fixes the content width; since it is
                    // measured within maxWidth, contentWidth is never below illustrationPaddingPx.
                    // Example: maxWidth 1000, illustration 400, overlap 72 gives content exactly
                    // 672 px wide.
                    MeasurePolicy { measurables, constraints ->
                        val illustrationPlaceable = measurables[1].measure(constraints)
                        // Content takes the width left of the illustration plus the overlap
                        val contentWidth =
                            constraints.maxWidth - illustrationPlaceable.width + illustrationPaddingPx

                        val contentPlaceable =
                            measurables[0]
                                .measure(
                                    constraints
                                        .copy(minWidth = contentWidth, maxWidth = contentWidth),
                                )

                        // The bottom slot gets the full incoming constraints, not the narrower
                        // content width, so it may be as wide as the whole card.
                        val bottomPlaceable =
                            if (bottomContent != null) measurables[2].measure(constraints) else null
                        val bottomHeight = bottomPlaceable?.height ?: 0

                        // The card is as tall as the taller of the illustration and the content
                        // stacked over the bottom slot; for example an illustration of 300 against
                        // 180 plus 96 gives 300.
                        val height = maxOf(
                            illustrationPlaceable.height,
                            contentPlaceable.height + bottomHeight,
                        )
                        // The layout always reports the full maxWidth, regardless of how wide the
                        // children measured.
                        layout(
                            width = constraints.maxWidth,
                            height = height,
                        ) {
                            val contentX = 0
                            val contentY = 0

                            // Illustration is vertically centered against content and bottom content
                            val imageX = contentWidth
                            // Integer division truncates. When the illustration is taller, the
                            // layout takes its height, so this is 0 and the illustration fills it.
                            val imageY =
                                (height - illustrationPlaceable.height) / 2

                            contentPlaceable.place(contentX, contentY)
                            // Placed at x = contentWidth, the illustration in the 1000/400/72
                            // example spans 672 to 1072, so its last 72 px fall past the layout's
                            // width, where the Box clip trims them.
                            illustrationPlaceable.place(imageX, imageY)

                            if (bottomPlaceable != null) {
                                // Centres the slot on the full width and then shifts it left by
                                // extraSpace; for example maxWidth 1000, bottom width 200 and
                                // extraSpace 4 give x = 500 - 100 - 4 = 396.
                                val bottomX =
                                    constraints.maxWidth / 2 - bottomPlaceable.width / 2 - extraSpace
                                // The bottom slot starts right under the content, so its y does
                                // not depend on the illustration's height.
                                val bottomY = contentPlaceable.height
                                bottomPlaceable.place(bottomX, bottomY)
                            }
                        }
                    }
                },
        )
    }
}

/**
 * Empty state that uses all three children of IllustrationLayout: the tagline in the header style
 * as content, and a go-to-goals button in the bottom slot.
 */
@Composable
private fun EmptyGoalsContent(
    onGoToGoalsClick: () -> Unit,
) {
    IllustrationLayout(
        bottomContent = {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
            ) {
                // The button fires the same callback as the summary row, so both states lead to
                // the same destination.
                Button(
                    text = ResourceRefs.goToGoalsLabel,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Small,
                    onClick = onGoToGoalsClick,
                )
            }
        },
        content = {
            renderText(
                text = ComposeFactory.savingToSuccess,
                textStyle = SdsTheme.typography.headerSmall,
                color = SdsTheme.colors.textTertiary,
            )
        },
    )
}
