package com.velvomex.features.reopen.contentmoat.module;

import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatCallback;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReOpenActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentMoatPresenterModule implements Factory {

    /**
     * Forwards the presenter to the module and casts the result. A different return type fails
     * with ClassCastException.
     */
    public static ContentMoatCallback provideContract(ContentMoatModule contentMoatModule, ContentMoatReOpenActivityPresenter presenter){
        return (ContentMoatCallback) Preconditions.checkNotNullFromProvides(contentMoatModule.providePresenterContract(presenter));
    }
}
