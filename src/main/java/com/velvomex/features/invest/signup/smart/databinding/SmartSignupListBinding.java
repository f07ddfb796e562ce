/*
 * View binding for the list layout, smartSignupLayout8, under a ConstraintLayout root. bind()
 * requires six children in a fixed order (a RecyclerView, a header, a badge image and three
 * section texts) and stops at the first one missing. badgeImage fills iconImage, and
 * sectionOneText, sectionTwoText and sectionThreeText fill firstText, secondText and thirdText.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds;
import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialTextView headerText;

  public final ImageView iconImage;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final MaterialTextView thirdText;

  private SmartSignupListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, MaterialTextView headerText,
      ImageView iconImage, MaterialTextView firstText,
      MaterialTextView secondText, MaterialTextView thirdText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static SmartSignupListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order, and each one overwrites id first. If sectionTwoText is
      // absent, the first four succeed, id is left as sectionTwoText, and the exception names that
      // resource.
      id = SmartSignupViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = SmartSignupViewIds.headerText;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.badgeImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = SmartSignupViewIds.sectionOneText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.sectionTwoText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.sectionThreeText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a ConstraintLayout passes
      // every ID check and then fails with ClassCastException.
      return new SmartSignupListBinding((ConstraintLayout) rootView, recyclerView, headerText,
          iconImage, firstText, secondText, thirdText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static SmartSignupListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; the root is attached
    // by hand so bind() still receives it. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(SmartSignupLayoutIds.smartSignupLayout8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
