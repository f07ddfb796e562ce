/*
 * Looks up the views of AutoStashAboutFragment in an inflated layout and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.velvomex.alnozo.autostash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class AutoStashAboutFragment_ViewBinding<T extends AutoStashAboutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AutoStashAboutFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout, naming the field from the
    // description string in its message.
    target.turnOnButton = Utils.findRequiredViewAsType(source, R.id.turn_on_button, "field 'turnOnButton'", Button.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", FontedTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.turnOnButton = null;
    target.headerTextView = null;

    this.target = null;
  }
}
