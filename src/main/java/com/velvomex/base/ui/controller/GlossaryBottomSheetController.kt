/*
 * Builds glossary bottom sheets and shows them through the injected dialog controller.
 * showGlossary is the only public entry: it builds either a plain definition sheet through the
 * content factory or an action sheet whose primary button opens a main sheet. The main sheet lists
 * every glossary that the manifest manager returns at build time. Each sheet model is rebuilt on
 * each call, and no state is kept between calls apart from the constructor collaborators.
 */
package com.velvomex.base.ui.controller

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.internal.models.Glossary
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.ui.GlossaryState

/**
 * Builds and shows the bottom sheets for glossary terms.
 */
class GlossaryBottomSheetController(
    private val resources: Resources,
    private val manifestManager: ManifestManager,
    private val bottomSheetMenu: BottomSheetDialogController,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {

    /**
     * Builds a header, an intro paragraph and then all glossaries. The manifest is read only when
     * this runs, which is each time the action button is tapped, so the list shows the glossaries
     * present at that moment.
     */
    private fun buildMainSheet(): BottomSheetModel.LongSheet {

        val header = resources.getString(
            StringResources2.mainSheetHeader,
        )

        // Two fixed cells come first, then four cells per glossary. For example, three glossaries
        // give 2 + 12 = 14 cells, and an empty glossary list leaves only the spacer and intro
        // text.
        val items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySecondaryMedium,
                text = resources.getString(
                    StringResources2.mainSheetBody,
                ),
            ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
        ) + buildGlossaryItems(
            glossaries = manifestManager.getGlossaries(),
        )

        return BottomSheetModel.LongSheet(

            header = header,

            items = items,
        )
    }

    /**
     * Passes the word and definition to the factory with no call to action, so this sheet leads
     * nowhere else.
     */
    private fun buildGlossarySheet(
        glossary: Glossary,
    ): BottomSheetModel.LongSheet {

        return bottomSheetModelFactoryNew.buildSheet(
            header = glossary.word,
            body = glossary.definition,
        )
    }

    /**
     * The function is not run here. It becomes the primary button listener and runs only when the
     * user taps that button.
     */
    private fun buildActionGlossarySheet(
        glossary: Glossary,
        function: () -> Unit,
    ): BottomSheetModel.LongSheet {

        val header = glossary.word

        val items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = glossary.definition,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
        )

        // The button label always comes from resources, whatever the glossary is.
        val primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(StringResources2.glossaryActionLabel),
            listener = function,
        )

        return BottomSheetModel.LongSheet(
            header = header,
            items = items,
            primaryCta = primaryCta,
        )
    }

    /**
     * Maps each glossary to a spacer, its word in bold, a smaller spacer and its definition.
     * Flattening keeps the input order, so the sheet lists glossaries in the order the manifest
     * manager gives.
     */
    private fun buildGlossaryItems(
        glossaries: List<Glossary>,
    ): List<Cell<out RecyclerView.ViewHolder>> {
        return glossaries.map { glossary ->
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

                TextViewModel2(
                    layout = TextViewHolder.Layouts.LabelSecondaryLarge,
                    text = glossary.word,
                    textStyle = TextViewHolder.TextStyle.BOLD,
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = glossary.definition,
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
            )
        }.flatten()
    }

    /**
     * Used as the action button callback, so it reuses the fragmentManager captured from the
     * showGlossary call that built that sheet.
     */
    private fun showSheet(fragmentManager: FragmentManager) {
        bottomSheetMenu.show(
            fragmentManager = fragmentManager,
            model = buildMainSheet(),
        )
    }

    fun showGlossary(
        fragmentManager: FragmentManager,
        glossaryViewModel: GlossaryState,
    ) {
        // When enabled is true, the sheet offers a button that leads to the full glossary list.
        // Otherwise it shows only this term's definition.
        val bottomSheetModel = if (glossaryViewModel.enabled) {
            buildActionGlossarySheet(
                glossary = glossaryViewModel.glossary,
                function = { showSheet(fragmentManager) },
            )
        } else {
            buildGlossarySheet(
                glossary = glossaryViewModel.glossary,
            )
        }
        bottomSheetMenu.show(
            fragmentManager = fragmentManager,
            model = bottomSheetModel,
        )
    }
}
