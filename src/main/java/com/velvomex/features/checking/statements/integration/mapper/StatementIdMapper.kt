/*
 * Converts a client StatementId into a DomainStatementRequestId by copying its value; only this
 * direction exists here.
 */
package com.velvomex.features.checking.statements.integration.mapper

import com.velvomex.client.checking.model.StatementId
import com.velvomex.features.checking.statements.domain.model.DomainStatementRequestId

class StatementIdMapper() {
    fun toDomainModel(clientModel: StatementId) = DomainStatementRequestId(value =
        clientModel.value
)}
