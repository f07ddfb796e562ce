/*
 * Shows one category's investment cards, or the bookmarked cards when the category key is
 * my_bookmarks, in a recycler view backed by DiscoverAdapter. Arguments from newInstance or
 * getDescriptor carry the category key, the header description and the initial bookmarked card
 * ids. onCreateView reads them, flags the user's risk level as a recommended card id and attaches
 * the adapter. onActivityCreated then loads cards from the bookmark or cards service into the
 * adapter on the main thread. While the fragment is resumed, a local broadcast receiver applies
 * single-card bookmark changes.
 */
package com.velvomex.alnozo.discover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.model.InvestmentCategory;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that displays all investment cards in a category for "Discover" screen.
 * Requires an argument to be set in the arguments bundle:
 * 1. arg_category :String - which type of category to load, returned by {@link InvestmentCategory#getKey()}
 */
public class DiscoverCardFragment extends Fragment {
  public static final String ARG_CATEGORY = "arg_category";
  public static final String ARG_DESCRIPTION = "arg_description";
  public static final String ARG_INITIAL_BOOKMARKS = "arg_initial_bookmarks";
  public static final String TAG = DiscoverCardFragment.class.getSimpleName();

  @Inject
  BookmarkService bookmarkService;
  @Inject
  UserManager userManager;
  @Inject
  CompositeSubscription compositeSubscription;
  @Inject
  CardsService cardsService;

  private Unbinder unbinder;
  @BindView(R.id.discover_recyclerview)
  protected RecyclerView mRecyclerView;
  @BindView(R.id.discover_bookmark_empty_text)
  protected View mBookmarkEmptyView;

  private DiscoverAdapter mAdapter;
  private String mCategory;
  private BookmarkUpdateReceiver mReceiver;
  /**
   * Card ids taken from ARG_INITIAL_BOOKMARKS, used to mark loaded category cards as bookmarked.
   */
  private SparseBooleanArray mBookmarkIds;
  /**
   * True only when the category key equals my_bookmarks ignoring case. It switches both the
   * loading source and the adapter into bookmark mode.
   */
  private boolean mIsBookmark;

  /**
   * Builds the same arguments as newInstance, but wraps them with the class, the category key and
   * the upper-cased title in a FragmentDescriptor instead of creating the fragment.
   */
  public static FragmentDescriptor getDescriptor(InvestmentCategory category, int... bookmarks) {
    Bundle args = new Bundle();
    args.putString(ARG_CATEGORY, category.getKey());
    args.putString(ARG_DESCRIPTION, category.getDescription());
    args.putIntArray(ARG_INITIAL_BOOKMARKS, bookmarks);

    return new FragmentDescriptor(DiscoverCardFragment.class, args, category.getKey(), category.getTitle().toUpperCase());
  }

  public static DiscoverCardFragment newInstance(InvestmentCategory category, int... bookmarks) {
    Bundle args = new Bundle();
    args.putString(ARG_CATEGORY, category.getKey());
    args.putString(ARG_DESCRIPTION, category.getDescription());
    args.putIntArray(ARG_INITIAL_BOOKMARKS, bookmarks);

    DiscoverCardFragment fragment = new DiscoverCardFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the injected fields, and must run before onCreateView, which reads userManager.
    App.getInstance().getAppComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.discover_fragment_layout, container, false);

    // A missing category or description falls back to an empty string, and a missing bookmark
    // array leaves no initial bookmarks.
    mCategory = getArguments().getString(ARG_CATEGORY, "");
    String description = getArguments().getString(ARG_DESCRIPTION, "");
    int[] initBookmarks = getArguments().getIntArray(ARG_INITIAL_BOOKMARKS);

    mBookmarkIds = new SparseBooleanArray();
    if (initBookmarks != null) {
      for (int cardId : initBookmarks) {
        mBookmarkIds.put(cardId, true);
      }
    }

    if ("my_bookmarks".equalsIgnoreCase(mCategory)) {
      mIsBookmark = true;
    }

    mAdapter = new DiscoverAdapter(description);
    mAdapter.setBookmarkAdapter(mIsBookmark);
    // setRecommended sorts and notifies here while the adapter still holds no cards, so only the
    // header row exists so far.
    mAdapter.setRecommended(userManager.getUser().getRiskLevel());

    // Binding has to come before the recycler view setup below, because it is what assigns
    // mRecyclerView.
    unbinder = ButterKnife.bind(this, root);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mAdapter);

    return root;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (mIsBookmark) {
      // In bookmark mode the empty view is shown when the response has no cards, and a null list
      // becomes an empty one inside setCards. A response with an error leaves the adapter
      // untouched.
      compositeSubscription.add(bookmarkService
          .getBookmarks()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            if (!response.hasError()) {
              if (response.getCards() == null || response.getCards().size() == 0) {
                mBookmarkEmptyView.setVisibility(View.VISIBLE);
              }
              mAdapter.setCards(response.getCards());
            }
          }));
    } else {
      compositeSubscription.add(cardsService
          .getCardsForCategory(mCategory)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> onCardsLoaded(response)));
    }

    // The receiver is created here but registered only in onResume, so it exists before the first
    // registration.
    mReceiver = new BookmarkUpdateReceiver();
  }

  @Override
  public void onResume() {
    super.onResume();
    IntentFilter filter = new IntentFilter("com.velvomex.alnozo.action.BOOKMARK_UPDATE");
    // The receiver is registered only while the fragment is resumed, so broadcasts sent while it
    // is paused are not seen.
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, filter);
  }

  @Override
  public void onPause() {
    super.onPause();
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Unsubscribes pending loads so their callbacks cannot reach unbound views. clear, unlike
    // unsubscribe, leaves the composite usable for a recreated view.
    compositeSubscription.clear();
  }

  @SuppressWarnings("Convert2streamapi")
  final void onCardsLoaded(CardsResponse response) {
    if (!response.hasError()) {
      // Marks only cards whose id is in the initial set. For example, with ids {3}, loaded card 3
      // is set bookmarked and card 4 is left as it came.
      if (mBookmarkIds.size() > 0 && response.getCards() != null) {
        for (Card card : response.getCards()) {
          if (mBookmarkIds.get(card.getId(), false)) {
            card.setBookmarked(true);
          }
        }
      }
      mAdapter.setCards(response.getCards());
    }
  }

  /**
   * Reads a parcelable Card under the extra key card, then hands it to the adapter, which replaces
   * it by id and, in bookmark mode, adds or drops it.
   */
  private class BookmarkUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      Card card = intent.getParcelableExtra("card");

      mAdapter.update(card);

      // The count includes the header row, so more than one means at least one card remains. The
      // empty view is toggled only in bookmark mode.
      if (mIsBookmark && mAdapter.getItemCount() > 1) {
        mBookmarkEmptyView.setVisibility(View.GONE);
      } else if (mIsBookmark) {
        mBookmarkEmptyView.setVisibility(View.VISIBLE);
      }
    }
  }
}
