/*
 * Renders the Configure Goal step as one scrolling Compose screen that keeps no state of its own:
 * every value is read from ConfigureGoalContentState, and every user action is reported through a
 * callback instead of being stored here. ConfigureGoalContent lays out the sections in a fixed
 * order and hands each entry to a private composable that receives only the fields it needs. The
 * flow variant decides both the goal-name row and the CTA label. The progress field decides both
 * the CTA's loading state and whether back presses are swallowed.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.calendar
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.SelectionEntryButton
import com.velvomex.android.sds.compose.components.field.standard.TextEntryStandard
import com.velvomex.android.sds.compose.components.field.textentryxl.TextEntryXL
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.InputValidation
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemUtils
import com.velvomex.banjo.compose.BanjoErrors
import com.velvomex.banjo.compose.BanjoHints
import com.velvomex.banjo.compose.BanjoLabels
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.compose.ButtonTheme
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.banjo.compose.MoneyFormatters
import com.velvomex.banjo.compose.TooltipStrings
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.ConfigureGoalContentState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.internal.models.Money
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens
import java.time.LocalDate

/**
 * Content of the "Configure Goal" step: goal name, target amount and target date entries,
 * a tooltip link, the recommended weekly savings card and the primary CTA.
 *
 * In [FlowVariant.ReadOnly] the goal name is shown as plain text; in [FlowVariant.Editable]
 * it can be edited. The primary CTA label depends on the variant.
 */
@Composable
fun ConfigureGoalContent(
    contentState: ConfigureGoalContentState,
    onGoalNameChange: (String) -> Unit,
    onTargetAmountChange: (String) -> Unit,
    onTargetDateClick: () -> Unit,
    onTooltipClick: () -> Unit,
    onPrimaryCtaClick: () -> Unit,
) {
    // The outer column scrolls as a whole and adds only vertical inset; horizontal padding is left
    // to the inner columns, so the LinkItem placed between them spans the full width.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 0.dp,
                vertical = AppTheme.spacing.inset.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Groups the name, amount and date entries with a large gap between each, using the same
        // horizontal padding as the lower column.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.gap.large,
                vertical = 0.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // ReadOnly shows the name through MoneyFormatters.goalTitle, tagged NAME_LABEL, and
            // has no change callback; Editable shows an input whose edits go to onGoalNameChange.
            when (contentState.flowVariant) {
                is FlowVariant.ReadOnly -> {
                    // Goal name shown as non-editable text.
                    com.velvomex.android.sds.compose.components.content.base.Text(
                        text = MoneyFormatters.goalTitle(contentState.goalName),
                        style = AppTheme.typography.label,
                        color = AppTheme.colors.text,
                        modifier = Modifier.testTag("NAME_LABEL"),
                    )
                }

                is FlowVariant.Editable -> {
                    // The error state is passed through unchanged; GoalNameEntry turns it into the
                    // field's assistive message.
                    GoalNameEntry(
                        goalName = contentState.goalName,
                        goalNameInputError = contentState.goalNameInputError,
                        onGoalNameChange = onGoalNameChange,
                    )
                }

                else -> Unit
            }

            // The amount travels as a raw String, so it is parsed and checked outside this
            // composable; the field only reports each edit.
            TargetAmountEntry(
                targetAmount = contentState.targetAmount,
                onTargetAmountChange = onTargetAmountChange,
            )

            // Tapping only calls onTargetDateClick; the shown date changes only when
            // contentState.targetDate changes.
            TargetDateEntry(
                targetDate = contentState.targetDate,
                onTargetDateClick = onTargetDateClick,
            )
        }

        // Sits in the outer column, so it gets no horizontal gap padding and reaches the screen
        // edges; a tap calls onTooltipClick.
        LinkItem(
            variantInfo = LinkItemUtils.LinkItemVariantInfoBody(
                text = TooltipStrings.tooltip(),
            ),
            onLinkClick = onTooltipClick,
        )

        // Holds the savings card and the CTA, padded and spaced like the entry column above.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.gap.large,
                vertical = 0.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // The card's own vertical padding adds a large gap above it and, on top of the
            // column's spacedBy gap, a second gap before the button, so the card sits further from
            // its neighbours than the entries do from each other.
            AimToInvestCard(
                recommendedWeeklySavings = contentState.recommendedWeeklySavings,
                modifier = Modifier.padding(vertical = AppTheme.spacing.gap.large),
            )

            // -- Swallows back presses while the progress state asks to block them.
            BackHandler(enabled = contentState.progress?.isBlocking == true) { }

            // -- Primary CTA: mode-dependent label
            val buttonLabel = when (contentState.flowVariant) {
                is FlowVariant.ReadOnly -> ButtonTheme.readOnlyLabel()
                is FlowVariant.Editable -> ButtonTheme.editableLabel()
            }
            // isLoading is true for any non-null progress, blocking or not, while back presses are
            // swallowed only when that progress is blocking. For example, progress with isBlocking
            // false shows loading but leaves back navigation working. Enabled state comes only
            // from isPrimaryCtaEnabled.
            ButtonStandard(
                label = buttonLabel,
                size = ButtonSize.Xl,
                isEnabled = contentState.isPrimaryCtaEnabled,
                isLoading = contentState.progress != null,
                onClick = onPrimaryCtaClick,
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Private helper composables
// ---------------------------------------------------------------------------

/**
 * Text input for the goal name, with an error message when the name already exists.
 */
@Composable
private fun GoalNameEntry(
    goalName: String,
    goalNameInputError: GoalNameInputErrorState?,
    onGoalNameChange: (String) -> Unit,
) {
    // The focus manager is read during composition so the keyboard's next action can drop focus
    // from the name field.
    val focusManager = LocalFocusManager.current

    // The test tag is set on a wrapping Box because no modifier is passed to the field itself.
    Box(
        modifier = Modifier.testTag("NAME_ENTRY_FIELD"),
    ) {
        // The when turns the error state into the assistive message: null gives no message, and
        // NameAlreadyExists gives the name-already-exists error text.
        TextEntryStandard(
            label = BanjoStrings.goalNameLabel(),
            text = goalName,
            inputType = InputType.Text,
            inputValidation = InputValidation.Text,
            assistiveErrorMessage = when (goalNameInputError) {
                null -> null
                GoalNameInputErrorState.NameAlreadyExists ->
                    AssistiveMessage.AssistiveMessageError(
                        text = BanjoErrors.nameAlreadyExists(),
                    )
            },
            onGoToNextClick = { focusManager.clearFocus() },
            onValueChange = onGoalNameChange,
        )
    }
}

/**
 * Currency input for the target amount.
 */
@Composable
private fun TargetAmountEntry(
    targetAmount: String,
    onTargetAmountChange: (String) -> Unit,
) {
    // Same pattern as the name field: the next action clears focus instead of moving it to another
    // field.
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading above the XL field, separated from it by the small gap.
        com.velvomex.android.sds.compose.components.content.base.Text(
            text = BanjoStrings.amountLabel(),
            style = AppTheme.typography.heading,
            color = AppTheme.colors.text,
        )

        // Tagged wrapper so tests can find the amount field by AMOUNT_ENTRY_FIELD.
        Box(
            modifier = Modifier.testTag("AMOUNT_ENTRY_FIELD"),
        ) {
            // Currency input and value validation are left to the field through InputType.Currency
            // and InputValidation.Value; each edit still reaches the caller as an unparsed String.
            TextEntryXL(
                label = BanjoLabels.amountPrefix(),
                text = targetAmount,
                hint = BanjoHints.amountHint(),
                inputType = InputType.Currency,
                inputValidation = InputValidation.Value,
                onGoToNextClick = { focusManager.clearFocus() },
                onValueChange = onTargetAmountChange,
            )
        }
    }
}

