/*
 * Converts the client-layer AtomicToken2 into the feature's AtomicToken by copying its token value
 * across unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtomicToken2
import com.velvomex.features.checking.integration.model.AtomicToken

class AtomicTokenMapper {
    fun fromClient(clientModel: AtomicToken2): AtomicToken = AtomicToken(
        token = clientModel.token,
    )
}
