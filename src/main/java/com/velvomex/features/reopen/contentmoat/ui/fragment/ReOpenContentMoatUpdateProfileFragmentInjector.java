/*
 * Declares the call that fills an update profile fragment's injected fields.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

public interface ReOpenContentMoatUpdateProfileFragmentInjector {

    void injectUpdateProfileFragment(ReOpenContentMoatUpdateProfileFragment fragment);

}
