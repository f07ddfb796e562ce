/*
 * One instance per activity scope; showProgress and hideProgress do nothing until setProgressView
 * has handed it a view.
 */
package com.velvomex.mvp;

import android.view.View;

import com.velvomex.alnozo.injection.ActivityScope;

import javax.inject.Inject;

/**
 * Shows and hides the progress view the current screen hands it.
 */
@ActivityScope
public class ProgressPView {

    private View progressView;

    @Inject
    public ProgressPView() {
    }

    public void setProgressView(View progressView) {
        this.progressView = progressView;
    }

    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressView != null) {
            // GONE rather than INVISIBLE, so the hidden view gives up its layout space.
            progressView.setVisibility(View.GONE);
        }
    }
}
