/*
 * Copies a link's start, length and action into LinkContent2 unchanged, without checking start and
 * length against any text.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.LinkContent
import com.velvomex.features.solutions.repo.domain.model.LinkContent2

internal class LinkContentMapper {

    fun map(clientModel: LinkContent): LinkContent2 =
        LinkContent2(
            start = clientModel.start,
            length = clientModel.length,
            action = clientModel.action
        )
}
