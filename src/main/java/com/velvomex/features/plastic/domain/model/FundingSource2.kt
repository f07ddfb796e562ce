package com.velvomex.features.plastic.domain.model

/** A card put on file (the client's FundingSource): its id, the provider's type and id, and its description. */
data class FundingSource2(
    val id: FundingSourceId2,
    val providerType: ProviderType,
    val providerId: ProviderId2,
    val description: String?,
)
