/*
 * Wires PDFViewActivity's two image buttons to views found in its layout and routes share taps to
 * shareClick; unbind clears the fields and the share listener and may run only once.
 */
package com.velvomex.alnozo.docs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class PDFViewActivity_ViewBinding<T extends PDFViewActivity> implements Unbinder {
  protected T target;

  private View view2131689727;

  @UiThread
  public PDFViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so a
    // layout without either button fails at bind time.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'backButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareClick'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", ImageView.class);
    // The share view is kept so that unbind can detach its click listener.
    view2131689727 = view;
    // DebouncingOnClickListener guards against repeated rapid taps, so a quick double tap does not
    // call shareClick twice.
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
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backButton = null;
    target.shareButton = null;

    view2131689727.setOnClickListener(null);
    view2131689727 = null;

    this.target = null;
  }
}
