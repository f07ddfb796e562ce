/*
 * View binding for smartSignupLayout2, whose root LinearLayout is also exposed as contentLayout.
 * bind() requires three children in order: titleText bound as subtitleText, iconImage, and
 * actionText bound as amountText. inflate() builds the layout and adds it to parent when asked.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds;
import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final TextView amountText;

  private SmartSignupRowBinding(LinearLayout rootView, LinearLayout contentLayout,
      TextView subtitleText, ImageView iconImage, TextView amountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.amountText = amountText;
  }

  public static SmartSignupRowBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // when every ID is present. rootView and contentLayout end up as the same object.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = SmartSignupViewIds.titleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = SmartSignupViewIds.actionText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new SmartSignupRowBinding((LinearLayout) rootView, contentLayout, subtitleText, iconImage, amountText);
    }
    // Reached only by a break; id then names the missing view, for example actionText when the
    // first two lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static SmartSignupRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the new root for bind(). addView attaches it
    // afterwards, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(SmartSignupLayoutIds.smartSignupLayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
