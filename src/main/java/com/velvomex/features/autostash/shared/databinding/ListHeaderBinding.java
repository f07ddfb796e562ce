/*
 * Binds a ConstraintLayout that has a title text, a RecyclerView, emptyText, two separators and a
 * block of header and value texts, twelve children in all. A caller can build the root through
 * inflate, which then calls bind, or can call bind on a root it already has. Both paths apply the
 * same checks. Once built, every field is final and getRoot returns the bound root.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListHeaderBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final View divider;

  public final MaterialTextView titleText;

  public final RecyclerView itemList;

  public final MaterialTextView emptyText;

  public final View separatorOne;

  public final View separatorTwo;

  public final MaterialTextView headerOne;

  public final MaterialTextView headerTwo;

  public final MaterialTextView valueOne;

  public final MaterialTextView valueTwo;

  public final MaterialTextView valueThree;

  public final MaterialTextView valueFour;

  private ListHeaderBinding(ConstraintLayout rootView, View divider,
      MaterialTextView titleText, RecyclerView itemList,
      MaterialTextView emptyText, View separatorOne, View separatorTwo,
      MaterialTextView headerOne, MaterialTextView headerTwo,
      MaterialTextView valueOne, MaterialTextView valueTwo,
      MaterialTextView valueThree, MaterialTextView valueFour) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.headerOne = headerOne;
    this.headerTwo = headerTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Whether or not attachToParent is true, bind runs on the new root. Because addView comes first,
   * a missing child throws after the root has already been added to parent.
   */
  public static ListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This uses a different layout constant from ListBinding.inflate, although both layouts use
    // viewId06 for their divider.
    View root = inflater.inflate(com.velvomex.features.autostash.shared.DimenIds.dimenId06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId06;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId10;
      MaterialTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId12;
      // The list comes from viewId12 here, whereas ListBinding takes its RecyclerView from
      // viewId19, so code that moves between the two bindings must not assume the same list id.
      RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId15;
      MaterialTextView emptyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId18;
      View separatorOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId22;
      View separatorTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      // The six MaterialTextView lookups from here run in ascending id order, viewId23 through
      // viewId28, and the first absent one stops the scan and is the only id reported.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId23;
      MaterialTextView headerOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerOne == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId24;
      MaterialTextView headerTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerTwo == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId25;
      MaterialTextView valueOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId26;
      MaterialTextView valueTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId27;
      MaterialTextView valueThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId28;
      MaterialTextView valueFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      // The arguments are positional and most share the MaterialTextView or View type, so swapping
      // two of them, such as valueOne and valueTwo, would compile and bind the wrong widget to
      // each field.
      return new ListHeaderBinding((ConstraintLayout) rootView, divider, titleText, itemList,
          emptyText, separatorOne, separatorTwo, headerOne, headerTwo, valueOne, valueTwo,
          valueThree, valueFour);
    }
    // Reached only on failure, so the resource name is looked up only when binding has already
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
