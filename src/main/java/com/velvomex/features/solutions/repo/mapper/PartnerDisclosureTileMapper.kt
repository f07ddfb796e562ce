/*
 * Builds the domain disclosure tile from the client tile by carrying over its text field alone,
 * with no dependencies or state.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class PartnerDisclosureTileMapper {

    fun map(clientModel: SolutionsFeedTile.PartnerDisclosureTile): SolutionsTile.PartnerDisclosureTile =
        SolutionsTile.PartnerDisclosureTile(
            text = clientModel.text
        )
}
