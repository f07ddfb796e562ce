/*
 * Connects an AboutActivity's bound fields and click methods to the views found under a source
 * view, and undoes that in unbind. The constructor looks up each required view by id and casts it
 * to the declared type. For the terms and privacy rows it also keeps the view and installs a
 * debouncing click listener that calls the matching activity method. unbind nulls the fields,
 * removes both listeners and drops the target, so a second unbind throws.
 */
package com.velvomex.alnozo.account.managefunds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from these two rows.
   */
  private View view2131689684;
  private View view2131689685;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.terms_of_service_row, "field 'mTermsRow' and method 'termsPress'");
    target.mTermsRow = Utils.castView(view, R.id.terms_of_service_row, "field 'mTermsRow'", SettingsListRow.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_row, "field 'mPrivacyRow' and method 'privacyPress'");
    target.mPrivacyRow = Utils.castView(view, R.id.privacy_row, "field 'mPrivacyRow'", SettingsListRow.class);
    view2131689685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPress();
      }
    });
    target.mVersionRow = Utils.findRequiredViewAsType(source, R.id.version_row, "field 'mVersionRow'", SettingsListRow.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTermsRow = null;
    target.mPrivacyRow = null;
    target.mVersionRow = null;
    target.toolbar = null;
    target.toolbarTitleText = null;

    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689685.setOnClickListener(null);
    view2131689685 = null;

    this.target = null;
  }
}
