/*
 * A titled agreement form made of ordered body sections plus an agreement string, all non-null.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeAgreementForm(
    val title: String,
    val sections: List<AgreementBody>,
    val agreement: String,
)
