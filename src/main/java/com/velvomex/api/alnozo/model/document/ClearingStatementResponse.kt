/*
 * Carries a list of clearing statements, empty unless given, as a SimpleResponse.
 */
package com.velvomex.api.alnozo.model.document

import com.velvomex.api.alnozo.model.SimpleResponse

data class ClearingStatementResponse(
        val statements: List<ClearingStatement> = emptyList()
) : SimpleResponse()
