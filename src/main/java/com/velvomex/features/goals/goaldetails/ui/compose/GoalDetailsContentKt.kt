/*
 * Builds the goal details screen as one vertically scrolling column: a target amount card, a
 * recommended savings section (a weekly savings card plus a list of account cards), and up to two
 * optional tooltip entries. GoalDetailsContent reads everything from a GoalDetailsContentState and
 * keeps no state of its own beyond the scroll position. User actions leave through callback
 * parameters, and the portfolio and auto stash callbacks are threaded unchanged through
 * RecommendedSavingsSection and AccountCardList down to each GoalAccountCard. Beyond layout, there
 * is little logic: the account list header is chosen by item count, and ClickableTooltipText finds
 * a phrase inside a caption so that only taps on that phrase fire its callback.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import com.velvomex.features.goals.shared.model.goals.security.Security2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.pencil
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.banjo.compose.GoalDetailsTexts as CommonLabels
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.EditGoalInteractionSource
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsContentState
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.components.content.base.StyledText
import com.velvomex.ui.compose.legacy.extensions.extractText
import java.time.LocalDate

/**
 * Stateless screen body. Content and both tooltip flags come from contentState, and the edit
 * callback is always fired with EditGoalInteractionSource.GoalTargetCard, because this screen has
 * only one edit entry point.
 */
@Composable
internal fun GoalDetailsContent(
    contentState: GoalDetailsContentState,
    onEditGoalClick: (EditGoalInteractionSource) -> Unit,
    onPersonalPortfolioSecurityClick: (Security2) -> Unit,
    onPersonalPortfolioSecurityAutoStashCtaClick: (Security2) -> Unit,
    onPersonalPortfolioGetRecommendationsClick: () -> Unit,
    onPersonalPortfolioSetupClick: () -> Unit,
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
    onSmartPortfolioSetupClick: () -> Unit,
    onAccountsTooltipClick: () -> Unit,
    onRecommendationsTooltipClick: () -> Unit,
) {
    // The padding modifier follows verticalScroll, so the vertical screen padding sits inside the
    // scrolled content and scrolls with it. rememberScrollState keeps the offset across
    // recompositions. A child that is not emitted, such as a hidden tooltip, adds no sectionGap.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                vertical = SdsTheme.spatial.spacing.screenPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.sectionGap),
    ) {
        // The Box only adds horizontal screen padding around the card. RecommendedSavingsSection
        // applies the same padding itself, so it is not wrapped here.
        Box(
            modifier = Modifier.padding(
                horizontal = SdsTheme.spatial.spacing.screenPadding,
            ),
        ) {
            TargetAmountCard(
                targetAmount = contentState.targetAmount,
                targetDate = contentState.targetDate,
                onEditClick = { onEditGoalClick.invoke(EditGoalInteractionSource.GoalTargetCard) },
            )
        }

        // All six portfolio and auto stash callbacks are forwarded as received; this level adds no
        // wrapping or source tagging, unlike the edit callback above.
        RecommendedSavingsSection(
            accountCardItems = contentState.accountCardItems,
            recommendedWeeklySavings = contentState.recommendedWeeklySavings,
            onPersonalPortfolioSecurityClick = onPersonalPortfolioSecurityClick,
            onPersonalPortfolioSecurityAutoStashCtaClick = onPersonalPortfolioSecurityAutoStashCtaClick,
            onPersonalPortfolioGetRecommendationsClick = onPersonalPortfolioGetRecommendationsClick,
            onPersonalPortfolioSetupClick = onPersonalPortfolioSetupClick,
            onSmartPortfolioAutoStashCtaClick = onSmartPortfolioAutoStashCtaClick,
            onSmartPortfolioSetupClick = onSmartPortfolioSetupClick,
        )

        // When the flag is false, nothing is emitted, so the column shows no empty slot or extra
        // gap for this entry.
        if (contentState.isAccountsTooltipVisible) {
            Button(
                text = CommonLabels.accountsTooltip(),
                variant = ButtonVariant.Tertiary,
                onClick = onAccountsTooltipClick,
            )
        }

        // This is the only child that receives its horizontal padding through a modifier argument,
        // because ClickableTooltipText applies the modifier to its root text.
        if (contentState.isRecommendationsTooltipVisible) {
            ClickableTooltipText(
                onTooltipClick = onRecommendationsTooltipClick,
                modifier = Modifier.padding(
                    horizontal = SdsTheme.spatial.spacing.screenPadding,
                ),
            )
        }
    }
}

