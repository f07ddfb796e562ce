/*
 * Looks up the container's two child views by id in source, checks their types and writes them
 * into the target's fields; unbind nulls those fields and forgets the target.
 */
package com.velvomex.widgets.friendsactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class FriendsActivityContainerLayout_ViewBinding<T extends FriendsActivityContainerLayout> implements Unbinder {
  protected T target;

  @UiThread
  public FriendsActivityContainerLayout_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a wrong type throws, with the quoted field name in the message.
    target.mEmptyStateLayout = Utils.findRequiredViewAsType(source, R.id.friends_activity_emptystate, "field 'mEmptyStateLayout'", FriendsActivityEmptyState.class);
    target.mFriendsActivityLayout = Utils.findRequiredViewAsType(source, R.id.friends_activity_layout, "field 'mFriendsActivityLayout'", FriendsActivityLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyStateLayout = null;
    target.mFriendsActivityLayout = null;

    this.target = null;
  }
}
