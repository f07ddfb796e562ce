/*
 * Deprecated response with a mutable message and follow-up, both null by default.
 */
package com.velvomex.api.alnozo.model

@Deprecated("")
data class TransactionResponse(
        var message: String? = null,
        var followUp: FollowUp? = null
) : SimpleResponse()
