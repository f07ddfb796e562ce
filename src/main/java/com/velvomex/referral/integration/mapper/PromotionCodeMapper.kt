/*
 * Works toward the client instead of away from it. It wraps the code of the appsflyer-package
 * PromotionCode in a client PromotionCode.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.appsflyer.PromotionCode as PromotionCode2
import com.velvomex.client.referral.model.PromotionCode as ClientPromotionCode

class PromotionCodeMapper {

    fun mapFromDomain(domainModel: PromotionCode2): ClientPromotionCode {
        return ClientPromotionCode(
            code = domainModel.code
        )
    }
}
