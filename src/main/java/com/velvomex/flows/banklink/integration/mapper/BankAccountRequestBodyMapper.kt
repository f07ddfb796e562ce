/*
 * Wraps a domain bank account request into the client request body, delegating conversion of its
 * data to the data mapper.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestBody
import com.velvomex.flows.banklink.domain.model.BankAccountRequest

public class BankAccountRequestBodyMapper(
    private val bankAccountRequestDataMapper: BankAccountRequestDataMapper,
) {
    public fun toBankAccountRequestBody(domainModel: BankAccountRequest): BankAccountRequestBody {
        // Only the data field is carried over; the body holds nothing else.
        return BankAccountRequestBody(bankAccountRequestDataMapper.toBankAccountRequestData(domainModel.data))
    }
}
