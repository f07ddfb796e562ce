/*
 * Looks up the holder's image and title views by id when constructed, and sets those fields back
 * to null in unbind. A binding can be cleared once; a second unbind throws because target is
 * already null.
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

public class DrawerHighlightViewHolder_ViewBinding<T extends DrawerHighlightViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerHighlightViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id, or if the view found is not of the given type.
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_cell_image, "field 'leftImageView'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_cell_title, "field 'rightText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftImageView = null;
    target.rightText = null;

    // Clearing target is what makes the check above reject a second unbind.
    this.target = null;
  }
}
