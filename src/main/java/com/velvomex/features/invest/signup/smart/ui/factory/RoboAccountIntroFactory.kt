/*
 * Builds the intro screen's cells from resources alone: a centered header animation, spacing, a
 * bold large title and a large body text, in that order.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StyleResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds

/**
 * Builds the cells of the robo account intro.
 */
class RoboAccountIntroFactory(
    private val resources: Resources,
) {

    /**
     * Each call builds new models; two 2x spacing cells separate the image, the title and the
     * body.
     */
    fun createItems(): List<Cell<*>> = listOf(
        createHeaderImage(),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        createTitleItem(),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        createBodyItem()
    )

    /**
     * The header media is an animation resource rather than a static icon, shown with the centered
     * image layout.
     */
    fun createHeaderImage(): ImageResourceViewModel = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.AnimationResource(StyleResources.headerAnimation)
    )

    /**
     * maxLines = 1 limits the title to a single line whatever the length of the string resource.
     */
    fun createTitleItem(): TextViewModel2 = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = resources.getString(SmartSignupStringIds.introTitle),
        textStyle = TextViewHolder.TextStyle.BOLD,
        maxLines = 1
    )

    /**
     * The body is also limited to one line and uses the regular style, unlike the bold title.
     */
    fun createBodyItem(): TextViewModel2 = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = resources.getString(SmartSignupStringIds.introBody),
        maxLines = 1
    )
}
