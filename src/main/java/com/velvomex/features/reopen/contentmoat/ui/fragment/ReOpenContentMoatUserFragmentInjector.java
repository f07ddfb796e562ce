/*
 * Declares the call that fills a user fragment's injected fields.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

public interface ReOpenContentMoatUserFragmentInjector {

    void injectUserFragment(ReOpenContentMoatUserFragment fragment);

}
