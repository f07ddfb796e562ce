/*
 * Connects the ReviewClientAgreements fields to child views found by id in the source view. It
 * also routes clicks on the expand button to expandAgreementsPress through a debouncing listener.
 * unbind reverses all of this: it nulls the fields and removes the click listener.
 */
package com.velvomex.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ReviewClientAgreements_ViewBinding<T extends ReviewClientAgreements> implements Unbinder {
  protected T target;

  private View view2131690588;

  @UiThread
  public ReviewClientAgreements_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mLockableScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mLockableScrollView'", LockableScrollView.class);
    target.mWebViewFakeContainer = Utils.findRequiredView(source, R.id.webview_fake_container, "field 'mWebViewFakeContainer'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.review_client_agreements_webview, "field 'mWebView'", WebView.class);
    target.mBorderView = Utils.findRequiredView(source, R.id.review_client_agreements_webview_border_view, "field 'mBorderView'");
    target.mAgreeButton = Utils.findRequiredViewAsType(source, R.id.review_client_agreements_agree_button, "field 'mAgreeButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.review_client_agreements_expand_button, "method 'expandAgreementsPress'");
    // Kept so unbind can detach the click listener later.
    view2131690588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandAgreementsPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLockableScrollView = null;
    target.mWebViewFakeContainer = null;
    target.mWebView = null;
    target.mBorderView = null;
    target.mAgreeButton = null;

    view2131690588.setOnClickListener(null);
    view2131690588 = null;

    this.target = null;
  }
}
