/*
 * Binds a layout whose root is itself the only TextView, so rootView and textView refer to the
 * same object.
 */
package com.velvomex.designcomponents.cellslegacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    private TextViewBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    public static TextViewBinding bind(View view) {
        // A null view is rejected with a NullPointerException naming rootView; a view that is not
        // a TextView fails at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new TextViewBinding(textView, textView);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
