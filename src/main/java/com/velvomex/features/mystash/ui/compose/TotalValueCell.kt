/*
 * Draws one of three variants of the My Stash total-value card: positive, negative or error.
 * TotalValueCell picks positive or negative from the sign of the amount, while TotalValueErrorCell
 * is a separate public entry for the error state. Each entry passes its callbacks through an
 * internal Top*Cell function to a private container. Every container applies the same header
 * padding and puts ToolTipRowItem above a value row, and every value row ends in TotalValueText.
 * Only the negative path uses the add-cash callback, and only the positive path can show the gain
 * or loss line.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.help
import com.velvomex.android.assets.images.ImageAssets
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.image.Image
import com.velvomex.android.sds.compose.components.element.container.Container
import com.velvomex.banjo.compose.AddCashStrings
import com.velvomex.banjo.compose.TooltipStrings
import com.velvomex.banjo.compose.TotalValueStrings
import com.velvomex.banjo.compose.ValueFormats
import com.velvomex.internal.models.Money
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Renders the "Total Value" cell at the top of My Stash.
 *
 * A non-negative [totalValue] shows the positive variant, with the earned row
 * only when [totalMoneyEarned] is not null. A negative [totalValue] shows the
 * negative variant with the add-cash button wired to [onAddCashClick].
 *
 * Every variant has the tooltip button that calls [onTotalValueToolTipClick].
 */
@Composable
fun TotalValueCell(
    totalValue: Money,
    totalMoneyEarned: Money?,
    onTotalValueToolTipClick: () -> Unit,
    onAddCashClick: () -> Unit,
) {
    // The amount alone picks the branch, and zero counts as positive: 0f shows the positive
    // variant, while -12.5f shows the negative one with the add-cash button. totalMoneyEarned is
    // used only on the positive branch and is ignored when the total is negative.
    if (totalValue.amount >= 0f) {
        TopValuePositiveCell(
            totalValue = totalValue.amount,
            gainLossValue = totalMoneyEarned?.amount,
            onTotalValueToolTipClick = onTotalValueToolTipClick,
        )
    } else {
        TopValueNegativeCell(
            totalValue = totalValue.amount,
            onTotalValueToolTipClick = onTotalValueToolTipClick,
            onAddCashClick = onAddCashClick,
        )
    }
}

/**
 * Only forwards the click. The one place that reaches it is the negative value row, so the
 * add-cash callback has no effect in the positive or error variants.
 */
@Composable
private fun AddCashButton(onAddCashClick: () -> Unit) {
    ButtonStandard(
        AddCashStrings.buttonText,
        variant = ButtonVariant.InverseSecondary,
        size = ButtonSize.Small,
        onClick = onAddCashClick,
    )
}

@Composable
private fun ErrorContainer(onTotalValueToolTipClick: () -> Unit) {
    // Uses the same outer header padding, Container and image as PositiveContainer, so the error
    // card keeps the positive layout with the value row swapped for a fixed zero.
    Box(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.layout.header,
            vertical = AppTheme.spacing.layout.header,
        ),
    ) {
        // PaddingValues() with no arguments is 0.dp on every side. Spacing therefore comes only
        // from the outer Box and from each row's own padding.
        Container(padding = PaddingValues()) {
            Image(
                image = ImageAssets.Cell.totalValue,
                sizeType = SizeType.SIZE_4XL,
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                ToolTipRowItem(onTotalValueToolTipClick = onTotalValueToolTipClick)
                Row {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // No value is known in the error state, so zero is shown
                        TotalValueText(totalValue = 0f)
                    }
                }
            }
        }
    }
}

@Composable
private fun NegativeContainer(
    onTotalValueToolTipClick: () -> Unit,
    totalValue: Float,
    onAddCashClick: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.layout.header,
            vertical = AppTheme.spacing.layout.header,
        ),
    ) {
        // The background is drawn in the error-container color with the medium shape, and clip
        // then keeps children inside that same shape. Unlike the other two variants, this card has
        // no image and no Container.
        Box(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.errorContainer,
                    shape = ShapeTokens.medium,
                )
                .clip(ShapeTokens.medium),
        ) {
            Column(
                modifier = Modifier
                    .padding(PaddingValues())
                    .fillMaxWidth(),
            ) {
                ToolTipRowItem(onTotalValueToolTipClick = onTotalValueToolTipClick)
                // Unlike the positive row, this row adds its own top and bottom padding, which
                // separates the amount and the button from the card edges.
                TotalValueRowNegativeItem(
                    totalValue = totalValue,
                    onAddCashClick = onAddCashClick,
                )
            }
        }
    }
}

