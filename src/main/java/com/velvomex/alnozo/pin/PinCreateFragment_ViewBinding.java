/*
 * Views are looked up once, when the binding is constructed with the fragment and its inflated
 * root. unbind() then drops them so the fragment holds no views afterwards, and a second unbind()
 * throws.
 */
package com.velvomex.alnozo.pin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvomex.alnozo.R;
import com.velvomex.widgets.PinWidget;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * Binds the 2 views of PinCreateFragment by id and clears them again in unbind().
 */
public class PinCreateFragment_ViewBinding<T extends PinCreateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PinCreateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source lacks the id or the view has
    // another type, so the layout must contain both views.
    target.pinWidget = Utils.findRequiredViewAsType(source, R.id.pinLayout, "field 'pinWidget'", PinWidget.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTextView, "field 'topTextView'", FontedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pinWidget = null;
    target.topTextView = null;

    this.target = null;
  }
}
