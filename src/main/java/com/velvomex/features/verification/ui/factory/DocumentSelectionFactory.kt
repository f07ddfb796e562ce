/*
 * Builds the choices for picking a document source and turns a tap on either one into a
 * DocumentSelectionType passed to the caller's callback. createBottomSheet puts the result of
 * createOptions into a LongSheet whose header is read from resources. createOptions always returns
 * three cells: a spacing cell, the take-photo pad and the gallery pad. Each pad's click listener
 * goes through a private handler that maps the tap to one enum constant, so callers only ever see
 * the enum. Strings are resolved when the cells are built, not when they are shown.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.verification.StringIds
import com.velvomex.features.verification.ui.model.DocumentSelectionType
import com.velvomex.theme.rise.ThemeDrawableIds

internal class DocumentSelectionFactory(
    private val resources: Resources,
) {

    /**
     * Maps the camera pad's tap to TAKE_PHOTO; the tapped view model is passed in but does not
     * affect the result.
     */
    private fun onTakePhotoClicked(
        onClick: (DocumentSelectionType) -> Unit,
        @Suppress("UNUSED_PARAMETER") viewModel: ChoicePadViewModel,
    ) {
        onClick(DocumentSelectionType.TAKE_PHOTO)
    }

    /**
     * Maps the gallery pad's tap to CHOOSE_FROM_GALLERY in the same way.
     */
    private fun onChooseFromGalleryClicked(
        onClick: (DocumentSelectionType) -> Unit,
        @Suppress("UNUSED_PARAMETER") viewModel: ChoicePadViewModel,
    ) {
        onClick(DocumentSelectionType.CHOOSE_FROM_GALLERY)
    }

    /**
     * Creates the bottom sheet that allows the user to either take a photo
     * or choose an image from their gallery.
     *
     *  @param onClick Callback invoked when the user selects an option.
     *                 Receives the selected [DocumentSelectionType].
     */
    fun createBottomSheet(
        onClick: (DocumentSelectionType) -> Unit,
    ): BottomSheetModel.LongSheet = BottomSheetModel.LongSheet(
        header = resources.getString(StringIds.otpHint),
        items = createOptions(
            onClick = onClick,
        ),
    )

    /**
     * Creates the list of UI options (camera / gallery) displayed
     * inside the document selection bottom sheet.
     *
     * @param onClick Callback triggered when the user selects an option.
     */
    fun createOptions(
        onClick: (DocumentSelectionType) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>()
        .apply {
            // A 2X gap goes above the first pad; taking it out moves every later cell up one
            // index.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // Camera pad with its label from CommonStrings.takePhoto; the listener's it is the
            // tapped ChoicePadViewModel, which is forwarded to the handler, and withBottomSpacing
            // adds dimenRadiusSmall below the pad.
            add(
                ChoicePadViewModel(
                    model = ChoicePadModel(
                        null,
                        resources.getString(CommonStrings.takePhoto),
                        null,
                        0,
                        true,
                        false,
                    ),
                    clickListener = {
                        onTakePhotoClicked(
                            onClick = onClick,
                            viewModel = it,
                        )
                    },
                ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall),
            )

            // Gallery pad built with the same model arguments as the camera pad except for its
            // label, taken from StringIds.resendTimer; a tap resolves to CHOOSE_FROM_GALLERY.
            add(
                ChoicePadViewModel(
                    model = ChoicePadModel(
                        null,
                        resources.getString(StringIds.resendTimer),
                        null,
                        0,
                        true,
                        false,
                    ),
                    clickListener = {
                        onChooseFromGalleryClicked(
                            onClick = onClick,
                            viewModel = it,
                        )
                    },
                ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall),
            )
        }
        .toList()
}
