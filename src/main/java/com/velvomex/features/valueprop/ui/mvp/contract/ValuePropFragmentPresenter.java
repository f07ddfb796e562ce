/*
 * Presenter contract for ValuePropFragment. Only showLoading must be implemented; the other
 * display callbacks default to doing nothing. Key handling falls back to KeyPresenter's shared
 * logic.
 */
package com.velvomex.features.valueprop.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;
import com.velvomex.ui.core.functional.presenter.KeyPresenter;

public interface ValuePropFragmentPresenter extends BasePresenter, KeyPresenter {

    void showLoading();

    default void hideLoading() {}

    default void showContent() {}

    default void showEmpty() {}

    default void showMessage(String message) {}

    @Override
    default boolean handleKeyCode(int keyCode) {
        return KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode);
    }

    /**
     * Goes through the nested helper to the same KeyPresenterDefaults.handleKeyCode call as
     * handleKeyCode, so both give the same answer for a key code.
     */
    default boolean onKeyDown(int keyCode) {
        return ValuePropFragmentPresenterDefaults.onKeyDown(this, keyCode);
    }

    /**
     * Forwards the view to initialize, which comes from a parent interface.
     */
    default void attachView(ValuePropFragmentView view) {
        initialize(view);
    }

    /**
     * Static helpers that take the presenter explicitly; the lifecycle and message helpers do
     * nothing.
     */
    abstract class ValuePropFragmentPresenterDefaults {
        public static void onStart(ValuePropFragmentPresenter presenter) {
        }
        public static void onStop(ValuePropFragmentPresenter presenter) {
        }
        public static void onPause(ValuePropFragmentPresenter presenter) {
        }

        public static void handleMessage(ValuePropFragmentPresenter presenter ,String message) {
        }
        public static boolean onKeyDown(ValuePropFragmentPresenter presenter ,int keyCode) {
            return KeyPresenter.KeyPresenterDefaults.handleKeyCode( presenter, keyCode );
        }
    }
}