@Composable
private fun PositiveContainer(
    onTotalValueToolTipClick: () -> Unit,
    gainLossValue: Float?,
    totalValue: Float,
) {
    Box(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.layout.header,
            vertical = AppTheme.spacing.layout.header,
        ),
    ) {
        Container(padding = PaddingValues()) {
            Image(
                image = ImageAssets.Cell.totalValue,
                sizeType = SizeType.SIZE_4XL,
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                ToolTipRowItem(onTotalValueToolTipClick = onTotalValueToolTipClick)
                TotalValueRowPositiveItem(
                    totalValue = totalValue,
                    gainLossValue = gainLossValue,
                )
            }
        }
    }
}

@Composable
private fun ToolTipRowItem(onTotalValueToolTipClick: () -> Unit) {
    // The padding is applied only on the top and end, which insets the help icon from the card's
    // top-right corner.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.spacing.component.xxLarge,
                end = AppTheme.spacing.component.xxLarge,
            ),
    ) {
        // The weighted spacer takes all free width in the row, which pushes the help button to the
        // end.
        Spacer(modifier = Modifier.weight(1f))
        ButtonIcon(
            Assets.icons.help,
            TooltipStrings.buttonDescription,
            variant = ButtonIconVariant.Tertiary,
            onClick = onTotalValueToolTipClick,
        )
    }
}

/**
 * The error variant can be reached from outside the module only through TotalValueErrorCell,
 * because TotalValueCell's sign check never selects it.
 */
@Composable
internal fun TopValueErrorCell(onTotalValueToolTipClick: () -> Unit) {
    ErrorContainer(onTotalValueToolTipClick = onTotalValueToolTipClick)
}

@Composable
internal fun TopValueNegativeCell(
    totalValue: Float,
    onTotalValueToolTipClick: () -> Unit,
    onAddCashClick: () -> Unit,
) {
    NegativeContainer(
        onTotalValueToolTipClick = onTotalValueToolTipClick,
        totalValue = totalValue,
        onAddCashClick = onAddCashClick,
    )
}

@Composable
internal fun TopValuePositiveCell(
    totalValue: Float,
    gainLossValue: Float?,
    onTotalValueToolTipClick: () -> Unit,
) {
    PositiveContainer(
        onTotalValueToolTipClick = onTotalValueToolTipClick,
        gainLossValue = gainLossValue,
        totalValue = totalValue,
    )
}

@Composable
private fun TotalValueEarnedItem(gainLossValue: Float) {
    // The same raw value feeds both formatChange and gainLossColor, so the text and its color
    // always describe the same number.
    Text(
        text = ValueFormats.formatChange(gainLossValue),
        color = gainLossColor(gainLossValue),
        style = AppTheme.typography.body,
    )
}

@Composable
private fun TotalValueRowNegativeItem(
    totalValue: Float,
    onAddCashClick: () -> Unit,
) {
    Row {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.spacing.component.large,
                    bottom = AppTheme.spacing.component.medium,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TotalValueText(totalValue = totalValue)
            AddCashButton(onAddCashClick = onAddCashClick)
        }
    }
}

@Composable
private fun TotalValueRowPositiveItem(totalValue: Float, gainLossValue: Float?) {
    Row {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TotalValueText(totalValue = totalValue)
            // A null gainLossValue leaves out the earned line entirely; a value of 0f still shows
            // it, formatted as a change.
            if (gainLossValue != null) {
                TotalValueEarnedItem(gainLossValue = gainLossValue)
            }
        }
    }
}

/**
 * Emits two Text items with no layout of its own, so it relies on the caller's Column to stack the
 * label above the amount and to center them. Every variant calls it with the value it shows, and
 * the error variant passes 0f.
 */
@Composable
private fun TotalValueText(totalValue: Float) {
    Text(
        text = TotalValueStrings.label,
        color = AppTheme.colors.onSurface,
        style = AppTheme.typography.title,
    )

    // Show the total value in large text
    Text(
        text = ValueFormats.formatAmount(totalValue),
        color = AppTheme.colors.onSurface,
        style = AppTheme.typography.headline,
    )
}

/**
 * Public entry for the error state. It adds nothing to TopValueErrorCell but makes that variant
 * visible outside the module, since TotalValueCell only chooses between positive and negative.
 */
@Composable
fun TotalValueErrorCell(onTotalValueToolTipClick: () -> Unit) {
    TopValueErrorCell(onTotalValueToolTipClick = onTotalValueToolTipClick)
}
