/*
 * Holds the root view set for the current activity scope and builds each snackbar on it, restyling
 * the background and message text from the given SnackbarStyle before showing it.
 */
package com.velvomex.mvp;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.util.SnackbarStyle;

import javax.inject.Inject;

/**
 * Shows snackbars over the root view the current screen hands it.
 */
@ActivityScope
public class SnackbarView implements SnackbarContract.View {

    private View rootView;

    @Inject
    public SnackbarView() {
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void showSnackbar(String message, int duration, SnackbarStyle style) {
        // Messages sent before setRootView are dropped, since Snackbar.make needs a view to attach
        // to.
        if (rootView == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(rootView, message, duration);
        View view = snackbar.getView();
        view.setBackgroundColor(style.backgroundColor);
        TextView text = view.findViewById(android.support.design.R.id.snackbar_text);
        text.setTextColor(style.textColor);
        // A size or max line count of zero or less, or a null typeface, leaves the snackbar's own
        // setting in place; the size is applied in pixels.
        if (style.textSizePx > 0) {
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.textSizePx);
        }
        if (style.typeface != null) {
            text.setTypeface(style.typeface);
        }
        if (style.maxLines > 0) {
            text.setMaxLines(style.maxLines);
        }
        snackbar.show();
    }
}
