/*
 * Models what an account status info tile can hold: loaded info with a header, text body and
 * optional call to action, a failure for a given content id, or an unknown state.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.AccountStatusCta
import com.velvomex.features.checking.integration.model.home.TextContent

/**
 * Sealed with a private constructor, so only the nested cases exist and a when over them needs no
 * else branch.
 */
sealed class AccountStatusInfoTileContent private constructor(
    override val id: ContentId
) : Tile(id) {

    data class AccountStatusInfo(
        val contentId: ContentId,
        val header: String,
        val body: List<TextContent>,
        val cta: AccountStatusCta?
    ) : AccountStatusInfoTileContent(contentId)

    data class Failure(
        val contentId: ContentId
    ) : AccountStatusInfoTileContent(contentId)

    object Unknown : AccountStatusInfoTileContent(
        ContentId("")
    )
}
