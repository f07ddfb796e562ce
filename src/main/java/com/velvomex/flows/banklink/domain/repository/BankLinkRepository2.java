/*
 * Contract that fetches bank link data for given request data as an untyped RxJava Single.
 */
package com.velvomex.flows.banklink.domain.repository;

import com.velvomex.flows.banklink.domain.model.BankAccountRequestData;

import io.reactivex.Single;

public interface BankLinkRepository2 {
    Single fetchBankLinkData(BankAccountRequestData bankAccountRequestData);
}
