/*
 * Converts a client BannerCta into the domain BannerCta2. It keeps the title and converts the
 * action through BannerActionMapper, and BannerMapper calls it for each banner's primaryCta.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.BannerCta
import com.velvomex.features.autostash.repo.domain.model.BannerCta as BannerCta2

class BannerCtaMapper(
    private val bannerActionMapper: BannerActionMapper
) {

    fun mapBannerCta(model: BannerCta): BannerCta2 {
        return BannerCta2(
            title = model.title,
            action = bannerActionMapper.mapBannerAction(model.action)
        )
    }

}
