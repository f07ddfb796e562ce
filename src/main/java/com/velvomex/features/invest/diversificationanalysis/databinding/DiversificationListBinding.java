/*
 * Wraps a layout whose root is itself a RecyclerView. bind does no child lookups, so recyclerView
 * and the root returned by getRoot are the same object.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DiversificationListBinding implements ViewBinding {
  public final RecyclerView recyclerView;
  
  private final RecyclerView recyclerRoot;
  
  private DiversificationListBinding(RecyclerView recyclerRoot, RecyclerView recyclerView) {
    this.recyclerRoot = recyclerRoot;
    this.recyclerView = recyclerView;
  }
  
  public static DiversificationListBinding bind(View view) {
    // A null view throws NullPointerException with the message rootView. A root that is not a
    // RecyclerView fails the cast with ClassCastException.
    if (view != null)
      return new DiversificationListBinding((RecyclerView)view, (RecyclerView)view); 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public RecyclerView getRoot() {
    return this.recyclerRoot;
  }
}
