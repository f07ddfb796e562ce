/*
 * Assembles the integration-layer ReferralHomeData from the client V2 home payload. The three
 * amounts go through MoneyMapper, and the disclosure, tooltip and header each go through their own
 * V2-side mapper. The referral link, SMS body and referral code are copied as they are.
 * sourceReferral is the only optional part: a null value stays null, and a present one is
 * converted by SourceReferralMapper.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.client.referral.model.ReferralHomeDataV2 as ClientReferralHomeDataV2
import com.velvomex.referral.integration.model.ReferralHomeData

class ReferralHomeDataV2Mapper(
    private val moneyMapper: MoneyMapper,
    private val disclosureMapper: DisclosureMapper,
    private val tooltipContentMapperV2: TooltipContentV2Mapper,
    private val headerTooltipMapperV2: HeaderTooltipV2Mapper,
    private val sourceReferralMapper: SourceReferralMapper
) {
    /**
     * Each nested mapper is called in argument order. If any of them throws, no ReferralHomeData
     * is returned.
     */
    fun mapFromClient(apiModel: ClientReferralHomeDataV2): ReferralHomeData {
        return ReferralHomeData(
            amountEarned = moneyMapper.mapFromDomain(apiModel.amountEarned),
            payoutPerUser = moneyMapper.mapFromDomain(apiModel.payoutPerUser),
            rewardMaxAmount = moneyMapper.mapFromDomain(apiModel.rewardMaxAmount),
            disclosure = disclosureMapper.mapFromDomain(apiModel.disclosure),
            tooltip = tooltipContentMapperV2.mapFromClient(apiModel.tooltip),
            header = headerTooltipMapperV2.mapFromClient(apiModel.header),
            referralLinkUrl = apiModel.referralLinkUrl,
            smsBody = apiModel.smsBody,
            referralCode = apiModel.referralCode,
            sourceReferral = apiModel.sourceReferral?.let {
                sourceReferralMapper.mapFromClient(it)
            }
        )
    }
}
