/*
 * Binds the fragment's list and submit button to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.velvomex.alnozo.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;

public class DocumentsFragment_ViewBinding<T extends DocumentsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has another type; the quoted field name
    // is only used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.verify_documents_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", FontedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a no-op, because target is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.submitButton = null;

    this.target = null;
  }
}
