/*
 * Injection entry point that fills a ClientAcceptAgreementFragment's dependency fields.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

public interface ClientAcceptAgreementFragmentComponent {
  void inject( ClientAcceptAgreementFragment fragment );
}
