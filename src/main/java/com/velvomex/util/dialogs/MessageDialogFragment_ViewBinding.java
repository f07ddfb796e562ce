/*
 * Connects a MessageDialogFragment to its inflated layout by assigning its four TextView fields
 * from the source view. unbind clears those fields again and can run only once.
 */
package com.velvomex.util.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class MessageDialogFragment_ViewBinding<T extends MessageDialogFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MessageDialogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not a TextView. The fields are protected, so
        // this class in the same package can assign them.
        target.mDialogTitle = Utils
                .findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'",
                        TextView.class);
        target.mDialogTextDesc = Utils
                .findRequiredViewAsType(source, R.id.dialog_text_desc, "field 'mDialogTextDesc'",
                        TextView.class);
        target.mDialogRightButton = Utils
                .findRequiredViewAsType(source, R.id.dialog_right_button, "field 'mDialogRightButton'",
                        TextView.class);
        target.mDialogLeftButton = Utils
                .findRequiredViewAsType(source, R.id.dialog_left_button, "field 'mDialogLeftButton'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mDialogTitle = null;
        target.mDialogTextDesc = null;
        target.mDialogRightButton = null;
        target.mDialogLeftButton = null;

        this.target = null;
    }
}
