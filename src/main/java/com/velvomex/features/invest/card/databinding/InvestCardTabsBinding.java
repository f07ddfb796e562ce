/*
 * Binds the tabbed invest-card screen: a CoordinatorLayout root holding an app bar, a ViewPager2,
 * a TabLayout, an included card-content view and a RecyclerView. inflate builds the tree from
 * InvestCardLayouts.investCardTabs and passes its root to bind. bind looks up each child by
 * InvestCardIds and hands the included view to CardRecyclerBinding.bind, so its list is reached as
 * cardContent.recyclerView. Any missing view ends binding with an exception naming its id.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvomex.features.invest.card.InvestCardIds;
import com.velvomex.features.invest.card.InvestCardLayouts;

public final class InvestCardTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding, not a view; its root is the view found under cardContentId.
   */
  @NonNull
  public final CardRecyclerBinding cardContent;

  /**
   * Looked up under recyclerViewId on this root. It is separate from the RecyclerView that
   * cardContent holds under cardRecyclerId.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private InvestCardTabsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
      @NonNull CardRecyclerBinding cardContent, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.cardContent = cardContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestCardTabsBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      id = InvestCardIds.appBarId;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = InvestCardIds.viewPagerId;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = InvestCardIds.tabLayoutId;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = InvestCardIds.cardContentId;
      // Typed as View because it is only passed on to CardRecyclerBinding.bind, which casts it to
      // ConstraintLayout.
      View cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up. If the included layout lacks its RecyclerView,
      // CardRecyclerBinding throws its own exception naming cardRecyclerId, and the recyclerView
      // check below is never reached.
      CardRecyclerBinding binding_cardContent = CardRecyclerBinding.bind(cardContent);

      id = InvestCardIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new InvestCardTabsBinding((CoordinatorLayout) rootView, appBar, viewPager, tabLayout,
          binding_cardContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent, and then
   * adds it by hand. Passing true requires a non-null parent.
   */
  @NonNull
  public static InvestCardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestCardLayouts.investCardTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child throws after the root has already been added to parent.
    return bind(root);
  }
}
