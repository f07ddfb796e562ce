/*
 * Converts the client manage section into AutoStashHomeManage2 by delegating to BannerMapper,
 * StrategyMapper and FootnotesMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AutoStashHomeManage
import com.velvomex.features.autostash.repo.domain.AutoStashHomeManage2

class ManageMapper(
    private val bannersMapper: BannerMapper,
    private val strategyMapper: StrategyMapper,
    private val footnotesMapper: FootnotesMapper
) {
    /**
     * Banners and footnotes map element by element, so an empty list gives an empty list.
     * setSchedule is always mapped, while a null recurringTransfer stays null, and both go through
     * StrategyMapper.
     */
    fun mapManage(clientModel: AutoStashHomeManage) = with(clientModel) {
        AutoStashHomeManage2(
            banners = banners.map { bannersMapper.mapBanner(it) },
            setSchedule = strategyMapper.mapStrategy(setSchedule),
            recurringTransfer = recurringTransfer?.let { strategyMapper.mapStrategy(it) },
            footnotes = footnotes.map { footnotesMapper.mapFootnotes(it) }
        )
    }
}
