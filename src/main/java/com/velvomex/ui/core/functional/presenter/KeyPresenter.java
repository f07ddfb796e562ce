/*
 * Lets a presenter handle key codes; the static default returns false for any code.
 */
package com.velvomex.ui.core.functional.presenter;

public interface KeyPresenter {

    boolean handleKeyCode(int keyCode);

    abstract class KeyPresenterDefaults {
        public static boolean handleKeyCode(KeyPresenter presenter, int keycode) {
            return false;
        }
    }

}
