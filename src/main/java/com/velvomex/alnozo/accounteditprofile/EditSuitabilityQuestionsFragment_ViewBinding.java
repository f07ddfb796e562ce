/*
 * Binds an EditSuitabilityQuestionsFragment's progress bar and recycler view to views found by id
 * under the given view, and nulls both and the target in unbind.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class EditSuitabilityQuestionsFragment_ViewBinding<T extends EditSuitabilityQuestionsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EditSuitabilityQuestionsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when either id is missing under source or names a view of another type, so the layout
    // must hold both.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.recyclerView = null;

    this.target = null;
  }
}
