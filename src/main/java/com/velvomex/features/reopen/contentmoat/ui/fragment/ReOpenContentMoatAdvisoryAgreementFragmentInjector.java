/*
 * Declares the call that fills an advisory agreement fragment's injected fields.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

public interface ReOpenContentMoatAdvisoryAgreementFragmentInjector {

    void injectAdvisoryAgreementFragment(ReOpenContentMoatAdvisoryAgreementFragment fragment);

}
