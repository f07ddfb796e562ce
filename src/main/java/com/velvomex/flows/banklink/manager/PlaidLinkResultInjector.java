/*
 * Component contract that the Hilt fragment casts to when it injects
 * PlaidLinkResultContractFragment.
 */
package com.velvomex.flows.banklink.manager;

public interface PlaidLinkResultInjector {

    void injectPlaidLinkResultContractFragment(PlaidBankLinkServiceManagerNew.PlaidLinkResultContractFragment fragment);
}
