package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountStatusInfoTileContent as ClientAccountStatusInfoTileContentModel
import com.velvomex.features.checking.integration.model.AccountStatusInfoTileContent as InternalAccountStatusInfoTileContentModel

/**
 * A mapper of client models to [InternalAccountStatusInfoTileContentModel.Failure] domain models.
 *
 * @property contentIdMapper Mapper from client to domain content ID model
 */
public class AccountStatusInfoTileContentFailureMapper(
    private val contentIdMapper: ContentIdMapper,
) {
    /**
     * Only the contentId is carried over, converted through the same ContentIdMapper type that the
     * success tile mapper uses.
     */
    public fun mapAccountStatusInfoTileContentFailure(
        clientModel: ClientAccountStatusInfoTileContentModel.Failure,
    ): InternalAccountStatusInfoTileContentModel.Failure =
        InternalAccountStatusInfoTileContentModel.Failure(
            contentId = contentIdMapper.toContentId(clientModel.contentId),
        )
}
