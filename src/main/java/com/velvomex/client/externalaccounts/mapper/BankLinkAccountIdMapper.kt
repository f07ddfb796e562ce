/*
 * Builds an externalaccounts BankLinkAccountId from an internal StashAccountId by reusing its
 * uuid.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.BankLinkAccountId
import com.velvomex.internal.models.StashAccountId as ClientStashAccountId

class BankLinkAccountIdMapper {
    fun map(clientModel: ClientStashAccountId) = BankLinkAccountId(clientModel.uuid)
}
