/*
 * Maps the client BannerAction enum one-to-one onto the domain enum, for use by BannerCtaMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.features.autostash.repo.domain.model.BannerAction
import com.velvomex.client.rosie.model.BannerAction as ClientBannerAction

class BannerActionMapper {

    /**
     * There is no else branch, so a new client constant stops compilation until it is mapped here.
     */
    fun mapBannerAction(model: ClientBannerAction): BannerAction =
        when (model) {
            ClientBannerAction.EXTERNAL_BANK_LINK -> BannerAction.EXTERNAL_BANK_LINK
            ClientBannerAction.UNKNOWN -> BannerAction.UNKNOWN
        }

}
