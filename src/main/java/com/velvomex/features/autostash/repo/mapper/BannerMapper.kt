/*
 * Converts a client Banner into the domain Banner2. It copies title and description and maps
 * primaryCta through BannerCtaMapper, and ManageMapper applies it to every banner in the list.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.Banner
import com.velvomex.features.autostash.repo.domain.model.Banner as Banner2

class BannerMapper(
    private val bannerCtaMapper: BannerCtaMapper
) {

    fun mapBanner(model: Banner): Banner2 {
        return with(model) {
            Banner2(
                title = title,
                description = description,
                primaryCta = bannerCtaMapper.mapBannerCta(primaryCta)
            )
        }
    }

}
