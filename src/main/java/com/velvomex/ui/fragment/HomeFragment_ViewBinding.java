/*
 * Looks up HomeFragment's RecyclerView by id in the given root and writes it into the fragment's
 * field; findRequiredViewAsType fails if the id is missing or the view has another type. unbind
 * nulls the field and the held target, so a second unbind throws IllegalStateException.
 */
package com.velvomex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvomex.alnozo.R;

/**
 * Binds the 1 view of HomeFragment by id and clears them again in unbind().
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
