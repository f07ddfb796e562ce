/*
 * Binds the buyLayoutC view tree: a ConstraintLayout root with an embedded keypad, a continue
 * MaterialButton and a RecyclerView. inflate builds the tree detached, attaches it if asked, then
 * calls bind. bind checks the three children in order and throws NullPointerException naming the
 * first absent ID.
 */
package com.velvomex.features.invest.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.views.databinding.StashKeypadBinding;
import com.velvomex.features.invest.buy.BuyIds;
import com.velvomex.features.invest.buy.BuyLayouts;

public final class BuyListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StashKeypadBinding keypad;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  private BuyListBinding(@NonNull ConstraintLayout rootView, @NonNull StashKeypadBinding keypad,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    final var root = inflater.inflate(BuyLayouts.buyLayoutC, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyListBinding bind(@NonNull View rootView) {
    var id = BuyIds.keypadId;
    // The keypad is found as a plain View and handed to StashKeypadBinding.bind, so this binding
    // exposes the keypad's own typed fields; any failure inside that nested bind comes from
    // StashKeypadBinding, not from the checks below.
    final View keypad = ViewBindings.findChildViewById(rootView, id);
    if (keypad != null) {
      final var keypadBinding = StashKeypadBinding.bind(keypad);
      // The button is read from continueButtonId; BuyOverviewBinding reads its button from
      // buttonId and shares only recyclerId with this class.
      id = BuyIds.continueButtonId;
      final var button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        id = BuyIds.recyclerId;
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          return new BuyListBinding((ConstraintLayout) rootView, keypadBinding, button, recyclerView);
        }
      }
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
