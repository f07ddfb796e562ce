package com.velvomex.flows.banklink.ui.mvvm.model;

public final class BankLinkModelSecond implements PlaidBankVerificationUiState.PlaidBankVerificationEvent {
  /**
   * Singleton, so events of this kind can be compared by identity.
   */
  public static final BankLinkModelSecond INSTANCE = new BankLinkModelSecond();

  private BankLinkModelSecond() {
  }
}