/**
 * Selection field for the target date. Shows the formatted date when one is set.
 */
@Composable
private fun TargetDateEntry(
    targetDate: LocalDate?,
    onTargetDateClick: () -> Unit,
) {
    // Same heading-plus-field layout as the amount entry, with the small gap between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.small),
        horizontalAlignment = Alignment.Start,
    ) {
        com.velvomex.android.sds.compose.components.content.base.Text(
            text = BanjoStrings.dateLabel(),
            style = AppTheme.typography.heading,
            color = AppTheme.colors.text,
        )

        // Tagged wrapper so tests can find the date field by DATE_ENTRY_FIELD.
        Box(
            modifier = Modifier.testTag("DATE_ENTRY_FIELD"),
        ) {
            // Null when no target date is set. The formatted date is shown as the visible text
            // and the screen reader subtitle; without a date the fixed selection label is shown.
            val displayDate = targetDate?.let { date ->
                DateFormatters.format(date)
            }

            // The calendar icon is fixed; the button never opens anything itself and only forwards
            // the tap to onTargetDateClick.
            SelectionEntryButton(
                text = displayDate ?: BanjoStrings.dateSelectionLabel(),
                screenReaderSubtitle = displayDate,
                assetRef = AssetRefs.icons.calendar,
                onClick = onTargetDateClick,
            )
        }
    }
}

/**
 * Card showing the recommended weekly savings amount, followed by a caption.
 */
@Composable
private fun AimToInvestCard(
    recommendedWeeklySavings: Money?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so its padding lies outside the surface background
    // and card shape. The extra-large horizontal and small vertical padding added after the
    // background become the card's inner padding.
    Column(
        modifier = modifier
            .background(
                color = AppTheme.colors.surface,
                shape = ShapeTokens.card,
            )
            .padding(
                horizontal = AppTheme.spacing.gap.extraLarge,
                vertical = AppTheme.spacing.inset.small,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null recommendedWeeklySavings is not hidden; it reaches the formatter as a null
        // amount, so the card always appears and MoneyFormatters.format decides the text.
        com.velvomex.android.sds.compose.components.content.base.Text(
            text = MoneyFormatters.format(recommendedWeeklySavings?.amount),
            style = AppTheme.typography.heading,
            color = AppTheme.colors.text,
        )

        // The caption is fixed text and does not depend on the amount shown above it.
        com.velvomex.android.sds.compose.components.content.base.Text(
            text = MoneyFormatters.caption(),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.text,
        )
    }
}
