/*
 * Builds the fixed list of recycler cells for the state-zero screen, top to bottom: a full-screen
 * hero image loaded from a URL held in string resources with a drawable placeholder, a spacer, a
 * bold large title, another spacer, and then three bullet rows that pair a title with a message.
 * Each private helper builds one kind of cell, and getItems is the only public entry point. All
 * text and the image URL are read from Resources each time getItems runs.
 */
package com.velvomex.features.onboarding.signup.statezero.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.features.onboarding.signup.statezero.StateZeroDrawables
import com.velvomex.features.onboarding.signup.statezero.StateZeroStrings
import com.velvomex.features.onboarding.signup.statezero.ui.viewholder.BulletMixinViewHolder
import com.velvomex.features.onboarding.signup.statezero.ui.viewmodel.BulletMixinItem
import java.net.URL

/**
 * Keeps only Resources, so the strings in each list follow the configuration and locale active
 * when getItems is called.
 */
class StateZeroItemFactory(
    private val resources: Resources,
) {

    private fun createBulletItem(
        title: String,
        message: CharSequence,
    ): Cell<*> {
        // The divider is added here and in createTextItem only, so the image and spacing cells get
        // none.
        return BulletMixinItem(
            layout = BulletMixinViewHolder.Layout.DEFAULT,
            bulletText = title,
            message = message
        ).withDefaultDivider()
    }

    private fun createFullScreenImageItem(
        resource: IconResource.UrlResource,
    ): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.FULL_SCREEN,
            mediaResource = resource
        )
    }

    private fun createHeroImageItem(): ImageResourceViewModel {
        return createFullScreenImageItem(
            IconResource.UrlResource(
                placeholder = StateZeroDrawables.illustration,
                url = URL(resources.getString(StateZeroStrings.heroImageUrl)),
            )
        )
    }

    /**
     * Both calls in getItems rely on the SPACE_3X default.
     */
    private fun createSpacingItem(
        layout: SpacingViewHolder.Layout = SpacingViewHolder.Layout.SPACE_3X,
    ) = SpacingCellModel(layout)

    private fun createTextItem(
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.BOLD,
        layout: TextViewHolder.Layouts = TextViewHolder.Layouts.TitleLarge
    ): Cell<*> {
        return TextViewModel2(
            layout = layout,
            text = text,
            textStyle = textStyle,
        ).withDefaultDivider()
    }

    /**
     * Adds seven cells in display order: image, spacing, title, spacing and three bullets.
     */
    fun getItems(): List<Cell<*>> = buildList {
        add(createHeroImageItem())
        add(createSpacingItem())
        add(
            createTextItem(
                text = resources.getString(CommonStrings.congratulations),
            )
        )
        add(createSpacingItem())

        add(
            createBulletItem(
                title = resources.getString(StateZeroStrings.learnMoreText),
                message = resources.getString(CommonStrings.good_work_learn_more),
            )
        )
        add(
            createBulletItem(
                title = resources.getString(StateZeroStrings.errorText),
                message = resources.getString(CommonStrings.bring_it_on),
            )
        )
        add(
            createBulletItem(
                title = resources.getString(StateZeroStrings.skipText),
                message = resources.getString(CommonStrings.before_you_move_on),
            )
        )
    }
}
