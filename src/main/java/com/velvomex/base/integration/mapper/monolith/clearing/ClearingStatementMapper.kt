/*
 * Copies a clearing statement's title and URL, by name, from the client model into the alnozo
 * document model with no changes.
 */
package com.velvomex.base.integration.mapper.monolith.clearing

import com.velvomex.client.monolith.clearing.model.ClearingStatement

class ClearingStatementMapper {
    fun toClearingStatement(clientModel: ClearingStatement): com.velvomex.api.alnozo.model.document.ClearingStatement =
        com.velvomex.api.alnozo.model.document.ClearingStatement(
            title = clientModel.title,
            url = clientModel.url
        )
}
