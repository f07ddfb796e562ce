/*
 * Connects ConfirmAccountViewHolder's messageTextView to the view with id message, and clears it
 * again on unbind.
 */
package com.velvomex.alnozo.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class ConfirmAccountViewHolder_ViewBinding<T extends ConfirmAccountViewHolder> 
implements Unbinder {
    protected T target;

    @UiThread
    public ConfirmAccountViewHolder_ViewBinding(T target, View source) {
      this.target = target;
    
      // Throws if the view is missing or is not a FontedTextView, so a layout mismatch fails when
      // the binding is constructed.
      target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, 
              "field 'messageTextView'", FontedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
      target.messageTextView = null;
    
      this.target = null;
    }
}
