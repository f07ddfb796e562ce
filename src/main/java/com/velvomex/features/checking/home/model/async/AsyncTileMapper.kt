/*
 * Maps async tile content to a single ContentTileCell that holds a SPACE_2X spacer followed by an
 * AsyncMessageCell showing the content's message. The content id is passed to the cell and also
 * set as its item id.
 */
package com.velvomex.features.checking.home.model.async

import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.home.ui.cell.AsyncMessageCell
import com.velvomex.features.checking.home.ui.cell.ContentTileCell
import com.velvomex.features.checking.integration.model.AsyncTileContent

class AsyncTileMapper {
    fun buildTileItems(
        content: AsyncTileContent.Async,
    ): List<Cell<*>> {
        // Always returns a list of exactly one cell, whatever the message is.
        return listOf(
            ContentTileCell(
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    AsyncMessageCell(
                        message = content.message,
                    ),
                ),
                contentId = content.contentId,
            ).apply { itemId = content.contentId.id },
        )
    }
}
