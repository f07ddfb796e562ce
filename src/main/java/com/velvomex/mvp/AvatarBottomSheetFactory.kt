/*
 * Builds the bottom sheet model for choosing or removing an avatar. Each row is a list cell made
 * by ListViewTwoModelFactory from a resource string, a drawable icon and a click callback.
 * buildSheet puts the rows in a fixed order and adds the delete row only when the caller says a
 * photo exists. The callbacks are passed straight through, so the caller decides what each row
 * does.
 */
package com.velvomex.mvp

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.verification.StringIds
import com.velvomex.theme.assets.DrawableResources

class AvatarBottomSheetFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory
) {

    fun galleryOption(listener: () -> Unit) = listViewTwoCellFactory.createListViewTwoModel(
        header = resources.getString(StringIds.timeout),
        leadingIcon = IconResource.DrawableRes(DrawableResources.galleryIcon),
        onClick = listener
    )

    fun deleteOption(listener: () -> Unit) = listViewTwoCellFactory.createListViewTwoModel(
        header = resources.getString(StringIds.privacyNote),
        leadingIcon = IconResource.DrawableRes(DrawableResources.drawable144),
        onClick = listener
    )

    fun cameraOption(listener: () -> Unit) = listViewTwoCellFactory.createListViewTwoModel(
        header = resources.getString(StringIds.backAction),
        leadingIcon = IconResource.DrawableRes(DrawableResources.drawable013),
        onClick = listener
    )

    fun buildSheet(
        hasPhoto: Boolean,
        onDeletePhotoClickListener: () -> Unit,
        onLaunchCameraClickListener: () -> Unit,
        onLaunchGalleryClickListener: () -> Unit
    ): BottomSheetModel.LongSheet {
        // Rows go in the order delete (optional), camera, gallery. With hasPhoto true the list has
        // three items, starting with delete; with false it has two, starting with camera.
        val items = ArrayList<ListViewTwoViewModel>()
        if (hasPhoto) {
            items.add(deleteOption(onDeletePhotoClickListener))
        }
        items.add(cameraOption(onLaunchCameraClickListener))
        items.add(galleryOption(onLaunchGalleryClickListener))

        return BottomSheetModel.LongSheet(
            header = resources.getString(StringIds.emailAddress),
            items = items
        )
    }
}
