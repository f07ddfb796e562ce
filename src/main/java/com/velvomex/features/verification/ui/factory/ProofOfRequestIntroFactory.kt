/*
 * Assembles the cell list for a proof request intro screen: a header animation, a bold title and
 * body, one bullet for each requested proof, and a separate submit section. createIntroCells calls
 * the single-cell builders in a fixed order and splices in createProofRequestCells.
 * createDoneSection places createSubmitButton between two spacing cells and is built on its own,
 * so the caller decides where the button goes. Only createSubmitButton reads resources; all other
 * text comes from the ProofOfRequestIntro model. Each list builder fills a mutable list and
 * returns a read-only copy through toList.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BulletViewHolderNew
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletAssetCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.verification.ui.model.intro.ProofOfRequestIntro
import com.velvomex.features.verification.ui.model.intro.ProofOfRequestSummary
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.assets.StringResources

internal class ProofOfRequestIntroFactory(
    private val resources: Resources,
) {

    /**
     * The animation is fixed by StringResources.proofRequestAnimation, so every intro shows the
     * same header whatever the model holds.
     */
    fun createHeaderImage(): ImageResourceViewModel =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(
                StringResources.proofRequestAnimation,
                repeatCount = -1,
            ),
        )

    fun createTitleText(title: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleXLarge,
            textStyle = TextViewHolder.TextStyle.BOLD,
            text = title,
            gravity = 1,
        ).withDefaultSpacing()

    /**
     * Takes a CharSequence rather than a String, so any spans in the body reach the view model
     * without being converted here.
     */
    fun createBodyText(description: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            textStyle = TextViewHolder.TextStyle.BOLD,
            text = description,
            gravity = 1,
        ).withDefaultSpacing()

    fun createBulletCell(message: String): Cell<*> = BulletAssetCellModel(
        layout = BulletViewHolderNew.Layouts.Default,
        text = message,
        asset = IconResource.DrawableRes(DrawableResources.bulletIcon),
    ).withDefaultPadding()

    /**
     * Each summary adds two cells, a 1X gap and then a bullet with its typeName. Three summaries
     * give six cells, and an empty list gives none.
     */
    fun createProofRequestCells(proofRequests: List<ProofOfRequestSummary>): List<Cell<*>> = mutableListOf<Cell<*>>()
        .apply {
            proofRequests.forEach {
                add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
                add(createBulletCell(it.typeName))
            }
        }
        .toList()

    fun createSubmitButton(onSubmitClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(CommonStrings.submit),
            listener = onSubmitClicked,
        ).withDefaultSpacing()

    /**
     * Always returns three cells, a 1X gap, the button and another 1X gap; onDoneClicked becomes
     * the button's listener directly.
     */
    fun createDoneSection(onDoneClicked: () -> Unit): List<Cell<*>> = mutableListOf<Cell<*>>()
        .apply {
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createSubmitButton(onDoneClicked))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
        }
        .toList()

    /**
     * Always produces 6 + 2n cells for n proof requests, so two requests give 10. With no
     * requests, the two 2X gaps after the body end up next to each other.
     */
    fun createIntroCells(proofOfRequestIntro: ProofOfRequestIntro): List<Cell<*>> = mutableListOf<Cell<*>>()
        .apply {
            add(createHeaderImage())

            add(createTitleText(proofOfRequestIntro.title))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))

            add(createBodyText(proofOfRequestIntro.body))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))

            addAll(createProofRequestCells(proofOfRequestIntro.proofRequests))

            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
        }
        .toList()
}
