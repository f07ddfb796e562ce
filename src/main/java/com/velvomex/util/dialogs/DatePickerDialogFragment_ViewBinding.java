/*
 * Connects a DatePickerDialogFragment to its layout. The constructor fills the fragment's date
 * picker and title fields and routes the set and cancel buttons to its set() and cancel() methods.
 * unbind undoes all of this, and may run only once per instance.
 */
package com.velvomex.util.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DatePickerDialogFragment_ViewBinding<T extends DatePickerDialogFragment> implements
        Unbinder {
    protected T target;

    private View dialogSetButtonView;

    private View dialogCancelButtonView;

    @UiThread
    public DatePickerDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the member in that error.
        target.mDatePicker = Utils
                .findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'",
                        DatePicker.class);
        target.mDialogTitle = Utils
                .findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'",
                        TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.dialog_set_button, "method 'set'");
        // Kept so that unbind can detach the click listener later.
        dialogSetButtonView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, so one tap burst calls set only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set();
            }
        });

        view = Utils.findRequiredView(source, R.id.dialog_cancel_button, "method 'cancel'");
        dialogCancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here, because the first call sets target to null at the end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mDatePicker = null;
        target.mDialogTitle = null;

        dialogSetButtonView.setOnClickListener(null);
        dialogSetButtonView = null;
        dialogCancelButtonView.setOnClickListener(null);
        dialogCancelButtonView = null;

        this.target = null;
    }
}
