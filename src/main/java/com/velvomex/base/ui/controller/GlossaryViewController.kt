/*
 * Builds bottom-sheet models that explain glossary terms and shows them through the injected
 * bottom sheet view. showGlossary is the only public entry point. An overlay term gets a sheet
 * whose call-to-action opens a second sheet listing every glossary from the manifest manager,
 * while any other term gets a plain header and body sheet from the factory. No state is kept
 * between calls, so each show rebuilds its model from the current data.
 */
package com.velvomex.base.ui.controller

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTheme
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView as BottomSheetMenu
import com.velvomex.internal.models.Glossary
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
class GlossaryViewController(
    private val resources: Resources,
    private val manifestManager: ManifestManager,
    private val bottomSheetMenu: BottomSheetMenu,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory
) {

    /**
     * The sheet opens with a 1x spacer and the intro text, then appends the per-glossary cells.
     * The manifest is read only when this runs, which happens after the call-to-action is
     * selected, so the list reflects the glossaries present at that moment.
     */
    private fun buildGlossaryListSheet(): BottomSheet.BottomSheetModel {
        val spacingModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
        val textViewModel = TextViewModel(
            TextViewHolder.Layouts.BodySecondaryMedium,
            resources.getString(StringResources.glossary_intro),
        ).withTheme(RiseTheme.theme)
        return BottomSheet.BottomSheetModel(
            title = resources.getString(StringResources.glossary_title),
            cells = listOf(
                spacingModel,
                textViewModel
            ) + buildGlossaryItems(manifestManager.glossaries())
        )
    }

    /**
     * The factory decides the cells and styling here, so the look of this sheet is not controlled
     * by this class.
     */
    private fun buildSingleGlossarySheet(glossary: Glossary): BottomSheet.BottomSheetModel {
        return bottomSheetModelFactoryNew.create(
            headerText = glossary.title,
            bodyText = glossary.description
        )
    }

    /**
     * The cells are built here rather than by the factory, with tertiary text colour, and the
     * "view all" call-to-action runs the given action when selected.
     */
    private fun buildGlossarySheetWithAction(
        glossary: Glossary,
        action: () -> Unit
    ): BottomSheet.BottomSheetModel {
        val spacingModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        val textViewModel = TextViewModel(
            TextViewHolder.Layouts.BodyMedium,
            glossary.description,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY
        ).withTheme(RiseTheme.theme)
        val ctaBottomModel = BottomSheet.BottomSheetCtaModels.BottomSheetCta(
            title = resources.getString(StringResources.glossary_view_all),
            onActionSelected = action
        )

        return BottomSheet.BottomSheetModel(
            title = glossary.title,
            cells = listOf(spacingModel, textViewModel),
            ctaData = ctaBottomModel
        )
    }

    /**
     * Each glossary becomes four cells in order: 2x spacer, bold title, 1x spacer and description.
     * flatten joins them, so two glossaries give eight cells and an empty list gives none.
     */
    private fun buildGlossaryItems(glossaries: List<Glossary>): List<RecyclerCell> {
        return glossaries.map { glossary ->
            listOf<RecyclerCell>(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel(
                    TextViewHolder.Layouts.LabelSecondaryLarge,
                    glossary.title,
                    TextViewHolder.TextStyle.BOLD
                ).withTheme(RiseTheme.theme),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                TextViewModel(
                    TextViewHolder.Layouts.BodySecondaryMedium,
                    glossary.description,
                ).withTheme(RiseTheme.theme)
            )
        }.flatten()
    }

    private fun showBottomSheet(
        fragmentManager: FragmentManager
    ) {
        bottomSheetMenu.show(fragmentManager, buildGlossaryListSheet())
    }

    fun showGlossary(fragmentManager: FragmentManager, glossaryViewModel: GlossaryTerm) {
        val sheetModel = when {
            // The lambda captures fragmentManager, so the full list is shown on the same fragment
            // manager, and it is built only if the action fires.
            glossaryViewModel.isOverlay -> buildGlossarySheetWithAction(
                glossaryViewModel.glossary,
                { showBottomSheet(fragmentManager) })

            else -> buildSingleGlossarySheet(glossaryViewModel.glossary)
        }

        bottomSheetMenu.show(fragmentManager, sheetModel)
    }
}
