package com.velvomex.mvp;

import com.velvomex.util.SnackbarStyle;

/**
 * A presenter that shows messages through a snackbar view.
 */
public interface SnackbarContract {
    interface Presenter {
        void onStart();
        void onStop();
    }

    interface View {
        void showSnackbar(String message, int duration, SnackbarStyle style);
    }
}
