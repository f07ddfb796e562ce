/*
 * The lookup happens once, in the constructor, and unbind() may run only once; a second call
 * throws because target is already null.
 */
package com.velvomex.alnozo.pin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvomex.alnozo.R;

/**
 * Binds the 1 view of PinCreateConfirmActivity by id and clears them again in unbind().
 */
public class PinCreateConfirmActivity_ViewBinding<T extends PinCreateConfirmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PinCreateConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The button is found under the id menu_button. If source lacks that id, or the view is not an
    // ImageView, the lookup throws with the quoted field name in its message.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'backButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backButton = null;

    this.target = null;
  }
}
