/*
 * Builds the domain LimitDisclosure2 from the transfer-router disclosure by copying text,
 * underlinedText and url without change.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.LimitDisclosure
import com.velvomex.features.moneymovementv2.domain.model.LimitDisclosure2

internal class LimitDisclosureMapper {

    fun toDomain(clientModel: LimitDisclosure) =
        LimitDisclosure2(
            text = clientModel.text,
            underlinedText = clientModel.underlinedText,
            url = clientModel.url,
        )
}
