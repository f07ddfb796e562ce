package com.velvomex.client.plastic.model

/**
 * The description may be null; id, providerType and providerId are always required.
 */
data class FundingSource(
    val id: FundingSourceId2,
    val providerType: ProviderType,
    val providerId: ProviderId2,
    val description: String?,
)
