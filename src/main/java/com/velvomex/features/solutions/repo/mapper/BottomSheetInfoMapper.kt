/*
 * Converts a client BottomSheetInfo into the domain BottomSheetInfo2, copying title and body as
 * they are and handing each link to LinkContentMapper.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.BottomSheetInfo
import com.velvomex.features.solutions.repo.domain.model.BottomSheetInfo2

internal class BottomSheetInfoMapper(
    private val linkContentMapper: LinkContentMapper,
) {

    fun map(clientModel: BottomSheetInfo): BottomSheetInfo2 =
        BottomSheetInfo2(
            title = clientModel.title,
            body = clientModel.body,
            links = clientModel.links?.mapNotNull {
                // Null entries inside links are dropped instead of mapped, while a null links list
                // stays null rather than becoming empty.
                it?.let { linkContentMapper.map(it) }
            }
        )
}
