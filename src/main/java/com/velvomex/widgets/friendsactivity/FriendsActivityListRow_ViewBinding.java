/*
 * Finds the row's four child views by id in source, checks each against its expected type and
 * stores it in the target's field. unbind nulls all four fields and drops the target.
 */
package com.velvomex.widgets.friendsactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.CircleViewWithString;

public class FriendsActivityListRow_ViewBinding<T extends FriendsActivityListRow> implements Unbinder {
  protected T target;

  @UiThread
  public FriendsActivityListRow_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or type mismatch throws, and the quoted field name identifies which binding
    // failed in the message.
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleView'", CircleViewWithString.class);
    target.mLine1TextView = Utils.findRequiredViewAsType(source, R.id.line1_textview, "field 'mLine1TextView'", TextView.class);
    target.mLine2TextView = Utils.findRequiredViewAsType(source, R.id.line2_textview, "field 'mLine2TextView'", TextView.class);
    target.mContactPicImageView = Utils.findRequiredViewAsType(source, R.id.pic_imageview, "field 'mContactPicImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleView = null;
    target.mLine1TextView = null;
    target.mLine2TextView = null;
    target.mContactPicImageView = null;

    this.target = null;
  }
}
