/*
 * Status plus an optional earliest date. The date maps from JSON key
 * first_available_execution_date and may be null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
public data class AutomatedTransfer public constructor(
    public val status: AutomatedTransferStatus,
    @Json(name = "first_available_execution_date")
    public val firstAvailableTransferDate: LocalDate?
)
