/*
 * Builds the ordered list of recycler cells for a reinvestment settings screen: a title, a
 * description with a tappable link, the portfolio name, an on/off switch and a secondary label,
 * separated by spacing cells. makeCells calls the make helpers, and each helper builds a text or
 * switch model from string resources and tags it with the string of one nested Keys object. The
 * text models are wrapped as cells before they are returned. The switch model is placed in the
 * list unwrapped and is also passed to DripCellsModel on its own, so one instance is reachable
 * both ways.
 */
package com.velvomex.features.invest.settings.drip.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.SwitchViewModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.invest.settings.drip.R
import com.velvomex.features.invest.settings.drip.domain.model.Setting
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.cells.DripCellsModel
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.util.WebViewModels
import com.velvomex.uicore.extensions.ViewExtensions
import com.velvomex.utils.span.SpanUtils
import java.util.UUID

/**
 * Factory for the cells ([DripCellsModel]) that make up the view.
 *
 */
class DripCellsFactory(
        private val resources: Resources,
        private val spanUtils: SpanUtils,
        private val webViewModels: WebViewModels
) {

    /**
     * Makes the cells for the UI display ([DripCellsModel]).
     *
     * @param portfolioName The name of the portfolio being shown/updated in the UI.
     * @param isDripSelected The [Setting] used to determine if the feature is enabled for the
     *             portfolio displayed.
     * @param onLinkClickListener The interface called when clicking a link.
     * @param onToggleClickListener The interface called when the switch is toggled
     *             true: on
     *             false: off
     */
    fun makeCells(
            portfolioName: String,
            isDripSelected: Setting,
            onLinkClickListener: (ClickableLink) -> Unit,
            onToggleClickListener: (Boolean) -> Unit
    ): DripCellsModel {

        // The switch is built once, before the list, so the same instance appears among the cells
        // and as the second DripCellsModel argument.
        val switchModel = makeDripSwitch(isDripSelected, onToggleClickListener)

        // The list order is the display order: eleven entries, with a spacing cell between each
        // pair of content cells and at both ends.
        return DripCellsModel(listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                makeTitle(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeDescription(onLinkClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                makePortfolioTitle(portfolioName),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                switchModel,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                makeLabel(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        ), switchModel)
    }

    fun makeTitle(): RecyclerCell {
        // The title text comes from a resource in the bold medium-title layout and is tagged with
        // MediumTitleKey before it is wrapped as a cell.
        val titleModel =
                TextViewModel(
                        layouts = TextViewHolder.Layouts.TitleMedium,
                        text = resources.getString(R.string.drip_title),
                        textStyle = TextViewHolder.TextStyle.BOLD
                )
        ViewExtensions.setKey(
                titleModel,
                Keys.MediumTitleKey.asString()
        )
        return titleModel.toCell()
    }

    fun makeDescription(
            onLinkClickListener: (ClickableLink) -> Unit
    ): RecyclerCell {
        // The link text is read once and used both as the format argument and as the substring to
        // make clickable, so the span target always equals the inserted text.
        val clickableText = resources.getString(R.string.drip_description_link)
        val descriptionText = spanUtils.clickSubstring(
                fullString = resources.getString(
                        R.string.drip_description,
                        clickableText
                ),
                substring = clickableText,
                onClick = {
                    onLinkClickListener.invoke(webViewModels.automaticReinvestmentProgram)
                }
        )

        // The span's onClick and the text model's own onClick both pass the same
        // automaticReinvestmentProgram link to onLinkClickListener.
        val descriptionModel =
                TextViewModel(
                        layouts = TextViewHolder.Layouts.BodyLarge,
                        text = descriptionText,
                        onClick = {
                            onLinkClickListener.invoke(webViewModels.automaticReinvestmentProgram)
                        }
                )
        ViewExtensions.setKey(
                descriptionModel,
                Keys.LinkDescriptionKey.asString()
        )

        return descriptionModel.toCell()
    }

    fun makePortfolioTitle(
            portfolioName: String
    ): RecyclerCell {
        // The portfolio name is shown as given, bold in the small-title layout, with no resource
        // lookup.
        val portfolioTitle =
                TextViewModel(
                        layouts = TextViewHolder.Layouts.TitleSmall,
                        text = portfolioName,
                        textStyle = TextViewHolder.TextStyle.BOLD
                )
        ViewExtensions.setKey(
                portfolioTitle,
                Keys.PortfolioTitleKey.asString()
        )
        return portfolioTitle.toCell()
    }

    fun makeDripSwitch(
            isDripSelected: Setting,
            onToggleClickListener: (Boolean) -> Unit
    ): SwitchViewModel {
        val dripSwitchModel =
                SwitchViewModel(
                        layout = SwitchViewHolder.Layout.Body,
                        toggleText = resources.getString(R.string.drip_switch_label),
                        isEnabled = when (isDripSelected) {
                            Setting.ON -> true
                            Setting.OFF -> false
                        },
                        onToggleClickListener = onToggleClickListener
                )
        ViewExtensions.setKey(
                dripSwitchModel,
                Keys.ToggleKey.asString()
        )
        // Unlike the other helpers, this returns the SwitchViewModel itself rather than a
        // RecyclerCell, which makeCells needs for the separate DripCellsModel argument.
        return dripSwitchModel
    }

    fun makeLabel(): RecyclerCell {
        // The secondary label uses the small secondary layout and sets no text style.
        val secondaryLabel =
                TextViewModel(
                        layouts = TextViewHolder.Layouts.LabelSecondarySmall,
                        text = resources.getString(R.string.drip_secondary_label),
                )
        ViewExtensions.setKey(
                secondaryLabel,
                Keys.SecondaryLabelKey.asString()
        )
        return secondaryLabel.toCell()
    }

    companion object {
        /**
         * Each key object gets its UUID from the default argument when the object is first
         * initialised. asString therefore returns the same value for the life of the process, but
         * a new one in each run, so a stored key string would not match after a restart.
         */
        sealed class Keys(
                private val uuid: UUID = UUID.randomUUID()
        ) {
            /** Medium title */
            object MediumTitleKey : Keys()

            /** Portfolio title */
            object PortfolioTitleKey : Keys()

            /** Switch/Toggle */
            object ToggleKey : Keys()

            /** Label description */
            object SecondaryLabelKey : Keys()

            /** Link description */
            object LinkDescriptionKey : Keys()

            /** Helper function for getting the string value of the object. */
            fun asString(): String = uuid.toString()
        }
    }
}
