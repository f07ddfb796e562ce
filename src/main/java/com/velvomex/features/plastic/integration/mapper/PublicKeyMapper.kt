package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.PublicKey

class PublicKeyMapper {
    fun toDomainPublicKey(clientModel: PublicKey): com.velvomex.client.plastic.model.PublicKey =
        com.velvomex.client.plastic.model.PublicKey(
            clientModel.key,
            clientModel.keyModulus,
            clientModel.keyExponent
        )
}
