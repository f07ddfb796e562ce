/*
 * Butter Knife binding for AccountManageFragment. The constructor assigns the fragment's five
 * annotated view fields by looking up their ids in the inflated view, and unbind sets them back to
 * null. The fragment keeps this object as its Unbinder and calls unbind in onDestroyView.
 */
package com.velvomex.alnozo.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class AccountManageFragment_ViewBinding<T extends AccountManageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountManageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error.
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.accountAvatar, "field 'accountAvatar'", ImageView.class);
    target.accountFullName = Utils.findRequiredViewAsType(source, R.id.accountFullName, "field 'accountFullName'", TextView.class);
    target.accountRiskProfile = Utils.findRequiredViewAsType(source, R.id.accountRiskProfile, "field 'accountRiskProfile'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.account_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.account_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountAvatar = null;
    target.accountFullName = null;
    target.accountRiskProfile = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Dropping the target reference is what makes a repeated unbind detectable above.
    this.target = null;
  }
}
