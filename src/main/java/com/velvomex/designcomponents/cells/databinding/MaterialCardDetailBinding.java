/*
 * Binds a MaterialCardView detail card to a title, an icon, an inner ConstraintLayout, a subtitle
 * and a caption found inside it. bind looks up detailTitle, detailIcon, cardContentLayout,
 * detailSubtitle and footer in that order. It throws a NullPointerException naming the first
 * absent id. Because the constructor only assigns, every public field is non-null once bind
 * returns and refers to the same view for the binding's lifetime.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class MaterialCardDetailBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static MaterialCardDetailBinding bind(View rootView) {
    int id;

    id = CellViewIds.detailTitle;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.detailIcon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw missingId(rootView, id);
    }

    // The inner layout is typed ConstraintLayout while the root is a MaterialCardView, so content
    // and getRoot() are different views.
    id = CellViewIds.cardContentLayout;
    ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.detailSubtitle;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      throw missingId(rootView, id);
    }

    // CellViewIds.footer is exposed as caption here and as badge in LinearLayoutCellBinding.
    id = CellViewIds.footer;
    TextView caption = ViewBindings.findChildViewById(rootView, id);
    if (caption == null) {
      throw missingId(rootView, id);
    }

    // Title, subtitle and caption are all TextViews, so the arguments must follow the
    // constructor's order; a swap would compile and bind the wrong view.
    return new MaterialCardDetailBinding((MaterialCardView) rootView, title, icon, content,
        subtitle, caption);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final MaterialCardView root;

  public final TextView title;

  public final ImageView icon;

  public final ConstraintLayout content;

  public final TextView subtitle;

  public final TextView caption;

  private MaterialCardDetailBinding(MaterialCardView root,
      TextView title,
      ImageView icon,
      ConstraintLayout content,
      TextView subtitle,
      TextView caption) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.content = content;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  /** Root view of this binding. */
  @Override
  public MaterialCardView getRoot() {
    return root;
  }
}
