/*
 * Creates a new PhotoInstructionsPresenter on every newInstance call, with none of its dependency
 * fields set yet.
 */
package com.velvomex.features.verification.ui.mvp.presenter;

public abstract class PresenterFactory implements dagger.internal.Factory {

    public static PhotoInstructionsPresenter newInstance() {
        return new PhotoInstructionsPresenter();
    }
}
