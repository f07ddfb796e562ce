/*
 * Converts a client HighlightReason to HighlightReason2, passing the title through and mapping
 * optional info with BottomSheetInfoMapper, so a null info stays null.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.HighlightReason
import com.velvomex.features.solutions.repo.domain.model.HighlightReason2

internal class HighlightReasonMapper(
    private val bottomSheetInfoMapper: BottomSheetInfoMapper
) {

    fun map(clientModel: HighlightReason): HighlightReason2 =
        HighlightReason2(
            title = clientModel.title,
            info = clientModel.info?.let(bottomSheetInfoMapper::map)
        )
}
