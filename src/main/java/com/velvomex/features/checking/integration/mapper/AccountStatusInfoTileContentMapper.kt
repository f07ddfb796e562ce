package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountStatusCta
import com.velvomex.client.checking.model.AccountStatusInfoTileContent as ClientAccountStatusInfoTileContentModel
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent as InternalAccountStatusInfoTileContentModel
import com.velvomex.features.checking.integration.model.home.TextContent

/**
 * A mapper of client models to [InternalAccountStatusInfoTileContentModel] domain models.
 *
 * @property contentIdMapper Mapper from client to domain content ID model
 * @property textContentMapper Mapper of client models to domain models for [TextContent]
 * @property accountStatusCtaMapper Mapper of client models to domain models for [AccountStatusCta]
 */
public class AccountStatusInfoTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val textContentMapper: TextContentMapper,
    private val accountStatusCtaMapper: AccountStatusCtaMapper,
) {
    /**
     * header is copied unchanged, and body is mapped item by item in order; an empty body gives an
     * empty list. cta is optional: when the client model has none, the result has a null cta and
     * accountStatusCtaMapper is not called.
     */
    public fun mapAccountStatusInfoTileContent(
        clientModel: ClientAccountStatusInfoTileContentModel.AccountStatusInfo,
    ): InternalAccountStatusInfoTileContentModel.AccountStatusInfo =
        InternalAccountStatusInfoTileContentModel.AccountStatusInfo(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
            header = clientModel.header,
            body = clientModel.body.map(textContentMapper::mapTextContent),
            cta = clientModel.cta?.let(accountStatusCtaMapper::mapAccountStatusCta),
        )
}
