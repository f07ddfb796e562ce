/*
 * View binding for one direct deposit list row. bind looks up the title, value, icon and footer
 * children of an existing row view and wraps them together with its ConstraintLayout root. Lookups
 * run in a fixed order inside a labelled block. The first missing child breaks out, and the
 * resource name of the ID tried last goes into a NullPointerException.
 */
package com.velvomex.features.checking.directdeposit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.directdeposit.DirectDepositViewIds;

public final class DirectDepositItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView itemTitle;

  public final TextView itemValue;

  public final ImageView itemIcon;

  public final TextView itemFooter;

  private DirectDepositItemBinding(ConstraintLayout root, TextView itemTitle, TextView itemValue,
      ImageView itemIcon, TextView itemFooter) {
    this.root = root;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
    this.itemIcon = itemIcon;
    this.itemFooter = itemFooter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: if the title and value are found but the icon is not, id ends as itemIconId and the
   * message names that resource, even if the footer is missing too.
   */
  public static DirectDepositItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = DirectDepositViewIds.itemTitleId;;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = DirectDepositViewIds.itemValueId;;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = DirectDepositViewIds.itemIconId;;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = DirectDepositViewIds.itemFooterId;;
      TextView itemFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemFooter == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when the row's root is a
      // different view type.
      return new DirectDepositItemBinding((ConstraintLayout) rootView, itemTitle, itemValue, itemIcon,
          itemFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
