/*
 * Holds typed references to the fifteen required children of the settings options layout, whose
 * root is a ScrollView. inflate builds the layout from SettingsLayouts.options and passes its root
 * to bind. bind checks each child id in a fixed order and then either constructs the binding or
 * throws, naming the first missing id. Three of its ids, button, label and itemList, are the same
 * ones SettingsFormBinding reads, so both layouts define views under those names.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsOptionsBinding implements ViewBinding {
  // The same object that was passed to bind, cast to ScrollView.
  @NonNull
  private final ScrollView root;

  // Barrier helper that other views in the layout can be constrained against. It is the first view
  // bind checks.
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView helperText;

  // The two CheckBox fields are handed over exactly as found; this binding neither reads nor
  // changes their checked state.
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  // Typed as LinearLayout, so bind fails with ClassCastException if the layout puts a different
  // view class under optionsLayout.
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerOne;

  @NonNull
  public final TextView footerTwo;

  // Only reachable from bind after all fifteen lookups succeed, so no field is ever null.
  private SettingsOptionsBinding(@NonNull ScrollView root, @NonNull Barrier buttonBarrier,
      @NonNull MaterialButton submitButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView helperText, @NonNull CheckBox firstCheckBox,
      @NonNull CheckBox secondCheckBox, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull LinearLayout optionsLayout,
      @NonNull TextView hintText, @NonNull RecyclerView itemList, @NonNull TextView footerOne,
      @NonNull TextView footerTwo) {
    this.root = root;
    this.buttonBarrier = buttonBarrier;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.optionsLayout = optionsLayout;
    this.hintText = hintText;
    this.itemList = itemList;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is not attached here. The
    // following lines attach it only when asked, and they require a non-null parent in that case.
    View root = inflater.inflate(SettingsLayouts.options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // rootView must be the options layout root and a ScrollView. The child lookups come first; the
  // cast to ScrollView happens only on the success path.
  @NonNull
  public static SettingsOptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block leaves id holding the lookup that just failed. For example, if
    // optionsLayout is absent, ten lookups have already succeeded, the eleventh breaks out, and
    // the message names SettingsIds.optionsLayout.
    missingId: {
      id = SettingsIds.optionsButtonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // Shared button id, also read by SettingsFormBinding as its saveButton; here the same id is
      // treated as the submit button.
      id = SettingsIds.button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = SettingsIds.optionsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SettingsIds.optionsSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = SettingsIds.optionsHelperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = SettingsIds.optionsFirstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = SettingsIds.optionsSecondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = SettingsIds.optionsLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = SettingsIds.optionsLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // Shared label id, which SettingsFormBinding binds to its labelSeven.
      id = SettingsIds.label;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = SettingsIds.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = SettingsIds.optionsHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Shared itemList id, which the form binding also reads, both times as a RecyclerView.
      id = SettingsIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = SettingsIds.optionsFooterOne;
      TextView footerOne = ViewBindings.findChildViewById(rootView, id);
      if (footerOne == null) {
        break missingId;
      }

      id = SettingsIds.optionsFooterTwo;
      TextView footerTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTwo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several of them are TextViews,
      // so a misordering would compile and silently bind the wrong views.
      return new SettingsOptionsBinding((ScrollView) rootView, buttonBarrier, submitButton,
          titleText, subtitleText, helperText, firstCheckBox, secondCheckBox, labelOne, labelTwo,
          labelThree, optionsLayout, hintText, itemList, footerOne, footerTwo);
    }
    // Reached only through a break. The resource name is resolved from id and used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
