/*
 * Looks up the three row views by id in the source view and assigns them to the holder's fields;
 * unbind later nulls those fields and the target reference.
 */
package com.velvomex.ui.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class NavDrawerViewHolder_ViewBinding<T extends NavDrawerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NavDrawerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source; the quoted field name goes into that
    // error message.
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_cell_image, "field 'leftImageView'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_cell_title, "field 'rightText'", TextView.class);
    target.rightExclamationImageView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_alert_image, "field 'rightExclamationImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftImageView = null;
    target.rightText = null;
    target.rightExclamationImageView = null;

    this.target = null;
  }
}
