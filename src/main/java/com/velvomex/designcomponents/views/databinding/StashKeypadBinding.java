/*
 * Turns an inflated StashKeypad into a binding with typed references to its ten digit buttons,
 * three extra keys, four rows and five dividers. bind first casts the root to StashKeypad, so a
 * root of another type fails with ClassCastException before any lookup. It then finds each child
 * by id in a fixed order and stops at the first one absent, throwing NullPointerException with
 * that id's resource name. Only a fully populated binding is ever returned, and the root doubles
 * as the keypad field.
 */
package com.velvomex.designcomponents.views.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.views.IdResources;
import com.velvomex.designcomponents.views.StashKeypad;

public final class StashKeypadBinding implements ViewBinding {
  @NonNull
  private final StashKeypad rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final StashKeypad keypad;

  /**
   * Digit buttons are declared and looked up in alphabetical order of their names, not numeric
   * order.
   */
  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonZero;

  /**
   * backspaceButton and biometricButton are ImageButton while clearButton is a plain Button; if
   * the layout's view under an id has a different type, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final ImageButton biometricButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Dividers are typed as plain View, so any kind of view with these ids satisfies the lookup.
   */
  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * Eleven parameters share the Button type, so bind must pass them in exactly this order; a
   * swapped pair still compiles and silently puts one button in another's field.
   */
  private StashKeypadBinding(@NonNull StashKeypad rootView, @NonNull StashKeypad keypad,
      @NonNull Button buttonEight, @NonNull Button buttonFive, @NonNull Button buttonFour,
      @NonNull Button buttonNine, @NonNull Button buttonOne, @NonNull Button buttonSeven,
      @NonNull Button buttonSix, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull Button buttonZero, @NonNull ImageButton backspaceButton,
      @NonNull ImageButton biometricButton, @NonNull Button clearButton,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowTwo, @NonNull View dividerFive,
      @NonNull View dividerFour, @NonNull View dividerOne, @NonNull View dividerThree,
      @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.backspaceButton = backspaceButton;
    this.biometricButton = biometricButton;
    this.clearButton = clearButton;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.dividerFive = dividerFive;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public StashKeypad getRoot() {
    return rootView;
  }

  @NonNull
  public static StashKeypadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    StashKeypad keypad = (StashKeypad) rootView;
    // id is reassigned before every lookup and read only after a break, so it always holds the id
    // of the view found missing.
    int id;
    missingId:
    {
      // Lookups run top to bottom and stop at the first null; with several views missing only the
      // first in this order is reported, e.g. a layout lacking both rowOne and dividerTwo reports
      // rowOne.
      id = IdResources.buttonEight;
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = IdResources.buttonFive;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = IdResources.buttonFour;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = IdResources.buttonNine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = IdResources.buttonOne;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = IdResources.buttonSeven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = IdResources.buttonSix;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = IdResources.buttonThree;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = IdResources.buttonTwo;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = IdResources.buttonZero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = IdResources.backspaceButton;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = IdResources.biometricButton;
      ImageButton biometricButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricButton == null) {
        break missingId;
      }

      id = IdResources.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // Rows are looked up in alphabetical name order, four, one, three, two, which also decides
      // which row is named when several are missing.
      id = IdResources.rowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = IdResources.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = IdResources.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = IdResources.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = IdResources.dividerFive;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = IdResources.dividerFour;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = IdResources.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = IdResources.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = IdResources.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // keypad goes in twice, as rootView and as the keypad field; the argument order must stay in
      // step with the private constructor.
      return new StashKeypadBinding(keypad, keypad, buttonEight, buttonFive, buttonFour,
          buttonNine, buttonOne, buttonSeven, buttonSix, buttonThree, buttonTwo, buttonZero,
          backspaceButton, biometricButton, clearButton, rowFour, rowOne, rowThree, rowTwo,
          dividerFive, dividerFour, dividerOne, dividerThree, dividerTwo);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure
    // surfaces as NullPointerException, not as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