/**
 * Target amount card displaying the goal target amount, target date, and edit CTA.
 *
 * @param targetAmount The goal's target amount.
 * @param targetDate The goal's target completion date.
 * @param onEditClick Callback when the edit icon button is tapped.
 */
@Composable
fun TargetAmountCard(
    targetAmount: Money2,
    targetDate: LocalDate,
    onEditClick: () -> Unit,
) {
    // Horizontal inset uses contentSpacing and vertical inset uses cardPadding, so the card's side
    // and top/bottom margins can differ.
    ContainerSurface(
        padding = PaddingValues(
            horizontal = SdsTheme.spatial.spacing.contentSpacing,
            vertical = SdsTheme.spatial.layout.cardPadding,
        ),
    ) {
        // SpaceBetween pins the text column to the start and the edit icon to the end. Top
        // alignment lines the icon up with the caption instead of centring it against both text
        // lines.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
            ) {
                // The caption line sits above the amount line, separated by textGap from the
                // enclosing Column.
                renderText(
                    text = ComposeFactory.targetAmountTitle(),
                    textStyle = SdsTheme.typography.caption,
                    color = SdsTheme.colors.text,
                )
                // Only targetAmount.value is passed on, together with the raw LocalDate.
                // Formatting of both, and how they are joined into one line, is left to
                // ComposeFactory.amountDateText.
                renderText(
                    text = ComposeFactory.amountDateText(
                        value = targetAmount.value,
                        dateText = targetDate,
                    ),
                    textStyle = SdsTheme.typography.amount,
                    color = SdsTheme.colors.text,
                )
            }

            // The icon has no visible label, so contentDescription supplies the text that
            // accessibility services announce for it.
            ButtonIcon(
                icon = Assets.toIcon().pencil,
                contentDescription = TickerLabels.edit,
                variant = ButtonIconVariant.Secondary,
                onClick = onEditClick,
            )
        }
    }
}

/**
 * Vertical list of [AccountCard] items with a header above.
 * Header text varies based on account count.
 *
 * @param accountCardItems The list of account card items to display.
 * @param onPersonalPortfolioSecurityClick Callback for personal portfolio security taps.
 * @param onPersonalPortfolioSecurityAutoStashCtaClick Callback for the auto stash CTA on securities.
 * @param onPersonalPortfolioGetRecommendationsClick Callback for getting personal portfolio recommendations.
 * @param onPersonalPortfolioSetupClick Callback for personal portfolio setup.
 * @param onSmartPortfolioAutoStashCtaClick Callback for the smart portfolio auto stash CTA.
 * @param onSmartPortfolioSetupClick Callback for smart portfolio setup.
 */
