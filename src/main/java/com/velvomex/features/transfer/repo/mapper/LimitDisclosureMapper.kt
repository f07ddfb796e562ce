/*
 * Copies the text, underlined text and url of a client limit disclosure into the API model
 * unchanged, with no other mapper involved.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.LimitDisclosure

class LimitDisclosureMapper {

    fun mapLimitDisclosure(clientModel: com.velvomex.client.transferrouter.model.LimitDisclosure): LimitDisclosure =
        LimitDisclosure(
            text = clientModel.text,
            underlinedText = clientModel.underlinedText,
            url = clientModel.url
        )
}
