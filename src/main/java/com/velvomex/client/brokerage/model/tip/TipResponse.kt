package com.velvomex.client.brokerage.model.tip

/**
 * A tip as the tips endpoint answers it. Read by KotlinJsonAdapterFactory.
 */
data class TipResponse(
    val tipDetails: TipDetails
)
