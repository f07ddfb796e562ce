/*
 * Turns a list of disputes into an ordered list of recycler cells: spacing and a header, one
 * tappable dispute cell per entry, then a disclosure. A second builder gives the empty-state list,
 * which has a bold title and body text in place of the dispute rows. All text comes from the
 * injected Resources, and dispute amounts are formatted through MoneyUtils. The status helpers
 * pick the label and icon for each dispute cell.
 */
package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.features.disputes.DisputesDrawables
import com.velvomex.features.disputes.DisputesStrings
import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputeStatus
import com.velvomex.features.disputes.ui.cell.DisputeCell
import com.velvomex.uicore.extensions.applyTag
import com.velvomex.utils.MoneyUtils

/**
 * Strings are read from resources each time a builder runs, so the text matches the resources'
 * configuration at that moment.
 */
class DisputesCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
) {
    /**
     * Builds n + 5 cells for n disputes: three header cells, the n dispute rows, then a spacer and
     * the disclosure. An empty list still gives the five header and disclosure cells and does not
     * switch to buildEmptyState.
     */
    fun buildCells(
        disputes: List<Dispute>,
        listener: (Dispute) -> Unit,
    ): List<RecyclerCell> {
        return mutableListOf<RecyclerCell>().apply {
            // header section
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )
            add(
                bodyLargeText(DisputesStrings.HEADER),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )

            // disputes section
            disputes.forEach {
                // Every row shares the same listener, and each row's click lambda passes that
                // row's own dispute to it.
                add(
                    makeDispute(
                        dispute = it,
                        onDisputeClicked = listener,
                    ),
                )
            }

            // disclosure section
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            )
            add(
                makeDisclosure(),
            )
        }
    }

    /**
     * Always builds six cells: spacing, bold title, spacing, body, spacing and the same disclosure
     * that buildCells ends with.
     */
    fun buildEmptyState(): List<RecyclerCell> {
        return mutableListOf<RecyclerCell>().apply {
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )
            add(
                makeBoldTitle(DisputesStrings.EMPTY_TITLE),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            )
            add(
                bodyLargeText(DisputesStrings.EMPTY_BODY),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            )
            add(
                makeDisclosure(),
            )
        }
    }

    /**
     * textRes must be a valid string resource ID, because getString throws
     * Resources.NotFoundException for an unknown one.
     */
    fun bodyLargeText(
        @StringRes
        textRes: Int,
    ): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(textRes),
        ).toRecyclerCell()
    }

    /**
     * Small tertiary-coloured body text. Unlike the upload screen's disclosure, this cell gets no
     * tag.
     */
    fun makeDisclosure(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputesStrings.DISCLOSURE),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).toRecyclerCell()

    /**
     * The merchant name is placed into a format string, and the amount is formatted by moneyUtils.
     * fileName is null when the dispute has no attachment. For UNKNOWN, both the status text and
     * the icon are null.
     */
    fun makeDispute(
        dispute: Dispute,
        onDisputeClicked: (Dispute) -> Unit,
    ): DisputeCell {
        return DisputeCell(
            category = dispute.category,
            merchantName = resources.getString(DisputesStrings.DISPUTE_TITLE_FORMAT, dispute.merchantName),
            amount = moneyUtils.formatMoney(dispute.amount),
            fileName = dispute.attachment?.fileName,
            date = dispute.date,
            statusText = statusText(dispute.status)?.uppercase(),
            circleIcon = statusIconRes(dispute.status),
            onCellClicked = {
                onDisputeClicked.invoke(dispute)
            },
        ).apply {
            // The tag is built from the category id, so two disputes in the same category get
            // identical tags.
            applyTag(dispute.category.id.toString())
        }
    }

    /**
     * The when covers every status, so adding a new DisputeStatus value makes this fail to compile
     * until it is handled. UNKNOWN yields null, which lets the ?.uppercase() call above skip it.
     */
    fun statusText(disputeStatus: DisputeStatus): String? =
        when (disputeStatus) {
            DisputeStatus.EVIDENCE_NEEDED -> resources.getString(DisputesStrings.EVIDENCE_NEEDED_TEXT)
            DisputeStatus.INVESTIGATION_IN_PROGRESS -> resources.getString(DisputesStrings.INVESTIGATION_TEXT)
            DisputeStatus.SIGNATURE_NEEDED -> resources.getString(DisputesStrings.SIGNATURE_NEEDED_TEXT)
            DisputeStatus.UNKNOWN -> null
        }

    /**
     * EVIDENCE_NEEDED and SIGNATURE_NEEDED share the warning icon, so only their status text tells
     * them apart.
     */
    @DrawableRes
    fun statusIconRes(disputeStatus: DisputeStatus): Int? =
        when (disputeStatus) {
            DisputeStatus.EVIDENCE_NEEDED -> DisputesDrawables.ICON_WARNING
            DisputeStatus.SIGNATURE_NEEDED -> DisputesDrawables.ICON_WARNING
            DisputeStatus.INVESTIGATION_IN_PROGRESS -> DisputesDrawables.ICON_INVESTIGATION
            DisputeStatus.UNKNOWN -> null
        }

    /**
     * Title-sized bold text. In this file only the empty state uses it.
     */
    fun makeBoldTitle(
        @StringRes id: Int,
    ): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(id),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).toRecyclerCell()
    }
}
