/*
 * Binds a LinearLayout root that holds a title and a subtitle TextView. bind resolves the title id
 * before the subtitle id and throws a NullPointerException naming the first one absent. The
 * actions field is not looked up at all: it is the root itself.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;

/** View binding layout class. */
public final class LinearLayoutPairBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static LinearLayoutPairBinding bind(View rootView) {
    int id;

    id = CellViewIds.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw missingId(rootView, id);
    }

    id = CellViewIds.subtitle;
    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      throw missingId(rootView, id);
    }

    // The root is cast twice and passed as both root and actions, so binding.actions is the same
    // object as getRoot(); views added through actions go straight into the root beside the two
    // text views.
    return new LinearLayoutPairBinding((LinearLayout) rootView, title, subtitle,
        ((LinearLayout) rootView));
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Set in bind to the root view itself, not to a separate child.
   */
  public final LinearLayout actions;

  private LinearLayoutPairBinding(LinearLayout root,
      TextView title,
      TextView subtitle,
      LinearLayout actions) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.actions = actions;
  }

  /** Root view of this binding. */
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
