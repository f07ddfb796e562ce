/*
 * Turns an investing-accounts client failure into a single ErrorDetail, using the server's message
 * when one is present and a localized default otherwise.
 */
package com.velvomex.features.invest.tax.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.client.investingaccounts.model.InvestingAccountModel
import com.velvomex.client.investingaccounts.model.InvestingAccountsError
import com.velvomex.client.investingaccounts.model.InvestingAccountsRemoteError
import com.velvomex.repo.shared.error.ErrorDetail

class DocumentsErrorMapper(
    private val resources: Resources,
) {
    /**
     * Lazy, so the string resource is looked up only when the first error is mapped and is then
     * reused.
     */
    private val defaultMessage by lazy { resources.getString(StringResources.tax_saving_error) }

    /**
     * Both branches give the same error code. Only a remote error whose details carry a message
     * overrides the default text, so a plain InvestingAccountsError always shows the default.
     */
    fun toRepoError(clientModel: InvestingAccountModel) = when (clientModel) {
        is InvestingAccountsError -> ErrorDetail(
            999999111,
            defaultMessage
        )
        is InvestingAccountsRemoteError -> ErrorDetail(
            code = 999999111,
            message = clientModel.details?.message ?: defaultMessage
        )
    }
}
