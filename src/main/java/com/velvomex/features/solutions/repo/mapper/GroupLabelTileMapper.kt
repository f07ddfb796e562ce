/*
 * Turns a client group label tile into the domain GroupLabelTile, keeping the title and converting
 * any attached info through BottomSheetInfoMapper.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class GroupLabelTileMapper(
    private val bottomSheetInfoMapper: BottomSheetInfoMapper
) {

    /**
     * A missing info stays null, since the bottom sheet mapper runs only when info is present.
     */
    fun map(clientModel: SolutionsFeedTile.GroupLabelTile): SolutionsTile.GroupLabelTile =
        SolutionsTile.GroupLabelTile(
            title = clientModel.title,
            info = clientModel.info?.let(bottomSheetInfoMapper::map),
        )
}
