/*
 * Rewraps a client ExternalAccountId's uuid in the banklink ExternalAccountId, as
 * BankAccountMapper needs.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.ExternalAccountId
import com.velvomex.client.externalaccounts.model.ExternalAccountId as ClientExternalAccountId

class ExternalAccountIdMapper {
    fun map(model: ClientExternalAccountId) = ExternalAccountId(model.uuid)
}
