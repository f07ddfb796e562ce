/*
 * Builds a long bottom sheet offering two upload sources, each a list row whose click runs the
 * caller's lambda. createBottomSheet resolves the header text and puts the rows from optionItems
 * under it.
 */
package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ListViewOneViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.theme.rise.ThemeDrawableIds

class UploadOptionsFactory(
    private val resources: Resources,
) {

    fun createBottomSheet(onCameraClicked: () -> Unit, onGalleryClicked: () -> Unit): BottomSheetModel.LongSheet =
        BottomSheetModel.LongSheet(
            header = resources.getString(DisputeStringIds.disputeStringJ),
            items = optionItems(onCameraClicked, onGalleryClicked),
        )

    /**
     * List order sets display order: the camera row with disputeStringK comes first, and the
     * gallery row with disputeStringI comes second.
     */
    fun optionItems(onCameraClicked: () -> Unit, onGalleryClicked: () -> Unit) =
        listOf(
            optionItem(DisputeStringIds.disputeStringK, onCameraClicked),
            optionItem(DisputeStringIds.disputeStringI, onGalleryClicked),
        )

    /**
     * Private helper shared by both rows, so the two options differ only in their text and click
     * lambda.
     */
    private fun optionItem(@StringRes stringId: Int, onClicked: () -> Unit): Cell<*> =
        ListViewOneViewModel(
            layout = ListViewOneViewHolder.Layout.DEFAULT,
            header = resources.getString(stringId),
            enabled = false,
            onClick = onClicked,
        ).withDividerColor(ThemeDrawableIds.dimenSpacingMedium)
}
