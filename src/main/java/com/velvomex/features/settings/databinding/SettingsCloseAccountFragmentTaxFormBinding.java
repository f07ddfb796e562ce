/*
 * Binds the IRA withholding form, whose views are grouped by id into a federal part and a state
 * part, each with none, percent and amount choices. Each choice has a RadioButton and a
 * LinearLayout container; the percent choices add an EditText and an error TextView, the amount
 * choices a label TextView and an EditText, and the state part a guide TextView. A RecyclerView of
 * cells and a continue Button complete the form. inflate inflates without attaching, optionally
 * adds the root to the parent, and calls bind, which resolves all twenty-three children in order
 * and throws a NullPointerException naming the first missing id.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_close_account_fragment_tax_form} layout, the IRA withholding form of closing the account.
 */
public final class SettingsCloseAccountFragmentTaxFormBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as LinearLayout, narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topContentRecyclerView;

  /**
   * The federal radio buttons carry no federal prefix in their field names, unlike the state ones;
   * their ids use the close_account_fed_ prefix.
   */
  @NonNull
  public final RadioButton withholdNoneRadioButton;

  /**
   * Container for the federal none choice, id close_account_fed_none, looked up separately from
   * its radio button close_account_fed_none_radio.
   */
  @NonNull
  public final LinearLayout federalWithholdNoneView;

  @NonNull
  public final RadioButton withholdPercentRadioButton;

  @NonNull
  public final LinearLayout federalWithholdPercentView;

  /**
   * Federal percentage input, id close_account_fed_percent_input; the next field holds
   * close_account_fed_error.
   */
  @NonNull
  public final EditText federalWithholdPercentEditText;

  @NonNull
  public final TextView withholdPercentErrorTextView;

  @NonNull
  public final RadioButton withholdAmountRadioButton;

  /**
   * Label TextView of the federal amount choice, close_account_fed_amount_label, distinct from the
   * container federalWithholdAmountView.
   */
  @NonNull
  public final TextView withholdAmountTextView;

  @NonNull
  public final LinearLayout federalWithholdAmountView;

  @NonNull
  public final EditText federalWithholdAmountEditText;

  /**
   * Only the state part has a guide TextView, close_account_state_guide; no federal field matches
   * it.
   */
  @NonNull
  public final TextView stateWithholdingGuideTextView;

  /**
   * State fields mirror the federal ones one for one, with ids under close_account_state_ instead
   * of close_account_fed_.
   */
  @NonNull
  public final RadioButton stateWithholdNoneRadioButton;

  @NonNull
  public final LinearLayout stateWithholdNoneView;

  @NonNull
  public final RadioButton stateWithholdPercentRadioButton;

  @NonNull
  public final LinearLayout stateWithholdPercentView;

  @NonNull
  public final EditText stateWithholdPercentEditText;

  @NonNull
  public final TextView stateWithholdPercentErrorTextView;

  @NonNull
  public final RadioButton stateWithholdAmountRadioButton;

  @NonNull
  public final TextView stateWithholdAmountTextView;

  @NonNull
  public final LinearLayout stateWithholdAmountView;

  @NonNull
  public final EditText stateWithholdAmountEditText;

  /**
   * Bound to close_account_tax_continue, the last id that bind checks.
   */
  @NonNull
  public final Button continueButton;

  /**
   * Private, so bind is the only way to build the binding, and bind calls it only after all
   * twenty-three lookups succeed.
   */
  private SettingsCloseAccountFragmentTaxFormBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView topContentRecyclerView, @NonNull RadioButton withholdNoneRadioButton, @NonNull LinearLayout federalWithholdNoneView, @NonNull RadioButton withholdPercentRadioButton, @NonNull LinearLayout federalWithholdPercentView, @NonNull EditText federalWithholdPercentEditText, @NonNull TextView withholdPercentErrorTextView, @NonNull RadioButton withholdAmountRadioButton, @NonNull TextView withholdAmountTextView, @NonNull LinearLayout federalWithholdAmountView, @NonNull EditText federalWithholdAmountEditText, @NonNull TextView stateWithholdingGuideTextView, @NonNull RadioButton stateWithholdNoneRadioButton, @NonNull LinearLayout stateWithholdNoneView, @NonNull RadioButton stateWithholdPercentRadioButton, @NonNull LinearLayout stateWithholdPercentView, @NonNull EditText stateWithholdPercentEditText, @NonNull TextView stateWithholdPercentErrorTextView, @NonNull RadioButton stateWithholdAmountRadioButton, @NonNull TextView stateWithholdAmountTextView, @NonNull LinearLayout stateWithholdAmountView, @NonNull EditText stateWithholdAmountEditText, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.topContentRecyclerView = topContentRecyclerView;
    this.withholdNoneRadioButton = withholdNoneRadioButton;
    this.federalWithholdNoneView = federalWithholdNoneView;
    this.withholdPercentRadioButton = withholdPercentRadioButton;
    this.federalWithholdPercentView = federalWithholdPercentView;
    this.federalWithholdPercentEditText = federalWithholdPercentEditText;
    this.withholdPercentErrorTextView = withholdPercentErrorTextView;
    this.withholdAmountRadioButton = withholdAmountRadioButton;
    this.withholdAmountTextView = withholdAmountTextView;
    this.federalWithholdAmountView = federalWithholdAmountView;
    this.federalWithholdAmountEditText = federalWithholdAmountEditText;
    this.stateWithholdingGuideTextView = stateWithholdingGuideTextView;
    this.stateWithholdNoneRadioButton = stateWithholdNoneRadioButton;
    this.stateWithholdNoneView = stateWithholdNoneView;
    this.stateWithholdPercentRadioButton = stateWithholdPercentRadioButton;
    this.stateWithholdPercentView = stateWithholdPercentView;
    this.stateWithholdPercentEditText = stateWithholdPercentEditText;
    this.stateWithholdPercentErrorTextView = stateWithholdPercentErrorTextView;
    this.stateWithholdAmountRadioButton = stateWithholdAmountRadioButton;
    this.stateWithholdAmountTextView = stateWithholdAmountTextView;
    this.stateWithholdAmountView = stateWithholdAmountView;
    this.stateWithholdAmountEditText = stateWithholdAmountEditText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static SettingsCloseAccountFragmentTaxFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind searches
    // the form itself; attaching happens below.
    View root = inflater.inflate(R.layout.settings_close_account_fragment_tax_form, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCloseAccountFragmentTaxFormBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and updated before each lookup, so after a break it names the
    // view that was not found.
    int id;
    // A labeled block in place of nested ifs: any null lookup breaks out, skipping the constructor
    // and reaching the throw.
    missingId: {
      id = R.id.close_account_tax_form_cells;
      // findChildViewById casts the found view to the declared type, so a view with the right id
      // but another class, say a TextView where an EditText is expected, throws ClassCastException
      // instead of reaching the null check.
      RecyclerView topContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topContentRecyclerView == null) {
        break missingId;
      }

      // Federal lookups run first, each radio button before its container, then the percent input
      // and error, then the amount label, container and input; this order decides which id is
      // reported when several are missing.
      id = R.id.close_account_fed_none_radio;
      RadioButton withholdNoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (withholdNoneRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_fed_none;
      LinearLayout federalWithholdNoneView = ViewBindings.findChildViewById(rootView, id);
      if (federalWithholdNoneView == null) {
        break missingId;
      }

      id = R.id.close_account_fed_percent_radio;
      RadioButton withholdPercentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (withholdPercentRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_fed_percent;
      LinearLayout federalWithholdPercentView = ViewBindings.findChildViewById(rootView, id);
      if (federalWithholdPercentView == null) {
        break missingId;
      }

      id = R.id.close_account_fed_percent_input;
      EditText federalWithholdPercentEditText = ViewBindings.findChildViewById(rootView, id);
      if (federalWithholdPercentEditText == null) {
        break missingId;
      }

      id = R.id.close_account_fed_error;
      TextView withholdPercentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (withholdPercentErrorTextView == null) {
        break missingId;
      }

      id = R.id.close_account_fed_amount_radio;
      RadioButton withholdAmountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (withholdAmountRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_fed_amount_label;
      TextView withholdAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (withholdAmountTextView == null) {
        break missingId;
      }

      id = R.id.close_account_fed_amount;
      LinearLayout federalWithholdAmountView = ViewBindings.findChildViewById(rootView, id);
      if (federalWithholdAmountView == null) {
        break missingId;
      }

      id = R.id.close_account_fed_amount_input;
      EditText federalWithholdAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (federalWithholdAmountEditText == null) {
        break missingId;
      }

      // From here the state part is checked in the same order as the federal one, starting with
      // its guide text.
      id = R.id.close_account_state_guide;
      TextView stateWithholdingGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdingGuideTextView == null) {
        break missingId;
      }

      id = R.id.close_account_state_none_radio;
      RadioButton stateWithholdNoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdNoneRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_state_none;
      LinearLayout stateWithholdNoneView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdNoneView == null) {
        break missingId;
      }

      id = R.id.close_account_state_percent_radio;
      RadioButton stateWithholdPercentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdPercentRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_state_percent;
      LinearLayout stateWithholdPercentView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdPercentView == null) {
        break missingId;
      }

      id = R.id.close_account_state_percent_input;
      EditText stateWithholdPercentEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdPercentEditText == null) {
        break missingId;
      }

      id = R.id.close_account_state_error;
      TextView stateWithholdPercentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdPercentErrorTextView == null) {
        break missingId;
      }

      id = R.id.close_account_state_amount_radio;
      RadioButton stateWithholdAmountRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdAmountRadioButton == null) {
        break missingId;
      }

      id = R.id.close_account_state_amount_label;
      TextView stateWithholdAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdAmountTextView == null) {
        break missingId;
      }

      id = R.id.close_account_state_amount;
      LinearLayout stateWithholdAmountView = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdAmountView == null) {
        break missingId;
      }

      id = R.id.close_account_state_amount_input;
      EditText stateWithholdAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateWithholdAmountEditText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every child was found.
      id = R.id.close_account_tax_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a layout whose root is another view type throws
      // ClassCastException here, after all the lookups have passed.
      return new SettingsCloseAccountFragmentTaxFormBinding((LinearLayout) rootView, topContentRecyclerView, withholdNoneRadioButton, federalWithholdNoneView, withholdPercentRadioButton, federalWithholdPercentView, federalWithholdPercentEditText, withholdPercentErrorTextView, withholdAmountRadioButton, withholdAmountTextView, federalWithholdAmountView, federalWithholdAmountEditText, stateWithholdingGuideTextView, stateWithholdNoneRadioButton, stateWithholdNoneView, stateWithholdPercentRadioButton, stateWithholdPercentView, stateWithholdPercentEditText, stateWithholdPercentErrorTextView, stateWithholdAmountRadioButton, stateWithholdAmountTextView, stateWithholdAmountView, stateWithholdAmountEditText, continueButton);
    }
    // Worked case: with close_account_state_percent_input missing but every earlier view present,
    // id holds that id here, and the message reads Missing required view with ID: followed by its
    // package:id/close_account_state_percent_input name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
