/*
 * Renders the auto-stash row of a card's detail list, switching between a short summary and a
 * detail panel depending on how much of the auto-stash is allocated to this card. The constructor
 * binds the views and keeps an optional listener. update() must run after binding: it reads the
 * card's allocation from the cell's AutoStash, fills the matching views and button label, then
 * reattaches click handlers. Tapping the detail panel opens HomeActivity on the auto-stash
 * management screen, the button forwards to the listener, and the glossary entry opens an overlay
 * through the passed controller.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.carddetails.MyDetailsAutostashCell;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class MyDetailAutostashViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.my_details_auto_stash_summary_textView)
  FontedTextView autoStashSummaryTextView;
  @BindView(R.id.card_detail_auto_stash_info)
  ViewGroup autoStashDetailContainer;
  @BindView(R.id.account_account_history_list_view_item_left_title_textView)
  FontedTextView autoStashDetailLeftTitle;
  @BindView(R.id.account_account_history_list_view_item_left_detail_textView)
  FontedTextView autoStashDetailLeftDetail;
  @BindView(R.id.account_account_history_list_view_item_right_title_textView)
  FontedTextView autoStashDetailRightTitle;
  @BindView(R.id.account_account_history_list_view_item_right_detail_textView)
  FontedTextView autoStashDetailRightDetail;
  @BindView(R.id.my_details_glossary_auto_button)
  FontedButton autoStashButton;
  @BindView(R.id.my_details_glossary_auto_stash)
  GlossaryEntryView autoStashGlossary;

  /**
   * May be null; the button's click handler checks for null and then does nothing.
   */
  OnMyDetailHeaderListener listener;

  public MyDetailAutostashViewHolder(View itemView, OnMyDetailHeaderListener listener) {
    super(itemView);
    this.listener = listener;
    // Fills every @BindView field from itemView, so update() can use them; calling update() before
    // this line would hit null views.
    ButterKnife.bind(this, itemView);
  }

  public void update(MyDetailsAutostashCell model, GlossaryViewController glossaryViewController) {

    AutoStash autoStash = model.autoStash;
    final Context context = itemView.getContext();
    // Set on every update, so the text is already in place whenever the no-allocation branch makes
    // the view visible.
    autoStashSummaryTextView.setText(
        context.getString(R.string.card_detail_header_auto_stash_summary_text));

    float autoStashForCard = autoStash.getAllocationAmount(model.cardId);

    // Only a strictly positive amount counts as having an auto-stash: 0.0 shows the summary and
    // the "set" label, while 25.5 shows the detail panel and the "update" label.
    boolean bHasAutoStash = autoStashForCard > 0;

    if(bHasAutoStash) {
      autoStashSummaryTextView.setVisibility(View.GONE);
      autoStashDetailContainer.setVisibility(View.VISIBLE);

      // The stored frequency key is mapped to its display string, which is lower-cased before
      // going into the scheduled-format resource.
      String frequency = AutoStashFrequency.frequencyForKey(model.autoStash.getFrequency())
                                           .getDisplayString();

      autoStashDetailLeftTitle.setText(context.getString(R.string.auto_stash_scheduled_format,
                                                         frequency.toLowerCase()));
      autoStashDetailLeftDetail.setText(context.getString(R.string.auto_stash_next_occurrence));
      // The right title shows this card's share (autoStashForCard), not the whole auto-stash
      // amount.
      autoStashDetailRightTitle.setText(TextFormatUtils.formatDecimalMoneyWithSign(autoStashForCard));
      autoStashDetailRightDetail.setText(model.autoStash.getNextExecutionDateString());

      autoStashButton.setText(context.getString(R.string.auto_stash_update_auto_stash));
    }
    else{
      // Both branches set visibility on both views, so a recycled holder never keeps the previous
      // row's state.
      autoStashSummaryTextView.setVisibility(View.VISIBLE);
      autoStashDetailContainer.setVisibility(View.GONE);
      autoStashButton.setText(context.getString(R.string.auto_stash_set_auto_stash));
    }


    // Handlers are replaced on every update, so they use this call's context and model rather than
    // those of an earlier bind.
    autoStashDetailContainer.setOnClickListener(
        v -> HomeActivity.startActivity(context, AutoStashManageFragment.TAG));

    autoStashButton.setOnClickListener(view -> {
      if(listener != null){
        listener.onAutoStashButtonCLicked(autoStashButton);
      }}
    );

    autoStashGlossary.setText(model.autoStashGvm.glossary.getWord());
    // The lambda captures this call's model and controller, so the overlay shows the glossary view
    // model the entry's text came from.
    autoStashGlossary.setOnClickListener(v -> glossaryViewController.overlayGlossary(model.autoStashGvm));
  }

  public interface OnMyDetailHeaderListener{
    void onAutoStashButtonCLicked(View button);
  }
}
