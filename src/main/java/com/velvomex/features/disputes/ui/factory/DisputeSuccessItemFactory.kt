/*
 * Builds the cells of the screen shown after a dispute step succeeds, in two parts. successItems
 * gives the centered animation, title and description, and buildScreenItems gives the buttons and
 * footer. Both take a DisputeSuccessType, which picks the text and whether an extra button
 * appears, with DOCUMENT_UPLOAD and ESIG as the two handled cases. Button clicks go straight to
 * the lambdas the caller passes in. The factory keeps no state besides Resources, so its methods
 * can be called in any order.
 */
package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StyleResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.domain.DisputeSuccessType

class DisputeSuccessItemFactory(
    private val resources: Resources,
) {

    /**
     * Centered image cell that plays the shared success animation resource rather than showing a
     * static icon.
     */
    fun imageItem() =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(StyleResources.successAnimation),
        )

    /**
     * Order is spacing, animation, spacing, title, spacing, description. The same type picks both
     * strings: DOCUMENT_UPLOAD gets disputeExtraStringB and disputeExtraStringA, while ESIG gets
     * disputeStringT and disputeStringS. Neither when has an else branch, so a new success type
     * must be added to both.
     */
    fun successItems(disputeSuccessType: DisputeSuccessType): List<Cell<*>> =
        listOf(
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
            imageItem(),
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
            titleItem(
                resources.getString(
                    when (disputeSuccessType) {
                        DisputeSuccessType.DOCUMENT_UPLOAD -> DisputeStringIds.disputeExtraStringB
                        DisputeSuccessType.ESIG -> DisputeStringIds.disputeStringT
                    },
                ),
            ),
            SpacingCellModel(
                layout = SpacingViewHolder.Layout.SPACE_2X,
            ),
            descriptionItem(
                resources.getString(
                    when (disputeSuccessType) {
                        DisputeSuccessType.DOCUMENT_UPLOAD -> DisputeStringIds.disputeExtraStringA
                        DisputeSuccessType.ESIG -> DisputeStringIds.disputeStringS
                    },
                ),
            ),
        )

    /**
     * Small tertiary footer text that reads the same disputeStringA resource as the disclosure
     * cells in the other dispute factories.
     */
    fun footerItem(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputeStringIds.disputeStringA),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withDividerColor()

    /**
     * Primary button whose click runs the given lambda directly; buildScreenItems passes its
     * onDoneClicked here.
     */
    fun submitButton(onSubmitClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(DisputeStringIds.disputeStringY),
            listener = onSubmitClicked,
        ).withBottomSpacing()

    /**
     * For DOCUMENT_UPLOAD the list is spacing, more-evidence button, spacing, done button,
     * spacing, footer, spacing, which is seven cells. For ESIG the first two are left out, giving
     * five cells.
     */
    fun buildScreenItems(
        onUploadMoreEvidenceClicked: () -> Unit,
        onDoneClicked: () -> Unit,
        disputeSuccessType: DisputeSuccessType,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            if (disputeSuccessType == DisputeSuccessType.DOCUMENT_UPLOAD) {
                add(
                    SpacingCellModel(
                        layout = SpacingViewHolder.Layout.SPACE_2X,
                    ),
                )
                add(moreEvidenceButton(onUploadMoreEvidenceClicked))
            }
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                submitButton(onDoneClicked),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(footerItem())
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
        }

    /**
     * Takes a CharSequence, so styled text can be passed as well as a plain String; it is centered
     * horizontally like the title.
     */
    fun descriptionItem(description: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyXLarge,
            text = description,
            gravity = Gravity.CENTER_HORIZONTAL,
        ).withBottomSpacing()

    /**
     * Large bold title, centered with bottom spacing to match the description below it.
     */
    fun titleItem(title: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = title,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER_HORIZONTAL,
        ).withBottomSpacing()

    /**
     * Tertiary button that buildScreenItems adds only for DOCUMENT_UPLOAD. Its parameter is named
     * onSubmitClicked, but the lambda passed in is onUploadMoreEvidenceClicked.
     */
    fun moreEvidenceButton(onSubmitClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getString(DisputeStringIds.disputeStringZ),
            listener = onSubmitClicked,
        ).withBottomSpacing()
}
