/*
 * Builds the recycler cells for a screen telling the user their account is not open yet, plus a
 * separate bottom sheet with more detail. makeScreen splits the screen in two. The top section
 * comes from makeBody: an animation, a centred title and body, and a tappable link. The bottom
 * section comes from makeCtaSection: a primary button and a trailing spacer. makeScreen does not
 * build the bottom sheet, so the caller gets it from makeBottomSheet on its own. Every text is
 * looked up through the Resources passed to the constructor.
 */
package com.velvomex.features.verification.ui.factory.verifyyourdetails

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel as ImageCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.cellWrapper
import com.velvomex.designcomponents.cells.utils.wrapWithCell
import com.velvomex.designcomponents.cells.utils.wrapWithPadding
import com.velvomex.features.verification.VerificationStrings
import com.velvomex.features.verification.ui.mvvm.model.VerificationScreenModel
import com.velvomex.theme.assets.AssetIcons
import com.velvomex.theme.rise.RiseSpacing

/**
 * Holds no state besides resources, so every make method depends only on its arguments and the
 * string resources.
 */
class AccounNotOpenYetCellFactory(
    private val resources: Resources
) {
    /**
     * The title is centred and bold. Unlike the other text cells, it gets RiseSpacing.space12 of
     * bottom padding through cellWrapper, on top of the SPACE_4X spacer that makeBody adds after
     * it.
     */
    fun makeTitle(text: String): RecyclerCell =
        cellWrapper(
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = text,
                textStyle = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER
            ),
            bottomPadding = RiseSpacing.space12
        )

    fun makeBodyText(text: String): RecyclerCell =
        cellWrapper(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyXLarge,
                text = text,
                gravity = Gravity.CENTER
            )
        )

    /**
     * Built as a text cell in the action colour with its own onClick, so it acts as a link without
     * being a button.
     */
    fun makeActionLink(text: String, onClick: () -> Unit): RecyclerCell =
        cellWrapper(
            TextViewModel(
                layout = TextViewHolder.Layouts.LabelXLarge,
                text = text,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                gravity = Gravity.CENTER,
                onClick = onClick
            )
        )

    fun makePrimaryButton(text: String, onClick: () -> Unit): RecyclerCell =
        cellWrapper(
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = text,
                onClick = onClick
            )
        )

    /**
     * Unlike the text and button cells, it is returned without cellWrapper and is added to
     * makeBody's list directly; repeatCount is passed through as given.
     */
    fun makeIllustration(): ImageCellModel {
        return ImageCellModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            imageResource = ImageResource.AnimatedResource(
                file = AssetIcons.accountNotOpenYetAnimation,
                repeatCount = -1
            )
        )
    }

    /**
     * The order is fixed at six cells: illustration, title, spacer, body, spacer, why link. The
     * link's lambda calls onWhyButtonClick only when tapped.
     */
    fun makeBody(
        onWhyButtonClick: () -> Unit
    ): List<RecyclerCell> {
        return buildList {
            add(makeIllustration())
            add(makeTitle(resources.getString(BanjoStrings.accountNotOpenYetTitle)))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X))
            add(makeBodyText(resources.getString(BanjoStrings.accountNotOpenYetBody)))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X))
            add(
                makeActionLink(resources.getString(BanjoStrings.accountNotOpenYetWhy)) { onWhyButtonClick() }
            )
        }
    }

    /**
     * The sheet title reuses accountNotOpenYetWhy, the same text as the link in makeBody, and the
     * footer CTA forwards to onClick.
     */
    fun makeBottomSheet(
        onClick: () -> Unit
    ): BottomSheet.BottomSheetModel {
        return BottomSheet.BottomSheetModel(
            title = resources.getString(BanjoStrings.accountNotOpenYetWhy),
            sheetBody = makeBottomSheetContent(),
            sheetFooterCta = BottomSheet.BottomSheetCtaModels.BottomSheetCta(
                resources.getString(BanjoStrings.accountNotOpenYetSheetButton),
                { onClick() })
        )

    }

    /**
     * Three cells: a 2X spacer, the explanation wrapped with RiseSpacing.space4, then another 2X
     * spacer. This text comes from VerificationStrings, while the sheet's title and button text
     * come from BanjoStrings.
     */
    fun makeBottomSheetContent(): List<RecyclerCell> {
        return buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = resources.getString(VerificationStrings.accountNotOpenYetSheetBody)
                ).wrapWithCell(RiseSpacing.space4)
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * The primary button is padded by wrapWithPadding and followed by a 2X spacer, so the bottom
     * section has two cells.
     */
    fun makeCtaSection(
        onClick: () -> Unit
    ): List<RecyclerCell> {
        return buildList {
            add(
                makePrimaryButton(resources.getString(BanjoStrings.accountNotOpenYetCta), onClick).wrapWithPadding()
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }
    }

    /**
     * onCtaClick reaches only the primary button in the bottom section, and onWhyButtonClick only
     * the link in the top section.
     */
    fun makeScreen(
        onCtaClick: () -> Unit,
        onWhyButtonClick: () -> Unit
    ): VerificationScreenModel {
        return VerificationScreenModel(
            topSectionCells = makeBody(onWhyButtonClick),
            bottomSectionCells = makeCtaSection(onCtaClick)
        )
    }
}
