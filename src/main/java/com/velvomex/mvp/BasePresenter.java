/*
 * Presenter lifecycle and initialization hooks, each a no-op default that implementers override as
 * needed.
 */
package com.velvomex.mvp;

public interface BasePresenter {

    default void onDestroy() {}

    default void onStart() {}

    default void initialize(PresenterArgs presenterArgs) {}

    default void onStop() {}

    default void detachView() {}

}
