/*
 * Looks up the drawer header's avatar image, title and initials views in a layout and assigns them
 * to a DrawerHeaderViewHolder. Later, unbind clears those fields and the target, and it can
 * succeed only once.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DrawerHeaderViewHolder_ViewBinding<T extends DrawerHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an ImageView; the quoted text names the field in that
    // error.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_avatar_image, "field 'avatarImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_header_title, "field 'titleTextView'", TextView.class);
    target.avatarTextView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_avatar_text, "field 'avatarTextView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarImageView = null;
    target.titleTextView = null;
    target.avatarTextView = null;

    // Dropping the target here is what makes any later unbind fail at the check above.
    this.target = null;
  }
}
