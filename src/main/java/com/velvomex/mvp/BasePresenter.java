package com.velvomex.mvp;

/**
 * Lifecycle calls a presenter receives; initialize takes its PresenterArgs.
 */
public interface BasePresenter {

    void onDestroy();

    void onStart();

    void initialize(PresenterArgs presenterArgs);

    void onStop();

}
