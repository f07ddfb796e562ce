package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferSuccessScreen
import com.velvomex.features.moneymovementv2.domain.model.TransferSuccessScreen2

internal class TransferSuccessScreenMapper {

    /**
     * The client's title becomes header and cta becomes ctaTitle. Body and disclosure are copied
     * unchanged.
     */
    fun map(clientModel: TransferSuccessScreen) =
        TransferSuccessScreen2(
            header = clientModel.title,
            body = clientModel.body,
            disclosure = clientModel.disclosure,
            ctaTitle = clientModel.cta,
        )
}
