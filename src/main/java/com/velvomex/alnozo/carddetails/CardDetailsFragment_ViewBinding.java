/*
 * Binds the seven view fields of CardDetailsFragment by id when CardDetailsFragment.onCreateView
 * calls ButterKnife.bind, and clears them again in unbind. The fragment keeps this object as its
 * Unbinder and calls unbind from onDestroyView.
 */
package com.velvomex.alnozo.carddetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

public class CardDetailsFragment_ViewBinding<T extends CardDetailsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CardDetailsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.card_details_container, "field 'rootView'", ViewGroup.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.card_detail_header_imageView, "field 'headerImage'", ImageView.class);
    target.investmentButton = Utils.findRequiredViewAsType(source, R.id.card_detail_header_investment_button, "field 'investmentButton'", FontedButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.card_detail_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.card_detail_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_detail_header_title_textView, "field 'cardTitle'", FontedTextView.class);
    target.autoStashKeyboardView = Utils.findRequiredViewAsType(source, R.id.autoStashKeyboard, "field 'autoStashKeyboardView'", AutoStashKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently passing, because the target reference is
    // dropped at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.headerImage = null;
    target.investmentButton = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.cardTitle = null;
    target.autoStashKeyboardView = null;

    // Dropping the target marks this binding as spent.
    this.target = null;
  }
}
