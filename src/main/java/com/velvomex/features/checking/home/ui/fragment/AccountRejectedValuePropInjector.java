/*
 * Contract that Hilt_AccountRejectedValuePropFragment casts its generated component to before
 * injecting the fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface AccountRejectedValuePropInjector {
    void injectAccountRejectedValuePropFragment(AccountRejectedValuePropFragment fragment);
}
