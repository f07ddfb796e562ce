/*
 * Copies the key, modulus and exponent from a client PublicKey into the domain PublicKey2, passed
 * by position in that order.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.PublicKey

class PublicKeyMapper {
    fun toDomainPublicKey(clientModel: PublicKey): com.velvomex.features.plastic.domain.model.PublicKey2 =
        com.velvomex.features.plastic.domain.model.PublicKey2(
            clientModel.key,
            clientModel.keyModulus,
            clientModel.keyExponent
        )
}
