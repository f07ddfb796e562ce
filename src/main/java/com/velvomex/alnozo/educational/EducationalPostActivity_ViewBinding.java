/*
 * Looks up the five views EducationalPostActivity uses in its layout and stores them in its
 * fields; unbind sets them back to null and can run only once. No click listeners are attached
 * here, because the menu button's listener is set in the activity's onCreate.
 */
package com.velvomex.alnozo.educational;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class EducationalPostActivity_ViewBinding<T extends EducationalPostActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EducationalPostActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that drops or retypes one of these views fails when the activity binds.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'menuView'", ImageView.class);
    target.videoOverlay = Utils.findRequiredViewAsType(source, R.id.educational_post_video_overlay, "field 'videoOverlay'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.educational_post_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBar = null;
    target.menuView = null;
    target.videoOverlay = null;
    target.webView = null;
    target.progressBar = null;

    // Dropping the target reference stops this binding object from keeping the activity reachable.
    this.target = null;
  }
}
