/*
 * Builds the banklink domain view of a managed external bank account from its client model by
 * handing each field to the injected mapper for that field's type.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.ManageExternalBankAccount
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount as DomainManageExternalBankAccount

class ManageExternalBankAccountMapper(
    private val manageBankAccountPrimaryActionMapper: ManageBankAccountPrimaryActionMapper,
    private val manageBankAccountSecondaryActionMapper: ManageBankAccountSecondaryActionMapper,
    private val colorMapper: ColorMapper,
    private val bankAccountMapper: BankAccountMapper,
    private val linkIdMapper: LinkIdMapper,
    private val linkTypeMapper: LinkTypeMapper,
) {

    /**
     * Nullable fields go through let, so a null stays null and only present values are mapped;
     * secondaryActions keeps its order and size, and an empty list yields an empty list;
     * bankLogoPrimaryUrl passes through unchanged.
     */
    fun toDomain(clientModel: ManageExternalBankAccount): DomainManageExternalBankAccount =
        DomainManageExternalBankAccount(
            primaryAction = manageBankAccountPrimaryActionMapper.toDomain(clientModel.primaryAction),
            secondaryActions = clientModel.secondaryActions.map(manageBankAccountSecondaryActionMapper::toDomain),
            bankLogoPrimaryUrl = clientModel.bankLogoPrimaryUrl,
            bankPrimaryColor = clientModel.bankPrimaryColor?.let(colorMapper::map),
            bankAccount = clientModel.bankAccount?.let(bankAccountMapper::map),
            linkId = clientModel.linkId?.let(linkIdMapper::toDomain),
            linkType = clientModel.linkType?.let(linkTypeMapper::toDomain),
        )
}
