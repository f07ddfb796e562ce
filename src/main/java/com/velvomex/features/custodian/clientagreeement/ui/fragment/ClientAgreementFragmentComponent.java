/*
 * Injection entry point that fills a ClientAgreementFragment's dependency fields.
 */
package com.velvomex.features.custodian.clientagreeement.ui.fragment;

public interface ClientAgreementFragmentComponent {
  void inject( ClientAgreementFragment fragment );
}
