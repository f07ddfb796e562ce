/*
 * Wraps a single TransferConfirmationNextStepType in its own JSON object.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferConfirmationNextStep(val type: TransferConfirmationNextStepType)
