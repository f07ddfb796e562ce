/*
 * Builds the cells for the link-bank screen in top-to-bottom order: a centered bank image, a bold
 * centered title and a centered body text in the tertiary color, separated by spacing cells. Both
 * text cells look up their strings through the injected Resources. createCells is the only public
 * entry point and returns the cells ready for a recycler list.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.onboarding.checkout.linkbank.LinkBankStrings
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

class LinkBankCellFactory(
  private val resources: Resources
) {
  /**
   * A getter rather than a stored value, so every access builds a new view model and each
   * createCells call returns new instances.
   */
  private val logoCell
    get() = ImageResourceViewModel(
      layout = ImageViewHolderNew.Layouts.CENTERED,
      mediaResource = IconResource.DrawableRes(DrawableResources.linkBankImage)
    )

  private fun spacingCell(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

  private val bodyTextCell
    get() = TextViewModel2(
      layout = TextViewHolder.Layouts.BodyLarge,
      text = resources.getString(LinkBankStrings.bankLinkButtonId),
      textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
      gravity = Gravity.CENTER
    ).withPadding(ThemeDrawableIds.dimenElevationLow)

  /**
   * The string is read each time the getter runs, so every createCells call uses the current
   * resources.
   */
  private val titleTextCell
    get() = TextViewModel2(
      layout = TextViewHolder.Layouts.TitleLarge,
      text = resources.getString(LinkBankStrings.bankLinkErrorId),
      textStyle = TextViewHolder.TextStyle.BOLD,
      gravity = Gravity.CENTER
    ).withPadding(ThemeDrawableIds.dimenRadiusLarge)

  /**
   * Spacing is 18x above the logo, then 4x between the logo, the title and the body, with no
   * spacer after the body.
   */
  fun createCells(): List<Cell<*>> {
    return listOf(
      spacingCell(SpacingViewHolder.Layout.SPACE_18X),
      logoCell,
      spacingCell(SpacingViewHolder.Layout.SPACE_4X),
      titleTextCell,
      spacingCell(SpacingViewHolder.Layout.SPACE_4X),
      bodyTextCell,
    )
  }
}
