package com.velvomex.flows.banklink.ui.mvvm.model;

public final class BankLinkModelFirst implements PlaidBankVerificationUiState.PlaidBankVerificationEvent {
  /**
   * The only instance; the private constructor stops any others being made.
   */
  public static final BankLinkModelFirst INSTANCE = new BankLinkModelFirst();

  private BankLinkModelFirst() {
  }
}
