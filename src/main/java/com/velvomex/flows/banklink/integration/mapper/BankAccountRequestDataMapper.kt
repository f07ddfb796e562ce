/*
 * Copies a domain bank account request's data into the client library's request data type, field
 * by field.
 */
package com.velvomex.flows.banklink.integration.mapper

import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestData
import com.velvomex.flows.banklink.domain.model.BankAccountRequestData as BankAccountRequestData2

public class BankAccountRequestDataMapper {
    public fun toBankAccountRequestData(domainModel: BankAccountRequestData2):
        BankAccountRequestData {
        // Positional arguments must follow the client constructor's order. Each value is passed as
        // it is, approvalMethod included, so both types must use the same field types.
        return BankAccountRequestData(
            domainModel.routingNumber,
            domainModel.accountNumber,
            domainModel.accountType,
            domainModel.accountOwner,
            domainModel.approvalMethod
        )
    }
}
