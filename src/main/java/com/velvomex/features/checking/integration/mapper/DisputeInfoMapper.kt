/*
 * Copies the two dispute flags, whether the item can be disputed and whether it is disputed, into
 * the domain model.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DisputeInfo

class DisputeInfoMapper {
    fun toDomain(clientModel: com.velvomex.client.checking.model.DisputeInfo) =
        DisputeInfo(
            isDisputable = clientModel.isDisputable,
            isDisputed = clientModel.isDisputed
        )
}
