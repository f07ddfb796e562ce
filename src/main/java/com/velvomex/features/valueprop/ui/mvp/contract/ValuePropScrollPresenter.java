/*
 * Presenter contract for the scroll variant. Unlike ValuePropFragmentPresenter, every display
 * callback here is abstract, so implementers must supply each one. Default behaviour lives only in
 * the nested static helper class.
 */
package com.velvomex.features.valueprop.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;
import com.velvomex.ui.core.functional.presenter.KeyPresenter;

public interface ValuePropScrollPresenter extends BasePresenter, KeyPresenter {

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmpty();

    void showMessage(String message);

    /**
     * The interface declares no onKeyDown default, so this helper's KeyPresenter fallback applies
     * only where it is called explicitly.
     */
    abstract class ValuePropScrollPresenterDefaults {
        public static void onStart(ValuePropScrollPresenter presenter) {
        }
        public static void onStop(ValuePropScrollPresenter presenter) {
        }
        public static void onPause(ValuePropScrollPresenter presenter) {
        }

        public static void handleMessage(ValuePropScrollPresenter presenter, String message) {
        }
        public static boolean onKeyDown(ValuePropScrollPresenter presenter ,int keyCode) {
            return KeyPresenter.KeyPresenterDefaults.handleKeyCode( presenter, keyCode );
        }
    }
}
