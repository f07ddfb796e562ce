/*
 * Maps a client company to the domain by copying its name and converting its branding through
 * AtomicBrandingMapper, which in turn converts the logo.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtomicCompany as AtomicCompanyClientModel
import com.velvomex.features.checking.integration.model.AtomicCompany as AtomicCompanyDomainModel

public class AtomicCompanyMapper(
    private val atomicBrandingMapper: AtomicBrandingMapper,
) {
    /**
     * Arguments are positional, with the name first and the branding second.
     */
    public fun toDomain(clientModel: AtomicCompanyClientModel): AtomicCompanyDomainModel =
        AtomicCompanyDomainModel(
            clientModel.name,
            atomicBrandingMapper.toDomain(clientModel.branding),
        )
}
