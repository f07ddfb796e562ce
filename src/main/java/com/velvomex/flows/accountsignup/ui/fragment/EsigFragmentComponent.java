/*
 * Declares the one call that fills a CreateAccountEsigFragment's injected fields.
 */
package com.velvomex.flows.accountsignup.ui.fragment;

public interface EsigFragmentComponent {

    void injectEsigFragment(CreateAccountEsigFragment createAccountEsigFragment);
}
