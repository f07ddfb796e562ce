/*
 * Turns advice-center tiles into recycler cells. createCells runs the feed through createCell,
 * which picks a builder by tile subtype and drops unknown tiles. Each builder wraps the caller's
 * click listener in a no-argument lambda that captures the tile's own URL or CTA action, so a
 * click hands the caller that tile's target. spanUtils styles the text of tip and link cells.
 * Header and link cells are built on their own, outside the feed.
 */
package com.velvomex.features.advicecenter.ui.factory

import com.velvomex.api.coach.model.AdviceCenterHeader
import com.velvomex.api.coach.model.AdviceCenterPrimaryCtaAction
import com.velvomex.api.coach.model.AdviceCenterTile
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.advicecenter.ui.cell.ActionCell
import com.velvomex.features.advicecenter.ui.cell.HeaderCell
import com.velvomex.features.advicecenter.ui.cell.LearnCell
import com.velvomex.features.advicecenter.ui.cell.LinkCell
import com.velvomex.features.advicecenter.ui.cell.TipCell
import com.velvomex.utils.span.SpanUtils
import java.net.URL

class AdviceCenterCellFactory (private val spanUtils: SpanUtils) {
    fun createCell(
        item: AdviceCenterTile,
        learnClickListener: (url: URL) -> Unit,
        actionClickListener: (ctaAction: AdviceCenterPrimaryCtaAction?) -> Unit
    ): CellItem? =
        when (item) {
            is AdviceCenterTile.AdviceCenterLearnTile -> createLearnCell(item, learnClickListener)
            is AdviceCenterTile.AdviceCenterTipTile -> createTipCell(item)
            is AdviceCenterTile.AdviceCenterActionTile -> createActionCell(item, actionClickListener)
            // Unknown tiles map to null so createCells leaves them out; any new tile subtype needs
            // its own branch for this when expression to stay exhaustive.
            AdviceCenterTile.Unknown -> null
        }

    fun createCells(
        feed: List<AdviceCenterTile>,
        learnClickListener: (url: URL) -> Unit,
        actionClickListener: (ctaAction: AdviceCenterPrimaryCtaAction?) -> Unit
    ): List<CellItem> {
        // Feed order is kept and null cells are skipped, so an empty feed or one made only of
        // Unknown tiles gives an empty list.
        return feed.mapNotNull {
            createCell(it, learnClickListener, actionClickListener)
        }
    }

    fun createHeaderCell(header: AdviceCenterHeader): HeaderCell {
        return HeaderCell(title = header.title, body = header.body)
    }

    fun createLearnCell(
        item: AdviceCenterTile.AdviceCenterLearnTile,
        learnClickListener: (url: URL) -> Unit
    ): LearnCell {
        return LearnCell(
            header = item.header,
            body = item.body,
            eyeBrowText = item.eyebrow.text,
            learnClickListener = { learnClickListener(item.action) }
        )
    }

    fun createTipCell(
        item: AdviceCenterTile.AdviceCenterTipTile
    ): TipCell {
        // Header and body are joined with one space, e.g. "Save" and "more often" give "Save more
        // often", and the header is then passed as the substring to highlight.
        val txt = item.header + " " + item.body
        return TipCell(text = spanUtils.highlightSubstring(txt, item.header))
    }

    fun createActionCell(
        item: AdviceCenterTile.AdviceCenterActionTile,
        actionClickListener: (ctaAction: AdviceCenterPrimaryCtaAction?) -> Unit
    ): ActionCell {
        return ActionCell(
            header = item.header,
            body = item.body,
            ctaTitle = item.primaryCta.title,
            actionClickListener = { actionClickListener(item.primaryCta.action) }
        )
    }

    fun createLinkCell(text: String, listener: () -> Unit ): LinkCell {
        // The whole text is given as both the full string and the linked part, so the entire text
        // becomes the link.
        val s = spanUtils.linkSubstring(text, text)
        return LinkCell(text = s, listener = listener)
    }
}
