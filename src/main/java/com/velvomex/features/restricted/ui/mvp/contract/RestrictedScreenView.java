/*
 * Adds progress, message, title, logout and navigation calls on top of the combined, toolbar-event
 * and alert contracts it extends.
 */
package com.velvomex.features.restricted.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.net.URI;

/**
 * View contract of the restricted screen.
 */
public interface RestrictedScreenView extends CombinedView, ToolbarEventListener, AlertView {
    void showProgress();

    void hideProgress();

    void showUrl(String url);

    void dismiss();

    void finishAffinity();

    void showMessage(String message);

    void setTitle(CharSequence title);

    void showErrorMessage(CharSequence message);

    void logout();

    /**
     * openUri takes an Android Uri while openLink takes a java.net.URI, so callers pick the method
     * that matches the URI type they hold.
     */
    void openUri(Uri uri);

    void openLink(URI uri);

    void dismissScreen();
}
