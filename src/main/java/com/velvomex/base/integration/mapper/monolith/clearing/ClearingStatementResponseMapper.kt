/*
 * Turns the client clearing statement response into the alnozo document response, converting each
 * statement through ClearingStatementMapper in the original order.
 */
package com.velvomex.base.integration.mapper.monolith.clearing

import com.velvomex.client.monolith.clearing.model.ClearingStatementResponse

class ClearingStatementResponseMapper(
    private val clearingStatementMapper: ClearingStatementMapper
) {
    fun toClearingStatementResponse(clientModel: ClearingStatementResponse): com.velvomex.api.alnozo.model.document.ClearingStatementResponse =
        com.velvomex.api.alnozo.model.document.ClearingStatementResponse(
            statements = clientModel.statements.map {
                clearingStatementMapper.toClearingStatement(it)
            }
        )
}
