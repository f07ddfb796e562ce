package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountStatusCta as ClientAccountStatusCtaModel
import com.velvomex.features.checking.integration.model.home.AccountStatusCta

/**
 * A mapper of client models to [AccountStatusCta] domain models.
 *
 * @property accountStatusActionMapper Maps between client contracts and domain models for [AccountStatusAction]
 */
public class AccountStatusCtaMapper(
    private val accountStatusActionMapper: AccountStatusActionMapper,
) {
    /**
     * The title is copied as is; the action goes through accountStatusActionMapper, so an unknown
     * client action yields a CTA whose action is UNKNOWN.
     */
    public fun mapAccountStatusCta(clientModel: ClientAccountStatusCtaModel): AccountStatusCta =
        AccountStatusCta(
            title = clientModel.title,
            action = accountStatusActionMapper.mapAccountStatusAction(clientModel.action),
        )
}
