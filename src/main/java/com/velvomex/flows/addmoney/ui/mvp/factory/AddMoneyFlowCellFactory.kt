/*
 * Builds the fixed list of cells for the add-money introduction screen: a centered animation, a
 * title and a body, a primary and a tertiary button, and a disclosure line from
 * AddMoneyTextProvider. createCtaCells is the only public method and builds a fresh list on every
 * call, using the two click listeners it is given. Spacer cells between the items set the vertical
 * gaps, so changing the order means moving the spacers as well.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.util.AddMoneyTextProvider
import com.velvomex.theme.assets.AnimationResources
import com.velvomex.utils.span.SpanTextFormatter

class AddMoneyFlowCellFactory(
    private var resources: Resources,
    private var spanUtils: SpanTextFormatter,
    private val disclosureFactory: AddMoneyTextProvider
) {

    /**
     * Returns twelve cells. The two buttons sit next to each other with no spacer between them,
     * and the list starts and ends with a spacer, 4X at the top and 2X at the bottom.
     */
    fun createCtaCells(onPrimaryCtaClick: () -> Unit, onSecondaryCtaClick: () -> Unit): List<Cell<*>> {
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            createImageCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            createTitleCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createBodyCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            createPrimaryButton(onPrimaryCtaClick),
            createSecondaryButton(onSecondaryCtaClick),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createSubtitleCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * getText keeps any styling spans in the string resource, unlike getString. centerAlign then
     * centers the text.
     */
    private fun createTitleCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = spanUtils.centerAlign(resources.getText(AddMoneyStringRes.ctaTitle))
        )
    }

    /**
     * The body is built the same way as the title, with styled text centered, but uses the
     * BodyLarge layout.
     */
    private fun createBodyCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = spanUtils.centerAlign(resources.getText(AddMoneyStringRes.ctaBody))
        )
    }

    /**
     * The subtitle text comes from AddMoneyTextProvider and is not passed through centerAlign,
     * unlike the title and body.
     */
    private fun createSubtitleCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = disclosureFactory.getTitle()
        )
    }

    /**
     * The consent animation is passed in as a drawable resource and shown with the centered image
     * layout.
     */
    private fun createImageCell(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(AnimationResources.consentAnimation)
        )
    }

    private fun createPrimaryButton(clickListener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(AddMoneyStringRes.ctaPrimaryButton),
            listener = clickListener
        )
    }

    /**
     * Uses the tertiary button style, so the secondary action looks less prominent than the
     * primary one.
     */
    private fun createSecondaryButton(clickListener: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getString(AddMoneyStringRes.ctaSecondaryButton),
            listener = clickListener
        )
    }
}
