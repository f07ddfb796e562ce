/*
 * Holds typed references to the forty-one required children of the settings form layout, whose
 * root is a ScrollView. inflate builds the layout from SettingsLayouts.form and passes its root to
 * bind. bind looks up every child id in a fixed order and then either calls the private
 * constructor with all of them or throws, naming the first id it could not find. Callers read the
 * public final fields directly, and getRoot exposes the ScrollView that contains them. No field is
 * optional: a layout missing any one of these ids cannot be bound at all.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsFormBinding implements ViewBinding {
  // Set only from bind, which casts the bound view to ScrollView, so this is the same object that
  // was passed to bind.
  @NonNull
  private final ScrollView root;

  // Looked up under the shared SettingsIds.button id, which SettingsOptionsBinding also uses for
  // its submitButton.
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final View dividerThree;

  // ConstraintLayout Group: changing its visibility applies to all the views it references. This
  // form has six such Group fields, and this binding does not say which views each one covers.
  @NonNull
  public final Group groupOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final TextView labelThree;

  // ConstraintLayout Barrier: it positions itself at the edge of the views it references and holds
  // no content of its own.
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final Barrier barrierTwo;

  @NonNull
  public final TextView labelSix;

  // Bound from the generic SettingsIds.label id rather than a form-specific one;
  // SettingsOptionsBinding reads the same id into its labelThree.
  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final View dividerSix;

  // Bound from SettingsIds.itemList, the same id SettingsOptionsBinding uses for its own itemList.
  // This binding sets no adapter or layout manager on the list.
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Group groupFive;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final Group groupSix;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final TextView labelFifteen;

  // Only bind calls this constructor, and only after every lookup has returned non-null, so every
  // field below is non-null once construction finishes.
  private SettingsFormBinding(@NonNull ScrollView root, @NonNull MaterialButton saveButton,
      @NonNull View divider, @NonNull TextView labelOne, @NonNull TextInputEditText inputOne,
      @NonNull View dividerTwo, @NonNull TextInputEditText inputTwo, @NonNull View dividerThree,
      @NonNull Group groupOne, @NonNull TextView labelTwo, @NonNull RadioButton radioOne,
      @NonNull TextView labelThree, @NonNull Barrier barrierOne, @NonNull Group groupTwo,
      @NonNull TextView labelFour, @NonNull RadioButton radioTwo, @NonNull TextView labelFive,
      @NonNull View dividerFour, @NonNull Barrier barrierTwo, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextInputEditText inputThree,
      @NonNull Group groupThree, @NonNull RadioButton radioThree, @NonNull TextView labelEight,
      @NonNull View dividerFive, @NonNull TextView labelNine,
      @NonNull TextInputEditText inputFour, @NonNull TextView labelTen, @NonNull Group groupFour,
      @NonNull RadioButton radioFour, @NonNull TextView labelEleven, @NonNull View dividerSix,
      @NonNull RecyclerView itemList, @NonNull Group groupFive, @NonNull RadioButton radioFive,
      @NonNull TextView labelTwelve, @NonNull TextView labelThirteen,
      @NonNull TextView labelFourteen, @NonNull Group groupSix, @NonNull RadioButton radioSix,
      @NonNull TextView labelFifteen) {
    this.root = root;
    this.saveButton = saveButton;
    this.divider = divider;
    this.labelOne = labelOne;
    this.inputOne = inputOne;
    this.dividerTwo = dividerTwo;
    this.inputTwo = inputTwo;
    this.dividerThree = dividerThree;
    this.groupOne = groupOne;
    this.labelTwo = labelTwo;
    this.radioOne = radioOne;
    this.labelThree = labelThree;
    this.barrierOne = barrierOne;
    this.groupTwo = groupTwo;
    this.labelFour = labelFour;
    this.radioTwo = radioTwo;
    this.labelFive = labelFive;
    this.dividerFour = dividerFour;
    this.barrierTwo = barrierTwo;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.inputThree = inputThree;
    this.groupThree = groupThree;
    this.radioThree = radioThree;
    this.labelEight = labelEight;
    this.dividerFive = dividerFive;
    this.labelNine = labelNine;
    this.inputFour = inputFour;
    this.labelTen = labelTen;
    this.groupFour = groupFour;
    this.radioFour = radioFour;
    this.labelEleven = labelEleven;
    this.dividerSix = dividerSix;
    this.itemList = itemList;
    this.groupFive = groupFive;
    this.radioFive = radioFive;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.groupSix = groupSix;
    this.radioSix = radioSix;
    this.labelFifteen = labelFifteen;
  }

  // Returns the top-level ScrollView, not one of its children; each child is exposed only through
  // its own field.
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the parent is used only to build its
    // layout params. Attaching then happens on the next lines, so the root is added at most once.
    View root = inflater.inflate(SettingsLayouts.form, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a layout missing an id has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  // rootView must be the root of the form layout and must be a ScrollView. The child lookups run
  // first, and the ScrollView cast happens only after all of them succeed.
  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. Because id is assigned before each
    // lookup, it still holds the id that failed when control reaches the error path. For example,
    // if formInputOne is absent, the fourth lookup breaks out with id equal to
    // SettingsIds.formInputOne, and none of the later ids are looked up.
    missingId: {
      id = SettingsIds.button;
      // The lookup's generic return type is cast to MaterialButton here. A view that exists under
      // this id but has another class therefore throws ClassCastException instead of being
      // reported as missing.
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = SettingsIds.formDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = SettingsIds.formLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = SettingsIds.formInputOne;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = SettingsIds.formDividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = SettingsIds.formInputTwo;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = SettingsIds.formDividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = SettingsIds.formGroupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = SettingsIds.formLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = SettingsIds.formRadioOne;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = SettingsIds.formLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = SettingsIds.formBarrierOne;
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = SettingsIds.formGroupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = SettingsIds.formLabelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = SettingsIds.formRadioTwo;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = SettingsIds.formLabelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = SettingsIds.formDividerFour;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = SettingsIds.formBarrierTwo;
      Barrier barrierTwo = ViewBindings.findChildViewById(rootView, id);
      if (barrierTwo == null) {
        break missingId;
      }

      id = SettingsIds.formLabelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      // Shared id. If a future layout change puts two views with SettingsIds.label under this
      // root, the lookup returns whichever one it finds first.
      id = SettingsIds.label;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = SettingsIds.formInputThree;
      TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = SettingsIds.formGroupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = SettingsIds.formRadioThree;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = SettingsIds.formLabelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = SettingsIds.formDividerFive;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = SettingsIds.formLabelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = SettingsIds.formInputFour;
      TextInputEditText inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      id = SettingsIds.formLabelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = SettingsIds.formGroupFour;
      Group groupFour = ViewBindings.findChildViewById(rootView, id);
      if (groupFour == null) {
        break missingId;
      }

      id = SettingsIds.formRadioFour;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = SettingsIds.formLabelEleven;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = SettingsIds.formDividerSix;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      // Cast to RecyclerView, so an ordinary View under this id fails with ClassCastException
      // rather than the missing-view message.
      id = SettingsIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = SettingsIds.formGroupFive;
      Group groupFive = ViewBindings.findChildViewById(rootView, id);
      if (groupFive == null) {
        break missingId;
      }

      id = SettingsIds.formRadioFive;
      RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = SettingsIds.formLabelTwelve;
      TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      id = SettingsIds.formLabelThirteen;
      TextView labelThirteen = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteen == null) {
        break missingId;
      }

      id = SettingsIds.formLabelFourteen;
      TextView labelFourteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteen == null) {
        break missingId;
      }

      id = SettingsIds.formGroupSix;
      Group groupSix = ViewBindings.findChildViewById(rootView, id);
      if (groupSix == null) {
        break missingId;
      }

      id = SettingsIds.formRadioSix;
      RadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
      if (radioSix == null) {
        break missingId;
      }

      // Last of the forty-one checks. Reaching the return below means every lookup found its view.
      id = SettingsIds.formLabelFifteen;
      TextView labelFifteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFifteen == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two TextViews, would compile but bind the wrong views to the wrong fields.
      return new SettingsFormBinding((ScrollView) rootView, saveButton, divider, labelOne, inputOne,
          dividerTwo, inputTwo, dividerThree, groupOne, labelTwo, radioOne, labelThree, barrierOne,
          groupTwo, labelFour, radioTwo, labelFive, dividerFour, barrierTwo, labelSix, labelSeven,
          inputThree, groupThree, radioThree, labelEight, dividerFive, labelNine, inputFour,
          labelTen, groupFour, radioFour, labelEleven, dividerSix, itemList, groupFive, radioFive,
          labelTwelve, labelThirteen, labelFourteen, groupSix, radioSix, labelFifteen);
    }
    // Only reached through a break, so id names the first missing child. getResourceName converts
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the message "Missing required view
    // with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
