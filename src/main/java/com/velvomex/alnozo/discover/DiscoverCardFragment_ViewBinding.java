/*
 * On construction, binds the fragment's recycler view and bookmark empty view from the inflated
 * layout. unbind nulls both fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.velvomex.alnozo.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class DiscoverCardFragment_ViewBinding<T extends DiscoverCardFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups fail when the id is missing from source, and the quoted text names the field
    // in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mBookmarkEmptyView = Utils.findRequiredView(source, R.id.discover_bookmark_empty_text, "field 'mBookmarkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBookmarkEmptyView = null;

    this.target = null;
  }
}
