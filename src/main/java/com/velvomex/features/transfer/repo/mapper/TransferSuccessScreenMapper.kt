/*
 * Converts a client success screen for MakeTransferMapper. The image goes through
 * SuccessScreenImageMapper, while title, body, disclosure and cta are copied unchanged;
 * MakeTransferMapper calls it only when the transfer carries a screen.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferSuccessScreen

class TransferSuccessScreenMapper(
    private val successScreenImageMapper: SuccessScreenImageMapper,
) {

    fun mapTransferSuccessScreen(
        clientModel: com.velvomex.client.transferrouter.model.TransferSuccessScreen
    ): TransferSuccessScreen =
        TransferSuccessScreen(
            image = successScreenImageMapper.toDomainSuccessScreenImage(clientModel.image),
            title = clientModel.title,
            body = clientModel.body,
            disclosure = clientModel.disclosure,
            cta = clientModel.cta,
        )
}
