/*
 * Binds the buyLayoutB tree to typed fields: a RelativeLayout root with four TextViews, a
 * MaterialButton and a LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * each required child by its BuyIds ID in a fixed order. bind either returns a complete binding or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.velvomex.features.invest.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.buy.BuyIds;
import com.velvomex.features.invest.buy.BuyLayouts;

public final class BuyButtonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textSeven;

  public final TextView textNine;

  public final MaterialButton button;

  public final LinearLayout sectionTwo;

  private BuyButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textSeven, @NonNull TextView textNine,
      @NonNull MaterialButton button, @NonNull LinearLayout sectionTwo) {
    this.rootView = rootView;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textSeven = textSeven;
    this.textNine = textNine;
    this.button = button;
    this.sectionTwo = sectionTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root;
    // addView then attaches it, so a null parent with attachToParent true throws
    // NullPointerException.
    final var root = inflater.inflate(BuyLayouts.buyLayoutB, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyButtonBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed check it still holds the ID that came
    // back null: if textTwo and textThree are found but textSeven is absent, the exception names
    // BuyIds.textSevenId.
    var id = BuyIds.textTwoId;
    final var textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textTwo != null) {
      id = BuyIds.textThreeId;
      final var textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree != null) {
        id = BuyIds.textSevenId;
        final var textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textSeven != null) {
          id = BuyIds.textNineId;
          final var textNine = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (textNine != null) {
            // Uses buttonTwoId, while BuyOverviewBinding looks its button up by buttonId.
            id = BuyIds.buttonTwoId;
            final var button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
              id = BuyIds.sectionTwoId;
              final var sectionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (sectionTwo != null) {
                return new BuyButtonBinding((RelativeLayout) rootView, textTwo, textThree,
                    textSeven, textNine, button, sectionTwo);
              }
            }
          }
        }
      }
    }
    // The casts assume each ID names a view of the declared type; a mismatch throws
    // ClassCastException at the cast instead of reaching this message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
