/*
 * Loads the invoice preview for the signed-in user and returns it as an Either holding a list of
 * ResponseError or an InvoicePreview2. fetchSummary turns the user id into the client's id type
 * and calls CustomersClient.getInvoicePreview. A successful response is mapped into the domain
 * model, and a failure is passed to onCustomersError.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.repository

import arrow.core.Either
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper.InvoicePreviewMapper
import com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper.UserIdMapper
import com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview2
import com.velvomex.repo.shared.ResponseError
import com.velvomex.repo.shared.success

internal class BillingSummaryRepositoryImpl(
    private val userManager: UserManager,
    private val customersClient: CustomersClient,
    private val customerUserIdMapper: UserIdMapper,
    private val customersErrorMapper: CustomersErrorMapper,
    private val invoicePreviewMapper: InvoicePreviewMapper,
) : BillingSummaryRepository {
    /**
     * The client reports a failure as a CustomerModel. It is mapped to exactly one ResponseError,
     * so a Left from this repository holds a one-element list.
     */
    private fun onCustomersError(error: CustomerModel): Either<List<ResponseError>, InvoicePreview2> =
        Either.Left(listOf(customersErrorMapper.map(error)))

    override suspend fun fetchSummary(): Either<List<ResponseError>, InvoicePreview2> {
        // The user id is converted by UserIdMapper before any request is made, because the client
        // takes its own id type and not the raw user id.
        val customerUserId = userManager.requireUser().userId.let { customerUserIdMapper.toUserId(it) }
        return when (val response = customersClient.getInvoicePreview(customerUserId)) {
            is Either.Right -> success(invoicePreviewMapper.toInvoicePreviewModel(response.value.invoicePreview))
            is Either.Left -> onCustomersError(response.value)
        }
    }
}
