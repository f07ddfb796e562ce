/*
 * Declares one method that receives a MicroDepositsEnterDetailsFragment for injection.
 */
package com.velvomex.flows.banklink.ui.fragment;

public interface MicroDepositsEnterDetailsFragmentInjector {
    public void injectMicroDepositsEnterDetailsFragment(MicroDepositsEnterDetailsFragment fragment);
}
