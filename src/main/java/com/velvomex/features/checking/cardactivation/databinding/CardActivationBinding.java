/*
 * Binds the card activation layout's root and its four child views into typed fields. inflate
 * creates the view from CardActivationLayouts.layoutId, attaches it only on request, and always
 * passes the root to bind. bind looks up each child in turn by its id in CardActivationViewIds and
 * stops at the first one it cannot find. A missing view makes bind throw; it never returns a
 * partly filled binding.
 */
package com.velvomex.features.checking.cardactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.cardactivation.CardActivationLayouts;
import com.velvomex.features.checking.cardactivation.CardActivationViewIds;

public final class CardActivationBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final MaterialButton actionButton;

  private CardActivationBinding(ConstraintLayout rootView, ImageView icon,
      TextView title, TextView subtitle, MaterialButton actionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
  }

  @Override 
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardActivationBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves the missing view's id in id and breaks out of the block, so the
    // error below names exactly the view that was not found.
    missingId: {
      id = CardActivationViewIds.imageViewId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardActivationViewIds.titleViewId;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = CardActivationViewIds.subtitleViewId;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = CardActivationViewIds.buttonViewId;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a ConstraintLayout, so any other root type
      // throws ClassCastException here.
      return new CardActivationBinding((ConstraintLayout) rootView, icon, title, subtitle, actionButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardActivationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the new view itself and not the parent. The manual addView
    // below then attaches it, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(CardActivationLayouts.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
