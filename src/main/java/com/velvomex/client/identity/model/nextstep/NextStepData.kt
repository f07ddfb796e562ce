/*
 * Holds a ProofOfRequestType, four required strings and a list of DocumentOption values; every
 * property is non-null.
 */
package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.ProofOfRequestType

@JsonClass(generateAdapter = true)
data class NextStepData(
    val type: ProofOfRequestType,
    val typeName: String,
    val title: String,
    val body: String,
    val footer: String,
    val documentOptions: List<DocumentOption>
)
