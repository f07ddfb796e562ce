/*
 * Binds the three child views of an ImageTitleListRow by id and type from a source view. unbind
 * sets them back to null and clears target.
 */
package com.velvomex.widgets.friendsactivity.frienddetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.CircleViewWithString;

public class ImageTitleListRow_ViewBinding<T extends ImageTitleListRow> implements Unbinder {
  protected T target;

  @UiThread
  public ImageTitleListRow_ViewBinding(T target, View source) {
    this.target = target;

    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleView'", CircleViewWithString.class);
    target.mLine1TextView = Utils.findRequiredViewAsType(source, R.id.line1_textview, "field 'mLine1TextView'", TextView.class);
    target.mContactPicImageView = Utils.findRequiredViewAsType(source, R.id.pic_imageview, "field 'mContactPicImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleView = null;
    target.mLine1TextView = null;
    target.mContactPicImageView = null;

    this.target = null;
  }
}
