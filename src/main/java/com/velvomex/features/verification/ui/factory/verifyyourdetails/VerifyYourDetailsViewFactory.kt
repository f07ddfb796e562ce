/*
 * Builds the introduction screen of the verify-your-details flow and the bottom sheet reached from
 * it. createScreenModel pairs a centered body with a footer holding one primary button. The body
 * holds an animated header image, a title, body text and a tappable link. The two callbacks passed
 * in are wired straight into the link and the button. createBottomSheet builds a separate long
 * sheet whose header reuses the link's label string, with a short text body and one call to
 * action.
 */
package com.velvomex.features.verification.ui.factory.verifyyourdetails

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.verification.StringIds
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenCellListModel
import com.velvomex.theme.assets.StringResources
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Keeps only Resources, so each call builds new cells and there is no state shared between calls.
 */
class VerifyYourDetailsViewFactory(private val resources: Resources) {

    /**
     * Cell order is animation image, title, 4X spacer, body text, 4X spacer, then the link that
     * calls onWhyButtonClick. No spacer is added between image and title, so their gap comes from
     * the title's own top spacing.
     */
    fun buildWhyContent(onWhyButtonClick: () -> Unit): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        cells.add(createHeaderImage())
        cells.add(createTitle(resources.getString(CommonStrings.verifyYourDetailsTitle)))
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        cells.add(
            createBodyText(resources.getString(CommonStrings.verifyYourDetailsBody)),
        )
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))

        // The link label is the same string used as the header in createBottomSheet.
        cells.add(
            createActionLink(
                resources.getString(CommonStrings.ReplaceTileModel)
            ) { onWhyButtonClick() }
        )

        return cells.toList()
    }


    /**
     * onCtaClick goes to the footer button and onWhyButtonClick to the body link. Neither callback
     * is invoked while the model is built.
     */
    fun createScreenModel(
        onCtaClick: () -> Unit,
        onWhyButtonClick: () -> Unit,
    ): AccountNotOpenCellListModel {
        return AccountNotOpenCellListModel(
            body = buildWhyContent(onWhyButtonClick),
            footer = buildCtaContent(onCtaClick),
        )
    }

    /**
     * Footer cells are the primary button with a default divider, followed by a 2X bottom spacer.
     */
    fun buildCtaContent(onClick: () -> Unit): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        cells.add(
            createPrimaryButton(
                resources.getString(CommonStrings.primaryCtaLabel),
                onClick,
            ).withDefaultDivider()
        )
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        return cells.toList()
    }

    /**
     * Returns the concrete ImageResourceViewModel rather than Cell<*>, centered and driven by
     * StringResources.verifyDetailsAnimation with repeatCount set to -1.
     */
    fun createHeaderImage(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(
                StringResources.verifyDetailsAnimation,
                repeatCount = -1,
            ),
        )
    }

    /**
     * Unlike the other builders here, the title takes ThemeDrawableIds.dimenSpacingMedium as its
     * top spacing instead of the default, and it is centered and bold.
     */
    fun createTitle(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withTopSpacing(ThemeDrawableIds.dimenSpacingMedium)
    }

    fun createBodyText(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyXLarge,
            text = text,
            gravity = Gravity.CENTER,
        ).withTopSpacing()
    }

    /**
     * A centered text label in the primary action color rather than a button. Taps on the label go
     * to onClick.
     */
    fun createActionLink(text: String, onClick: () -> Unit): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.LabelXLarge,
            text = text,
            textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
            gravity = Gravity.CENTER,
            onClick = onClick,
        ).withTopSpacing()
    }

    fun createPrimaryButton(text: String, onClick: () -> Unit): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            listener = onClick,
        ).withTopSpacing()
    }

    /**
     * The sheet header uses the ReplaceTileModel string and the single primary CTA uses
     * ClearHomeState. The CTA listener forwards to onClick each time it fires.
     */
    fun createBottomSheet(onClick: () -> Unit): BottomSheetModel.LongSheet {
        return BottomSheetModel.LongSheet(
            header = resources.getString(CommonStrings.ReplaceTileModel),
            items = buildBodyContent(),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(CommonStrings.ClearHomeState),
                listener = { onClick() }
            )
        )
    }

    /**
     * Builds a spacer, one body text from StringIds.invalidCode with bottom spacing from
     * ThemeDrawableIds.imageBanner, and another spacer. It takes no input, so every sheet shows
     * the same text.
     */
    fun buildBodyContent(): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        cells.add(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )

        cells.add(
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(StringIds.invalidCode),
            ).withBottomSpacing(ThemeDrawableIds.imageBanner)
        )

        cells.add(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )

        return cells.toList()
    }
}
