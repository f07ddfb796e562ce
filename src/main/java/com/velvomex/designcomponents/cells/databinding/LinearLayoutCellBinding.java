/*
 * Binds a LinearLayout-rooted cell with six required children: four TextViews, an ImageView and a
 * FrameLayout. bind looks them up in the order headline, description, leadingIcon, subtitle,
 * frameContainer, footer, reusing one id variable. It throws a NullPointerException naming the
 * first missing id, so a layout that lacks several views reports only the earliest one. On
 * success, the private constructor stores each reference unchanged in a final field.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class LinearLayoutCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static LinearLayoutCellBinding bind(View rootView) {
    int id;

    // Field names differ from the ids: headline is title, description is subtitle, leadingIcon is
    // icon, subtitle is caption, frameContainer is container and footer is badge.
    id = CellViewIds.headline;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.description;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.leadingIcon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw missingId(rootView, id);
    }

    // CellViewIds.subtitle feeds the caption field, while the subtitle field comes from
    // CellViewIds.description above.
    id = CellViewIds.subtitle;
    TextView caption = ViewBindings.findChildViewById(rootView, id);
    if (caption == null) {
      throw missingId(rootView, id);
    }

    // The result is typed as FrameLayout, so a view of another class under
    // CellViewIds.frameContainer fails the assignment with ClassCastException.
    id = CellViewIds.frameContainer;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.footer;
    TextView badge = ViewBindings.findChildViewById(rootView, id);
    if (badge == null) {
      throw missingId(rootView, id);
    }

    // The arguments must stay in the constructor's order; title, subtitle, caption and badge are
    // all TextViews, so a swap would still compile but bind the wrong views.
    return new LinearLayoutCellBinding((LinearLayout) rootView, title, subtitle, icon, caption,
        container, badge);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  public final ImageView icon;

  public final TextView caption;

  public final FrameLayout container;

  public final TextView badge;

  private LinearLayoutCellBinding(LinearLayout root,
      TextView title,
      TextView subtitle,
      ImageView icon,
      TextView caption,
      FrameLayout container,
      TextView badge) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.caption = caption;
    this.container = container;
    this.badge = badge;
  }

  /** Root view of this binding. */
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
