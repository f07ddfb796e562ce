/*
 * Response body holding the list of Agreement entries found under the JSON key "agreements".
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.clientagreement.Agreement

@JsonClass(generateAdapter = true)
data class ClientAgreementResponse(
    val agreements: List<Agreement>
)
