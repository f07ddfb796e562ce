/*
 * Wires the views of a referral screen's layout into fields of the target activity, and later
 * clears them. The constructor looks up each view by id under the given source view. unbind nulls
 * those same fields and forgets the target. The two must therefore run in that order, and unbind
 * may run only once.
 */
package com.velvomex.alnozo.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ReferralActivity_ViewBinding<T extends ReferralActivity> implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ReferralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout;
    // the typed form also casts the found view to the given class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.referral_invite_container, "field 'rootView'", LinearLayout.class);
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitleText'", TextView.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
    target.referralTitleValue = Utils.findRequiredViewAsType(source, R.id.referral_title_value_text, "field 'referralTitleValue'", TextView.class);
    target.referralTitleValueSubText = Utils.findRequiredViewAsType(source, R.id.referral_title_value_sub_text, "field 'referralTitleValueSubText'", TextView.class);
    target.refferralTitleValueDesc = Utils.findRequiredViewAsType(source, R.id.referral_title_value_desc_text, "field 'refferralTitleValueDesc'", TextView.class);
    target.refferralTitleDesc = Utils.findRequiredViewAsType(source, R.id.referral_title_desc_text, "field 'refferralTitleDesc'", TextView.class);
    // These four fields are kept as plain View, so no cast is checked for them.
    target.referralSocialLinks = Utils.findRequiredView(source, R.id.referral_invite_social_links_container, "field 'referralSocialLinks'");
    target.twitterShare = Utils.findRequiredView(source, R.id.referral_invite_twitter_share, "field 'twitterShare'");
    target.facebookShare = Utils.findRequiredView(source, R.id.referral_invite_facebook_share, "field 'facebookShare'");
    target.genericShare = Utils.findRequiredView(source, R.id.referral_invite_generic_share, "field 'genericShare'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.referral_invite_friend_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.toolbarTitleText = null;
    target.nextText = null;
    target.referralTitleValue = null;
    target.referralTitleValueSubText = null;
    target.refferralTitleValueDesc = null;
    target.refferralTitleDesc = null;
    target.referralSocialLinks = null;
    target.twitterShare = null;
    target.facebookShare = null;
    target.genericShare = null;
    target.viewPager = null;
    target.toolbar = null;

    // Dropping the reference keeps this binder from holding the activity once its views are
    // released.
    this.target = null;
  }
}
