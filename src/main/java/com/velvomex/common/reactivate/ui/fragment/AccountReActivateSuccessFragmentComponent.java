/*
 * Declares the single call through which the success fragment receives its dependencies.
 */
package com.velvomex.common.reactivate.ui.fragment;

public interface AccountReActivateSuccessFragmentComponent {
   void injectSuccessFragment(AccountReActivateSuccessFragment fragment);
}
