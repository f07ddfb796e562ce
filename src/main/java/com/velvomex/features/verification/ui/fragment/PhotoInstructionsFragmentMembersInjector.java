/*
 * One static setter that stores a PhotoInstructionsPresenter in the presenter field of a
 * PhotoInstructionsFragment, replacing any earlier value.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.features.verification.ui.mvp.presenter.PhotoInstructionsPresenter;

public abstract class PhotoInstructionsFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(PhotoInstructionsFragment instance,
            PhotoInstructionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
