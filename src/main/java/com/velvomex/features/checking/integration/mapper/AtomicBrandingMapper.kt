/*
 * Wraps the client branding's logo, converted by AtomicLogoMapper, in a domain branding; the logo
 * is the only field carried over.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtomicBranding as AtomicBrandingClientModel
import com.velvomex.features.checking.integration.model.AtomicBranding as AtomicBrandingDomainModel

public class AtomicBrandingMapper(
    private val atomicLogoMapper: AtomicLogoMapper,
) {
    public fun toDomain(clientModel: AtomicBrandingClientModel): AtomicBrandingDomainModel =
        AtomicBrandingDomainModel(
            atomicLogoMapper.toDomain(clientModel.logo),
        )
}