@Composable
internal fun AccountCardList(
    accountCardItems: List<AccountCardItem>,
    onPersonalPortfolioSecurityClick: (Security2) -> Unit,
    onPersonalPortfolioSecurityAutoStashCtaClick: (Security2) -> Unit,
    onPersonalPortfolioGetRecommendationsClick: () -> Unit,
    onPersonalPortfolioSetupClick: () -> Unit,
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
    onSmartPortfolioSetupClick: () -> Unit,
) {
    // Header and cards share one Column, so stackGap separates the header from the first card as
    // well as the cards from each other.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
    ) {
        // Only more than one item selects the plural header. For example, 2 items give
        // multipleAccountsHeader, while 1 item or an empty list give singleAccountHeader; with an
        // empty list, the header still renders and no cards follow.
        val headerText: RichTextContent.Text = when {
            accountCardItems.size > 1 -> ComposeFactory.multipleAccountsHeader()
            else -> ComposeFactory.singleAccountHeader()
        }
        renderText(
            text = headerText,
            textStyle = SdsTheme.typography.sectionTitle,
            color = SdsTheme.colors.text,
        )

        // Cards are drawn in list order, and each one receives the identical set of callbacks. The
        // no-argument callbacks therefore carry no indication of which card fired them, while the
        // Security2 callbacks identify the security through their argument.
        accountCardItems.forEach { item ->
            GoalAccountCard(
                accountCardItem = item,
                onPersonalPortfolioSecurityClick = onPersonalPortfolioSecurityClick,
                onPersonalPortfolioSecurityAutoStashCtaClick = onPersonalPortfolioSecurityAutoStashCtaClick,
                onPersonalPortfolioGetRecommendationsClick = onPersonalPortfolioGetRecommendationsClick,
                onPersonalPortfolioSetupClick = onPersonalPortfolioSetupClick,
                onSmartPortfolioAutoStashCtaClick = onSmartPortfolioAutoStashCtaClick,
                onSmartPortfolioSetupClick = onSmartPortfolioSetupClick,
            )
        }
    }
}

/**
 * Section displaying the recommended weekly savings breakdown.
 */
@Composable
fun RecommendedWeeklySavingsSection(
    recommendedWeeklySavings: Money2,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer Column; the inner card always uses its own
    // fixed modifier chain.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.stackGap),
    ) {
        renderText(
            text = ComposeFactory.weeklySavingsTitle(),
            textStyle = SdsTheme.typography.sectionTitle,
            color = SdsTheme.colors.text,
        )

        // background comes before padding in the chain, so the rounded background fills the padded
        // area and the text sits contentSpacing inside its edges.
        Column(
            modifier = Modifier
                .background(
                    color = SdsTheme.colors.background,
                    shape = CornerRadius.cornerRadiusMedium(),
                )
                .padding(SdsTheme.spatial.spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.textGap),
        ) {
            // apply sets textStyle on the object returned by AmountEachWeek and then yields that
            // same object, so renderText still receives the text content. The body style passed
            // alongside it covers the rest of the sentence.
            renderText(
                text = ComposeFactory.AmountEachWeek(recommendedWeeklySavings.value).apply {
                    // The amount part uses the amount text style
                    textStyle = { SdsTheme.typography.amount }
                },
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )

            // The caption uses the same body style as the amount sentence, so the two lines differ
            // only in content.
            renderText(
                text = ComposeFactory.weeklySavingsCaption(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
        }
    }
}

/**
 * Section displaying the recommended savings breakdown and available accounts.
 * Combines a header, weekly savings card, and account card list.
 *
 * @param accountCardItems The list of account card items.
 * @param recommendedWeeklySavings The recommended weekly savings amount.
 * @param onPersonalPortfolioSecurityClick Callback for personal portfolio security taps.
 * @param onPersonalPortfolioSecurityAutoStashCtaClick Callback for the auto stash CTA on securities.
 * @param onPersonalPortfolioGetRecommendationsClick Callback for getting personal portfolio recommendations.
 * @param onPersonalPortfolioSetupClick Callback for personal portfolio setup.
 * @param onSmartPortfolioAutoStashCtaClick Callback for the smart portfolio auto stash CTA.
 * @param onSmartPortfolioSetupClick Callback for smart portfolio setup.
 */
@Composable
internal fun RecommendedSavingsSection(
    accountCardItems: List<AccountCardItem>,
    recommendedWeeklySavings: Money2,
    onPersonalPortfolioSecurityClick: (Security2) -> Unit,
    onPersonalPortfolioSecurityAutoStashCtaClick: (Security2) -> Unit,
    onPersonalPortfolioGetRecommendationsClick: () -> Unit,
    onPersonalPortfolioSetupClick: () -> Unit,
    onSmartPortfolioAutoStashCtaClick: () -> Unit,
    onSmartPortfolioSetupClick: () -> Unit,
) {
    // Horizontal screen padding lives here, which is why GoalDetailsContent places this section
    // directly in its column. contentSpacing separates the heading, the weekly savings card and
    // the account list.
    Column(
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.spacing.screenPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.contentSpacing),
    ) {
        renderText(
            text = ComposeFactory.recommendedSavingsTitle(),
            textStyle = SdsTheme.typography.heading,
            color = SdsTheme.colors.text,
        )

        // No modifier is passed, so the weekly savings block takes the default Modifier and
        // inherits only this column's padding.
        RecommendedWeeklySavingsSection(
            recommendedWeeklySavings = recommendedWeeklySavings,
        )

        AccountCardList(
            accountCardItems = accountCardItems,
            onPersonalPortfolioSecurityClick = onPersonalPortfolioSecurityClick,
            onPersonalPortfolioSecurityAutoStashCtaClick = onPersonalPortfolioSecurityAutoStashCtaClick,
            onPersonalPortfolioGetRecommendationsClick = onPersonalPortfolioGetRecommendationsClick,
            onPersonalPortfolioSetupClick = onPersonalPortfolioSetupClick,
            onSmartPortfolioAutoStashCtaClick = onSmartPortfolioAutoStashCtaClick,
            onSmartPortfolioSetupClick = onSmartPortfolioSetupClick,
        )
    }
}

