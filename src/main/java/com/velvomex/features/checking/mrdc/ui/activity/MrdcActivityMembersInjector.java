/*
 * Assigns MrdcActivity's injected fields directly: the presenter, the MiSnapLauncher stored as
 * misnapRequester, the flow view and the snackbar view. Each static setter overwrites one field
 * with no check, so a null argument is stored as given.
 */
package com.velvomex.features.checking.mrdc.ui.activity;

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.flowview.MrdcFlowView;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.MrdcActivityPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class MrdcActivityMembersInjector implements MembersInjector {

    public static void injectPresenter(MrdcActivity activity, MrdcActivityPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectCaptureHelper(MrdcActivity activity, MiSnapLauncher launcher) {
        activity.misnapRequester = launcher;
    }

    public static void injectFlowView(MrdcActivity activity, MrdcFlowView flowView) {
        activity.mrdcFlowView = flowView;
    }

    public static void injectSnackbar(MrdcActivity activity, SnackbarView snackbarView) {
        activity.snackbarView = snackbarView;
    }
}
