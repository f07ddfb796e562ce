/*
 * Composables that draw a total-value card, choosing its layout by the sign of the amount.
 * renderTotalValue sends a non-negative value to a card with a waves image, an info button and the
 * amount with an optional change label. It sends a negative value to a rounded box with the info
 * button, the amount and an add-cash button. The tooltip layout reuses the first card's shape but
 * always shows a zero amount. No state is held; every click is passed up through the callbacks.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.InfoBold
import com.velvomex.android.assets.images.Image
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.StringsTwo
import com.velvomex.banjo.compose.TooltipTexts
import com.velvomex.banjo.compose.TotalValueTexts
import com.velvomex.internal.models.Money
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Public entry for the negative card. Arguments are passed by name, so their order can differ from
 * the private function's parameters.
 */
@Composable
fun renderNegativeTotalValue(amount: Float, onTotalValueToolTipClick: () -> Unit, onAddCashClick: () -> Unit) =
  renderNegativeBalanceCard(onTotalValueToolTipClick = onTotalValueToolTipClick, amount = amount, onAddCashClick = onAddCashClick)

/**
 * Public entry for the positive card; secondary may be null and is passed on unchanged.
 */
@Composable
fun renderPositiveTotalValue(amount: Float, secondary: Float?, onTotalValueToolTipClick: () -> Unit) =
  renderPositiveBalanceCard(onTotalValueToolTipClick = onTotalValueToolTipClick, secondary = secondary, amount = amount)

/**
 * Total value card: a non-negative value is shown with its optional secondary value, a negative
 * value together with an add-cash button.
 */
@Composable
fun renderTotalValue(totalValue: Money, secondaryValue: Money?, onTotalValueToolTipClick: () -> Unit, onAddCashClick: () -> Unit) {
  // Zero takes this branch, and so does -0f, since -0f >= 0f holds for floats. For example, 0f
  // shows the secondary value, while -5f shows the add-cash button.
  if (totalValue.value >= 0f) {
    // The secondary flows straight to the amount-with-change composable; no re-wrap needed.
    renderPositiveTotalValue(
      amount = totalValue.value,
      secondary = secondaryValue?.value,
      onTotalValueToolTipClick = onTotalValueToolTipClick,
    )
  } else {
    // The secondary value is dropped on this branch; only the amount and both callbacks are
    // passed.
    renderNegativeTotalValue(amount = totalValue.value, onTotalValueToolTipClick = onTotalValueToolTipClick, onAddCashClick = onAddCashClick)
  }
}

/**
 * The color comes from the change's own sign, so a negative change is colored by
 * getGainOrLossColor even when the main amount is positive.
 */
@Composable
private fun renderAmountLabel(amount: Float) {
  renderText(
    text = AmountFormatter.floatTextVariant(amount),
    textStyle = SdsTheme.typography.body,
    color = amount.getGainOrLossColor(),
  )
}

/**
 * Delegates through renderTotalValueTooltipLayout to renderTooltipBody.
 */
@Composable
fun renderTotalValueTooltip(onTotalValueToolTipClick: () -> Unit) {
  renderTotalValueTooltipLayout(onTotalValueToolTipClick = onTotalValueToolTipClick)
}

/**
 * The large top and small bottom padding frame the title, amount and button; the change variant's
 * column has no padding.
 */
@Composable
private fun renderAmountWithAddCash(amount: Float, onAddCashClick: () -> Unit) {
  Row {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = SdsTheme.spatial.stack.large, bottom = SdsTheme.spatial.stack.small),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      renderBalanceAmount(amount = amount)
      renderAddCashButton(onClick = onAddCashClick)
    }
  }
}

/**
 * A null change leaves only the title and amount. A change of 0f is still rendered, because only
 * null is skipped.
 */
@Composable
private fun renderAmountWithChange(amount: Float, change: Float?) {
  Row {
    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      renderBalanceAmount(amount = amount)
      if (change != null) renderAmountLabel(amount = change)
    }
  }
}

/**
 * Emits two texts without its own container, so the caller's Column stacks and centers them. The
 * heading semantics mark the title as a heading for accessibility services.
 */
