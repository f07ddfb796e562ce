/*
 * Builds the domain TransferSuccessScreen from the transfer-router success screen.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferSuccessScreen as ClientTransferSuccessScreen
import com.velvomex.features.moneymovementv2.domain.model.TransferSuccessScreen

internal class TransferSuccessScreenMapper {

    /**
     * Title, body, disclosure and cta are copied unchanged.
     */
    fun map(clientModel: ClientTransferSuccessScreen) =
        TransferSuccessScreen(
            title = clientModel.title,
            body = clientModel.body,
            disclosure = clientModel.disclosure,
            cta = clientModel.cta,
        )
}
