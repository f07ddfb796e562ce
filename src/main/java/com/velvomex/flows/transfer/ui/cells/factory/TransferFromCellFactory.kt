/*
 * Builds the cell list for picking the account a transfer is drawn from: an optional
 * link-external-bank prompt, one row per available source, an optional block of disabled
 * unavailable sources, then a retirement info link and a disclosure. buildCells is the entry point
 * and calls the private helpers in a fixed order. faqCells is separate and returns a header with
 * two FAQ buttons. Click handlers are captured in each cell's lambdas, and the class itself holds
 * only its injected dependencies.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.Html
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.UnavailableSource
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.designcomponents.dialogs.model.DialogButtonModel
import com.velvomex.flows.transfer.TransferStrings
import com.velvomex.flows.transfer.ui.viewmodel.UnavailableSourceViewModel
import com.velvomex.flows.transfer.util.DisclosureFactory
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.bridge.AccountTypeColors
import com.velvomex.utils.span.SpanUtils

class TransferFromCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val spanUtils: SpanUtils,
    private val disclosureFactory: DisclosureFactory,
) {

    /**
     * Makes one tappable row per source, in input order, and each row reports its own Source to
     * onSourceClick.
     */
    private fun accountCells(
        sources: List<Source>,
        onSourceClick: (Source) -> Unit,
    ): List<RecyclerCell> {
        return sources.map { source ->
            listViewTwoCellFactory.create(
                titleText = (if (source.type == AccountType.EXTERNAL) {
                    resources.getString(BanjoStrings.externalBank)
                } else {
                    source.name
                })!!,
                descriptionText = if (source.type == AccountType.EXTERNAL) {
                    source.name
                } else {
                    source.description
                },
                leadingAction = ImageResource.IconSource(
                    iconUrl = source.iconUrl,
                    tint = ImageTint.ColorResTint(AccountTypeColors.iconTint),
                ),
                onClick = { onSourceClick(source) },
            )
        }
    }

    /**
     * The listener may be null, and then tapping the button does nothing.
     */
    private fun faqButton(faqClickListener: (() -> Unit)?): DialogButtonModel {
        return DialogButtonModel(
            icon = ThemeAssets.faqIcon,
            text = resources.getString(StringResources.custodialFaq),
            actionListener = { faqClickListener?.invoke() }
        )
    }

    private fun disclaimerCell(): DisclaimerCellModel {
        return DisclaimerCellModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            text = disclosureFactory.buildDisclosure(),
            null,
        )
    }

    /**
     * The whole label is passed as the substring to bold, so the full text is shown in bold.
     */
    private fun linkExternalBankCell(onClick: () -> Unit): IconLinkCellModel {
        return IconLinkCellModel(
            text = spanUtils.boldSubstring(
                resources.getString(TransferStrings.linkExternalBank),
                resources.getString(TransferStrings.linkExternalBank)
            ),
            onIconClick = onClick,
        )
    }

    /**
     * Same pattern as faqButton but for the retirement FAQ, and a null listener makes the tap a
     * no-op.
     */
    private fun retireFaqButton(retireFaqClickListener: (() -> Unit)?): DialogButtonModel {
        return DialogButtonModel(
            icon = ThemeAssets.faqIcon,
            text = resources.getString(StringResources.retireFaq),
            actionListener = { retireFaqClickListener?.invoke() }
        )
    }

    /**
     * The resource string is parsed as HTML, so markup in it becomes styled text in the cell.
     */
    private fun retireInfoCell(onClick: () -> Unit): IconLinkCellModel {
        return IconLinkCellModel(
            text = Html.fromHtml(resources.getString(TransferStrings.retireInfo)),
            onIconClick = onClick,
        )
    }

    /**
     * A null list yields no cells. Each unavailable source becomes a disabled row wrapped with an
     * info icon, and tapping it passes that source to onUnavailableSourceClick.
     */
    private fun unavailableAccountCells(
        unavailableSources: List<UnavailableSource>?,
        onUnavailableSourceClick: (UnavailableSource) -> Unit,
    ): List<RecyclerCell> {
        return unavailableSources?.map { source ->
            UnavailableSourceViewModel(
                model = listViewTwoCellFactory.create(
                    titleText = source.name,
                    descriptionText = source.description,
                    leadingAction = ImageResource.IconSource(
                        iconUrl = source.iconUrl,
                    ),
                    isEnabled = false,
                ),
                infoIcon = ImageResource.IdResource(ThemeAssets.infoIcon),
                onClick = { onUnavailableSourceClick(source) },
            )
        } ?: emptyList()
    }

    /**
     * The text model is wrapped with toCell so it can sit in the same RecyclerCell list as the
     * other rows.
     */
    private fun unavailableHeaderCell(): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = resources.getString(TransferStrings.unavailableAccountsHeader),
        ).toCell()
    }

    /**
     * Order is fixed: the header first, then the retirement FAQ button, then the custodial FAQ
     * button.
     */
    fun faqCells(
        custodialFaqClickListener: () -> Unit,
        retireFaqClickListener: () -> Unit,
    ): List<RecyclerCell> {
        return listOf(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = resources.getString(TransferStrings.faqHeader)
            ).toCell(),
            retireFaqButton(retireFaqClickListener),
            faqButton(custodialFaqClickListener),
        )
    }

    /**
     * Final order is: link prompt (if any), available sources, unavailable block (if any),
     * retirement info, disclosure. For example, sources [checking, external] with null unavailable
     * sources give [checking row, external row, retire info, disclosure]. An empty sources list
     * gives [link prompt, retire info, disclosure].
     */
    fun buildCells(
        sources: List<Source>,
        unavailableSources: List<UnavailableSource>?,
        onLinkExternalBankClick: () -> Unit,
        onSourceClick: (Source) -> Unit,
        onRetireInfoClick: () -> Unit,
        onUnavailableSourceClick: (UnavailableSource) -> Unit,
    ): List<RecyclerCell> {
        val items = mutableListOf<RecyclerCell>().apply {
            // The prompt to link an external bank is offered only when no source is of type
            // EXTERNAL, and it always goes first.
            val hasExternalSource = sources.any { it.type == AccountType.EXTERNAL }
            if (!hasExternalSource) {
                add(linkExternalBankCell(onLinkExternalBankClick))
            }
        }
        val availableSourceCell = accountCells(sources, onSourceClick)
        val retireCell = retireInfoCell(onRetireInfoClick)
        val disclaimerCell = disclaimerCell()

        items += availableSourceCell

        // A null or empty list skips the whole unavailable block, so no orphan header or spacing
        // is left.
        if (!unavailableSources.isNullOrEmpty()) {
            items += SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
            items += unavailableHeaderCell()
            items += SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
            items += unavailableAccountCells(
                unavailableSources = unavailableSources,
                onUnavailableSourceClick = onUnavailableSourceClick,
            )
        }

        // The retirement info and disclosure cells are built earlier but are appended here, so
        // they always end the list.
        items += retireCell
        items += disclaimerCell

        return items
    }
}