@Composable
private fun renderBalanceAmount(amount: Float) {
  renderText(
    text = TotalValueTexts.title(),
    textStyle = SdsTheme.typography.label,
    color = SdsTheme.colors.primary,
    modifier = Modifier.semantics { heading() },
  )
  renderText(
    text = AmountFormatter.floatValueText(amount),
    textStyle = SdsTheme.typography.displayLarge,
    color = resolveAmountColor(amount = amount),
  )
}

/**
 * Zero and above use the primary color, and below zero uses the error color; for example, -3f is
 * error and 0f is primary. In the negative card the amount is always below zero, so it is always
 * drawn in error color.
 */
@Composable
fun resolveAmountColor(amount: Float): Color =
  if (amount >= 0f) SdsTheme.colors.primary else SdsTheme.colors.error

@Composable
private fun renderAddCashButton(onClick: () -> Unit) {
  Button(
    text = StringsTwo.primaryLabel(),
    variant = ButtonVariant.InverseSecondary,
    size = ButtonSize.Small,
    onClick = onClick,
  )
}

/**
 * Same surface, image and info button as the positive card, but with no change label.
 */
@Composable
private fun renderTooltipBody(onTotalValueToolTipClick: () -> Unit) =
  Box(modifier = Modifier.padding(horizontal = SdsTheme.spatial.inset.medium, vertical = SdsTheme.spatial.inset.medium)) {
    ContainerSurface(padding = PaddingValues()) {
      tokenImage(
        imageToken = Image.BleedImage.WavesImage,
        sizeType = SizeType.SIZE_4XL,
      )
      Column(modifier = Modifier.fillMaxWidth()) {
        renderTooltipIconButton(onClick = onTotalValueToolTipClick)
        Row {
          Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // The amount is fixed at 0f here, so the value text is always primary-colored whatever
            // the real balance.
            renderBalanceAmount(amount = 0f)
          }
        }
      }
    }
  }

/**
 * Uses a Box with a surface background and rounded clip instead of ContainerSurface, and has no
 * waves image.
 */
@Composable
private fun renderNegativeBalanceCard(onTotalValueToolTipClick: () -> Unit, amount: Float, onAddCashClick: () -> Unit) =
  Box(modifier = Modifier.padding(horizontal = SdsTheme.spatial.inset.medium, vertical = SdsTheme.spatial.inset.medium)) {
    Box(
      modifier = Modifier
        .background(SdsTheme.colors.surface, CornerRadius.card)
        .clip(CornerRadius.card),
    ) {
      // A Box draws the info button row and the amount column in the same area, both starting at
      // the top-left, instead of stacking them.
      Box(modifier = Modifier.padding(PaddingValues()).fillMaxWidth()) {
        renderTooltipIconButton(onClick = onTotalValueToolTipClick)
        renderAmountWithAddCash(amount = amount, onAddCashClick = onAddCashClick)
      }
    }
  }

/**
 * The Column puts the info button row above the amount, unlike the negative card's overlapping
 * Box.
 */
@Composable
private fun renderPositiveBalanceCard(onTotalValueToolTipClick: () -> Unit, secondary: Float?, amount: Float) =
  Box(modifier = Modifier.padding(horizontal = SdsTheme.spatial.inset.medium, vertical = SdsTheme.spatial.inset.medium)) {
    ContainerSurface(padding = PaddingValues()) {
      tokenImage(
        imageToken = Image.BleedImage.WavesImage,
        sizeType = SizeType.SIZE_4XL,
      )
      Column(modifier = Modifier.fillMaxWidth()) {
        renderTooltipIconButton(onClick = onTotalValueToolTipClick)
        renderAmountWithChange(amount = amount, change = secondary)
      }
    }
  }

@Composable
private fun renderTooltipIconButton(onClick: () -> Unit) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = SdsTheme.spatial.stack.medium, end = SdsTheme.spatial.stack.medium),
  ) {
    // The weighted Spacer takes the remaining width, which pushes the info button to the end of
    // the row.
    Spacer(Modifier.weight(1f))
    ButtonIcon(
      icon = Assets.toIcon().InfoBold,
      contentDescription = TooltipTexts.infoButton(),
      variant = ButtonIconVariant.Tertiary,
      onClick = onClick,
    )
  }
}

/**
 * Public alias that only forwards the callback to renderTooltipBody.
 */
@Composable
fun renderTotalValueTooltipLayout(onTotalValueToolTipClick: () -> Unit) =
  renderTooltipBody(onTotalValueToolTipClick = onTotalValueToolTipClick)
