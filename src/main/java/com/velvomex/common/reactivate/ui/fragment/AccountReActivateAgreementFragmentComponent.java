/*
 * Declares the single call through which the agreement fragment receives its dependencies.
 */
package com.velvomex.common.reactivate.ui.fragment;

public interface AccountReActivateAgreementFragmentComponent {
   void injectAgreementFragment(AccountReActivateAgreementFragment fragment);
}
