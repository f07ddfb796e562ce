/*
 * Supplies the ContentMoatCallback contract by delegating to a ContentMoatModule and rejecting a
 * null result.
 */
package com.velvomex.features.reopen.contentmoat.module;

import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ContentMoatCallback;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReOpenActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentMoatPresenterModule implements Factory {

    /**
     * Forwards the presenter to the module and returns the result.
     */
    public static ContentMoatCallback provideContract(ContentMoatModule contentMoatModule, ContentMoatReOpenActivityPresenter presenter){
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null contract.
        return Preconditions.checkNotNullFromProvides(contentMoatModule.providePresenterContract(presenter));
    }
}