/**
 * Caption text displayed below the recommendations section.
 * Contains a styled "get recommendations" annotation that is tappable.
 *
 * @param onTooltipClick Callback when the annotated part of the text is tapped.
 * @param modifier Modifier for the root layout.
 */
@Composable
fun ClickableTooltipText(
    onTooltipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The plain text of the tappable phrase does three jobs: it is the search key inside the
    // caption, the annotation tag, and the annotation value. The caption is built with that same
    // phrase as its argument, so the phrase is expected to appear in it.
    val getRecommendationsTag = ComposeFactory.getRecommendations().extractText()
    val textContent = ComposeFactory.sequenceCaption(getRecommendationsTag).extractText()
    // indexOf finds the first occurrence only. For example, if the phrase is 9 characters long and
    // starts at index 4 of the caption, the styled and tagged range is 4 until 13, with 13
    // exclusive.
    val startIndex = textContent.indexOf(getRecommendationsTag)
    val endIndex = startIndex + getRecommendationsTag.length
    // The whole caption is appended as plain text. Emphasis and the annotation are then laid over
    // the same index range, so the styled part and the tappable part always coincide.
    val annotatedString = buildAnnotatedString {
        append(textContent)
        addStyle(
            style = SdsTheme.typography.emphasis.toSpanStyle(),
            start = startIndex,
            end = endIndex,
        )
        // The annotation is the marker that onClick looks up later; the tag and the annotation
        // value are the same phrase text.
        addStringAnnotation(
            tag = getRecommendationsTag,
            annotation = getRecommendationsTag,
            start = startIndex,
            end = endIndex,
        )
    }
    // onClick receives the character offset of the tap. Querying annotations over the collapsed
    // range from offset to offset returns the tag only when the offset falls inside the tagged
    // range. In the example above, offsets 4 through 12 match, while 3 and 13 return nothing.
    StyledText(
        text = RichTextContent.RichText(annotatedString),
        textStyle = SdsTheme.typography.caption,
        color = SdsTheme.colors.text,
        onClick = { offset ->
            val clickAnnotation = annotatedString.getStringAnnotations(
                tag = getRecommendationsTag,
                start = offset,
                end = offset,
            ).firstOrNull()

            if (clickAnnotation != null) {
                // The callback runs only for taps on the emphasised phrase; taps anywhere else on
                // the caption are ignored.
                onTooltipClick.invoke()
            }
        },
        modifier = modifier,
    )
}
