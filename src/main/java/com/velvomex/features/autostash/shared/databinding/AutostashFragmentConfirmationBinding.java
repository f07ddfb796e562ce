/*
 * Holds the views of the autostash_fragment_confirmation layout, each looked up once by id so
 * callers can read them as fields. inflate inflates the layout without attaching it, adds the root
 * to parent only when attachToParent is true, and passes the root to bind. bind looks up each view
 * and fails at once if any id is missing.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.app.R;

/**
 * The view binding of the set-schedule confirmation's layout (autostash_fragment_confirmation), as
 * ConfirmSetScheduleFragment reads it: the schedule, amount and source texts, the edit link, the
 * disclosure list and the skip button.
 */
public final class AutostashFragmentConfirmationBinding implements androidx.viewbinding.ViewBinding {

  private final View rootView;

  public final TextView valueTwo;

  public final TextView valueFour;

  public final TextView headerTwo;

  public final TextView editTextView;

  public final RecyclerView itemList;

  public final View separatorTwo;

  private AutostashFragmentConfirmationBinding(View rootView, TextView valueTwo, TextView valueFour,
      TextView headerTwo, TextView editTextView, RecyclerView itemList, View separatorTwo) {
    this.rootView = rootView;
    this.valueTwo = valueTwo;
    this.valueFour = valueFour;
    this.headerTwo = headerTwo;
    this.editTextView = editTextView;
    this.itemList = itemList;
    this.separatorTwo = separatorTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AutostashFragmentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the layout's root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.autostash_fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutostashFragmentConfirmationBinding bind(View rootView) {
    // requireViewById throws IllegalArgumentException when no view has the id. A layout missing
    // any of these six ids therefore fails here, not later through a null field.
    return new AutostashFragmentConfirmationBinding(rootView,
        rootView.requireViewById(R.id.value_two),
        rootView.requireViewById(R.id.value_four),
        rootView.requireViewById(R.id.header_two),
        rootView.requireViewById(R.id.edit_text_view),
        rootView.requireViewById(R.id.item_list),
        rootView.requireViewById(R.id.separator_two));
  }
}
