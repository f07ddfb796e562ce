/*
 * Holds typed references to the eight child views of the card-actions layout, whose root is a
 * NestedScrollView. inflate builds the view tree from InvestCardLayouts.cardActions and hands its
 * root to bind. bind looks up each child by its InvestCardIds entry and constructs the binding
 * only once all eight are found. Callers then reach the views through the public fields and
 * getRoot, none of which change after construction.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.invest.card.InvestCardIds;
import com.velvomex.features.invest.card.InvestCardLayouts;

public final class CardActionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the NestedScrollView that bind
   * casts rootView to.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. Several parameters share a type (three ImageViews, three MaterialTextViews, two
   * MaterialButtons), so swapped arguments would still compile; match them by name when editing
   * either side.
   */
  private CardActionsBinding(@NonNull NestedScrollView root, @NonNull ImageView iconImage,
      @NonNull MaterialTextView descriptionText, @NonNull ImageView closeIcon,
      @NonNull ImageView shareIcon, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.root = root;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Views are searched in a fixed order, and when several are missing only the first in that order
   * is named. For example, with closeIcon and titleText both absent, id holds closeIconId when the
   * block is left, so the message names the close icon. A rootView that is not a NestedScrollView
   * fails instead at the cast with ClassCastException.
   */
  @NonNull
  public static CardActionsBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so it holds the id being tried whenever a break leaves
    // the block.
    missingId: {
      id = InvestCardIds.actionsIconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = InvestCardIds.descriptionTextId;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = InvestCardIds.closeIconId;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = InvestCardIds.shareIconId;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = InvestCardIds.titleTextId;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = InvestCardIds.subtitleTextId;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = InvestCardIds.primaryButtonId;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = InvestCardIds.secondaryButtonId;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the layout root itself must be a
      // NestedScrollView for this cast.
      return new CardActionsBinding((NestedScrollView) rootView, iconImage, descriptionText,
          closeIcon, shareIcon, titleText, subtitleText, primaryButton, secondaryButton);
    }
    // getResourceName returns the "package:type/entry" form for the id, and throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with parent but attachToRoot false, so the layout root can take layout parameters
   * from parent while inflate still returns that root rather than parent. The root is then added
   * by hand. Passing true for attachToParent requires a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static CardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestCardLayouts.cardActions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }
}
