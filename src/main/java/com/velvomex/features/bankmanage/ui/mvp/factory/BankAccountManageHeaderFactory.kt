/*
 * Builds the fixed header cells: a centred 160-size drawable, a 2x spacing cell, then a bold,
 * centred, large title that uses the theme's title spacing. Each call to buildItems creates new
 * cell models.
 */
package com.velvomex.features.bankmanage.ui.mvp.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacingAndDivider
import com.velvomex.features.bankmanage.BankManageResources
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

class BankAccountManageHeaderFactory(private val resources: Resources){

    fun buildItems(): List<Cell<*>>{

        // A drawable resource shown with the CENTERED image layout.
        val imageResource = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(
                drawableRes = DrawableResources.drawable097,
                iconsSize = IconSize.SIZE_160,
            ),
        )

        // Title text comes from resources. withSpacingAndDivider is given
        // ThemeDrawableIds.titleSpacing instead of its default.
        val title = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(BankManageResources.bankManageResId12),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withSpacingAndDivider(ThemeDrawableIds.titleSpacing)
        // The spacing cell keeps the image and the title apart.
        return listOf(
            imageResource,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            title
        )
    }
}
