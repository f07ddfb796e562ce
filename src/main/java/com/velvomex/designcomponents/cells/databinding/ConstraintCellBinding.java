/*
 * Binds a cell whose ConstraintLayout root holds a nested ConstraintLayout, a header text, a
 * LinearLayout of actions, an icon and a label. bind resolves all five in one pass, checking
 * content, header, container, icon and label in that order. It throws on the first id that is
 * absent. The constructor only stores references, so every public field is non-null once bind
 * returns.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class ConstraintCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static ConstraintCellBinding bind(View rootView) {
    int id;

    // The nested layout is found by id; the outer root is the view passed in.
    id = CellViewIds.contentLayout;
    ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      throw missingId(rootView, id);
    }

    // CellViewIds.header becomes title, and below, CellViewIds.label becomes subtitle; the field
    // names differ from the ids.
    id = CellViewIds.header;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    // The generic result is cast to LinearLayout on assignment, so a view of another class under
    // CellViewIds.container throws ClassCastException here.
    id = CellViewIds.container;
    LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
    if (actions == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.label;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      throw missingId(rootView, id);
    }

    // The root is cast without a check, so a root of another class throws ClassCastException only
    // after all five lookups pass.
    return new ConstraintCellBinding((ConstraintLayout) rootView, content, title, actions, icon,
        subtitle);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final ConstraintLayout root;

  public final ConstraintLayout content;

  public final TextView title;

  public final LinearLayout actions;

  public final ImageView icon;

  public final TextView subtitle;

  private ConstraintCellBinding(ConstraintLayout root,
      ConstraintLayout content,
      TextView title,
      LinearLayout actions,
      ImageView icon,
      TextView subtitle) {
    this.root = root;
    this.content = content;
    this.title = title;
    this.actions = actions;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  /** Root view of this binding. */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
