/*
 * Holds a single static setter that writes the given presenter into a
 * ReOpenContentMoatUserFragment's presenter field, without any null check.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatUserPresenter;

import dagger.MembersInjector;

public abstract class ReOpenContentMoatUserFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(ReOpenContentMoatUserFragment fragment, ReOpenContentMoatUserPresenter presenter){
        fragment.presenter = presenter;
    }

}
