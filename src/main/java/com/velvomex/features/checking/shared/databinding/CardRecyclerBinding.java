/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a card, two text views
 * and a RecyclerView. inflate builds the view tree from LayoutIds.fragmentLayoutId and hands it to
 * bind. bind finds each child by its ViewIds value in a fixed order and returns a binding that
 * holds all four. If any child is missing, it throws instead, naming the first id it could not
 * find.
 */
package com.velvomex.features.checking.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.shared.LayoutIds;
import com.velvomex.features.checking.shared.ViewIds;

/**
 * View binding for the card with a recycler view.
 *
 */
public final class CardRecyclerBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view passed to bind, not the parent given to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card view
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Title text view
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Subtitle text view
   */
  @NonNull
  public final TextView subtitleTextView;

  /**
   * List recycler view
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CardRecyclerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView,
      @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate binding
   *
   * @return Newly created binding.
   */
  @NonNull
  public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching as the explicit step below, while parent still supplies layout
    // params; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragmentLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the missing view's
    // id; with the order card, title, amount, list, the first absent one in that order is the one
    // reported.
    missingId: {
      id = ViewIds.cardViewId;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.titleViewId;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.amountViewId;
      // subtitleTextView is found under amountViewId, the same id PieChartBinding uses for
      // firstTextView.
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ViewIds.listViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all four lookups have succeeded.
      return new CardRecyclerBinding((ConstraintLayout) rootView, cardView, titleTextView,
          subtitleTextView, recyclerView);
    }
    // getResourceName puts the resource's name into the message instead of the raw int, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
