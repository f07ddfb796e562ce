/*
 * Builds bank account request data fixed to a checking account that is approved by micro deposit.
 * The caller's account number, routing number and owner are passed through unchanged.
 */
package com.velvomex.alnozo.api.util;

import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestData;

public class BankAccountDataFactory {

    public static final String CHECKING = "CHECKING";
    public static final String MICRO_DEPOSIT = "MICRO_DEPOSIT";
    /**
     * @return {@link BankAccountRequestData} with accountType : CHECKING and approvalMethod : MICRO_DEPOSIT
     */
    public static BankAccountRequestData createForCheckingMicroDeposit(String accountNumber,
            String routingNumber, String accountOwner) {
        // The constructor takes the routing number first and the account number second, which is
        // the reverse of this method's parameter order.
        BankAccountRequestData bankAccountRequestData = new BankAccountRequestData(routingNumber,
                accountNumber, CHECKING, accountOwner, MICRO_DEPOSIT);

        return bankAccountRequestData;
    }
}
