/*
 * Builds the content of a bottom sheet that offers two ways to supply a document: taking a photo
 * or choosing one from the gallery. makeBottomSheet pairs a resource title with the cells from
 * makeBottomSheetContent. When clicked, each choice cell calls the single onClick with its
 * matching DocumentSelectionType, so the caller handles both options in one place.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.themedChoiceCell
import com.velvomex.features.verification.VerificationStrings
import com.velvomex.features.verification.ui.model.DocumentSelectionType
import com.velvomex.theme.rise.RiseTheme

class UploadDocumentBottomSheetCellFactory(
    private val resources: Resources,
) {

    fun makeBottomSheet(
        onClick: (DocumentSelectionType) -> Unit,
    ) = BottomSheetModel.Content(
        title = resources.getString(VerificationStrings.uploadDocumentTitle),
        items = makeBottomSheetContent(onClick),
    )

    fun makeBottomSheetContent(
        onClick: (DocumentSelectionType) -> Unit,
    ): List<RecyclerCell> =
        buildList {
            // One 2X spacer leads the list; none follows the last choice.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            // Built with positional arguments, so each value's meaning follows the ChoicePadModel
            // constructor's parameter order; the two models here differ only in their label
            // string.
            val takePhotoModel =
                ChoicePadItemDetails(
                    null,
                    resources.getString(BanjoStrings.takePhoto),
                    null,
                    0,
                    true,
                    false,
                )
            // Both choices use the same bottom-sheet theme, so they render alike and differ only
            // in their text and the enum they report.
            add(
                themedChoiceCell(
                    ChoicePadViewModel(
                        model = takePhotoModel,
                        onClick = {
                            onClick(DocumentSelectionType.TAKE_PHOTO)
                        },
                    ),
                    RiseTheme.bottomSheetChoice,
                ),
            )
            val uploadPhotoModel =
                ChoicePadItemDetails(
                    null,
                    resources.getString(VerificationStrings.chooseFromGallery),
                    null,
                    0,
                    true,
                    false,
                )
            add(
                themedChoiceCell(
                    ChoicePadViewModel(
                        model = uploadPhotoModel,
                        onClick = {
                            onClick(DocumentSelectionType.CHOOSE_FROM_GALLERY)
                        },
                    ),
                    RiseTheme.bottomSheetChoice,
                ),
            )
        }
}
