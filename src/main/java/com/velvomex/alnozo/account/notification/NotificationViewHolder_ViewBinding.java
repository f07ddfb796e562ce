/*
 * Assigns the three view fields of a NotificationViewHolder from views looked up by id in a source
 * view, and clears them again on unbind. Construction fails if any of the views is absent or of
 * the wrong type. unbind works once; a second call finds the target already cleared and throws.
 */
package com.velvomex.alnozo.account.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class NotificationViewHolder_ViewBinding<T extends NotificationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.acctNotifImageView = Utils.findRequiredViewAsType(source, R.id.account_notifications_listview_item_imageview, "field 'acctNotifImageView'", ImageView.class);
    target.acctNotifTitleTextView = Utils.findRequiredViewAsType(source, R.id.account_notifications_listView_item_top_textView, "field 'acctNotifTitleTextView'", FontedTextView.class);
    target.acctNotifDetailTextView = Utils.findRequiredViewAsType(source, R.id.account_notifications_listView_item_bottom_textView, "field 'acctNotifDetailTextView'", FontedTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.acctNotifImageView = null;
    target.acctNotifTitleTextView = null;
    target.acctNotifDetailTextView = null;

    // Dropping the target marks the binding as cleared, which the check above tests on the next
    // call.
    this.target = null;
  }
}
