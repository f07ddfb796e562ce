/*
 * Feeds a recycler view one header row showing a description, followed by one row per card, with
 * recommended card ids sorted ahead of the rest. setCards replaces the shared card list and
 * setRecommended replaces the recommended ids, and both re-sort it. update edits the list for a
 * single card. All three then redraw everything. Row 0 is view type 0 with the header layout,
 * every later row uses the card layout, and a card's list index is its position minus one.
 */
package com.velvomex.alnozo.discover;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Card> mCards;
  private String mDescription;
  private boolean mIsBookmarkAdapter;
  /**
   * Card ids flagged true are recommended, and ids never put read as false.
   */
  private SparseBooleanArray mRecommended;

  public DiscoverAdapter(String description) {
    mDescription = description;
    mCards = new ArrayList<>();
    mIsBookmarkAdapter = false;
    mRecommended = new SparseBooleanArray();
  }

  public void setCards(List<Card> cards) {
    // The caller's list itself is kept and later sorted in place, so its order changes too.
    mCards = cards;
    if (mCards == null) {
      mCards = new ArrayList<>(0);
    }
    orderByRecommended();
    notifyDataSetChanged();
  }

  public void setRecommended(int... recommendedCards) {
    mRecommended.clear();
    for (int cardId : recommendedCards) {
      mRecommended.put(cardId, true);
    }
    orderByRecommended();
    notifyDataSetChanged();
  }

  public void setBookmarkAdapter(boolean isBookmarkAdapter) {
    mIsBookmarkAdapter = isBookmarkAdapter;
  }

  private void orderByRecommended() {
    // Collections.sort is stable and this comparator only separates recommended cards from the
    // rest, so each group keeps its earlier order. For example, ids 5, 7, 9 with 7 recommended
    // become 7, 5, 9.
    Collections.sort(mCards, (lhs, rhs) ->
        (mRecommended.get(lhs.getId()) && !mRecommended.get(rhs.getId())) ? -1
            : (!mRecommended.get(lhs.getId()) && mRecommended.get(rhs.getId())) ? 1 : 0);
  }

  public void update(Card newCard) {

    int updatedIndex = -1;
    for (int i = 0; i < mCards.size(); i++) {
      if (mCards.get(i).getId() == newCard.getId()) {
        mCards.set(i, newCard);
        updatedIndex = i;
        break;
      }
    }
    // In bookmark mode a bookmarked card that is not yet listed is appended, and an unbookmarked
    // card is dropped. If that card was never found, remove(-1) throws and the catch only prints
    // the trace.
    try {
      if (mIsBookmarkAdapter) {
        if (newCard.isBookmarked()) {
          if (updatedIndex == -1) {
            mCards.add(newCard);
          }
        } else {
          mCards.remove(updatedIndex);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    View view;
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_listview_header, parent, false);
        holder = new DiscoverHeaderViewHolder(view);
        break;
      default:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_list_item_layout, parent, false);
        holder = new DiscoverCardViewHolder(view);
        break;
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (position) {
      case 0:
        ((DiscoverHeaderViewHolder) holder).update(mDescription);
        break;
      default:
        Card card = mCards.get(position - 1);
        ((DiscoverCardViewHolder) holder).update(card, mRecommended.get(card.getId()));
    }
  }

  @Override
  public int getItemCount() {
    // The extra one is the header row, so an empty card list still yields one item.
    return mCards.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }
}
