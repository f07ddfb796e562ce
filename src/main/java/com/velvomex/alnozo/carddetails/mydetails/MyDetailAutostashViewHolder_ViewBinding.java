/*
 * Links each view field of MyDetailAutostashViewHolder to the view with the matching id under
 * source, and later releases those links. The constructor stores the target and resolves all eight
 * fields with ButterKnife's findRequiredViewAsType. unbind() clears each field and then the stored
 * target, so a binding can be released once only.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class MyDetailAutostashViewHolder_ViewBinding<T extends MyDetailAutostashViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as "already released".
   */
  protected T target;

  @UiThread
  public MyDetailAutostashViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class; the quoted field name identifies the field in that error.
    target.autoStashSummaryTextView = Utils.findRequiredViewAsType(source, R.id.my_details_auto_stash_summary_textView, "field 'autoStashSummaryTextView'", FontedTextView.class);
    target.autoStashDetailContainer = Utils.findRequiredViewAsType(source, R.id.card_detail_auto_stash_info, "field 'autoStashDetailContainer'", ViewGroup.class);
    target.autoStashDetailLeftTitle = Utils.findRequiredViewAsType(source, R.id.account_account_history_list_view_item_left_title_textView, "field 'autoStashDetailLeftTitle'", FontedTextView.class);
    target.autoStashDetailLeftDetail = Utils.findRequiredViewAsType(source, R.id.account_account_history_list_view_item_left_detail_textView, "field 'autoStashDetailLeftDetail'", FontedTextView.class);
    target.autoStashDetailRightTitle = Utils.findRequiredViewAsType(source, R.id.account_account_history_list_view_item_right_title_textView, "field 'autoStashDetailRightTitle'", FontedTextView.class);
    target.autoStashDetailRightDetail = Utils.findRequiredViewAsType(source, R.id.account_account_history_list_view_item_right_detail_textView, "field 'autoStashDetailRightDetail'", FontedTextView.class);
    target.autoStashButton = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_auto_button, "field 'autoStashButton'", FontedButton.class);
    target.autoStashGlossary = Utils.findRequiredViewAsType(source, R.id.my_details_glossary_auto_stash, "field 'autoStashGlossary'", GlossaryEntryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() ends here with IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the views, so they are not kept through
    // the holder.
    target.autoStashSummaryTextView = null;
    target.autoStashDetailContainer = null;
    target.autoStashDetailLeftTitle = null;
    target.autoStashDetailLeftDetail = null;
    target.autoStashDetailRightTitle = null;
    target.autoStashDetailRightDetail = null;
    target.autoStashButton = null;
    target.autoStashGlossary = null;

    // Clearing target last is what makes the null check above reject any later unbind() call.
    this.target = null;
  }
}
