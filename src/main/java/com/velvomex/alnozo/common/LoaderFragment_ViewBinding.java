/*
 * Connects LoaderFragment's four label fields to the views with matching ids in a layout, and
 * clears them again on unbind. The constructor looks up each view in the source view and casts it
 * to TextView. unbind nulls the fields and drops the target, so the binding cannot be cleared
 * twice.
 */
package com.velvomex.alnozo.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class LoaderFragment_ViewBinding<T extends LoaderFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LoaderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.topLabel = Utils.findRequiredViewAsType(source, R.id.top_label, "field 'topLabel'", TextView.class);
        target.bottomLabel = Utils.findRequiredViewAsType(source, R.id.bottom_label, "field 'bottomLabel'", TextView.class);
        target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'messageLabel'", TextView.class);
        target.messageFooterLabel = Utils.findRequiredViewAsType(source, R.id.message_footer_label, "field 'messageFooterLabel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topLabel = null;
        target.bottomLabel = null;
        target.messageLabel = null;
        target.messageFooterLabel = null;

        this.target = null;
    }
}
