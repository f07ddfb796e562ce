/*
 * Connects a TaxDocumentActivity to its layout. The constructor finds the back and share image
 * views by id, stores them in the activity's fields and sends debounced share clicks to
 * shareClick; unbind clears those fields and detaches the listener.
 */
package com.velvomex.alnozo.taxdocuments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class TaxDocumentActivity_ViewBinding<T extends TaxDocumentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the share view so unbind can remove its click listener after the activity fields are
   * nulled.
   */
  private View view2131689727;

  @UiThread
  public TaxDocumentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'backButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareClick'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", ImageView.class);
    view2131689727 = view;
    // The debouncing listener drops repeat taps that arrive close together, so a quick double tap
    // starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backButton = null;
    target.shareButton = null;

    view2131689727.setOnClickListener(null);
    view2131689727 = null;

    this.target = null;
  }
}
