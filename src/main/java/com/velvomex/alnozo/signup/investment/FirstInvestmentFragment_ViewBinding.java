/*
 * Binds the RecyclerView into FirstInvestmentFragment with Butter Knife: the constructor finds it
 * in the given root view and sets the fragment's field, and unbind nulls it once, throwing if
 * called again.
 */
package com.velvomex.alnozo.signup.investment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class FirstInvestmentFragment_ViewBinding<T extends FirstInvestmentFragment> implements Unbinder {
  protected T target;

  /**
   * The caller supplies the fragment's inflated root; findRequiredViewAsType throws if the id is
   * absent or the view is of another type.
   */
  @UiThread
  public FirstInvestmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.first_investment_recyclerview, "field 'recyclerView'", RecyclerView.class);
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
