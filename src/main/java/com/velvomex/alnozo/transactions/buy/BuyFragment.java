/*
 * Drives the amount-entry step of a buy: keypad presses build an amount through an AmountBuilder,
 * while a transaction begun on the server for the card id reports the user's buying power. Limits
 * are read from the manifest configuration in onCreate, right after injection. The next button is
 * wired only once the begin-transaction call succeeds; pressing it validates the amount against
 * the minimum, the daily maximum or, without a linked bank, the available cash, showing an alert
 * on failure. A passing amount is packed into a TransferModel, logged and handed to the listener
 * for the next step.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeypadInterface;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.Alert;
import com.velvomex.util.AmountBuilder;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.dialogs.AlertDialogFragment;
import com.velvomex.widgets.misc.GlossaryEntryView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that displays the screen in a buy transaction flow where a user selects an amount to
 * purchase.
 */

public class BuyFragment extends TransferFragment implements AutoStashKeypadInterface,
                                                             StashKeypadInterface {
  @BindView(R.id.buy_next_button)
  protected Button nextButton;

  @BindView(R.id.buy_keypad)
  protected StashKeypad keypad;

  @BindView(R.id.buy_amount_text)
  protected TextView amountText;

  /**
   * Checked in passValidations to decide whether the purchase is capped by the cash already
   * available.
   */
  @Inject
  BankInfo bankInfo;

  @BindView(R.id.available_stash_cash)
  protected GlossaryEntryView availableView;

  @Inject
  TransactionService    transactionService;
  @Inject
  ManifestManager       manifestManager;
  @Inject
  CompositeSubscription compositeSubscription;
  @BindView(R.id.progress_bar)
  protected ProgressBar progressBar;
  /**
   * Set when the views are bound in onCreateView and used in onDestroyView to null them again.
   */
  protected Unbinder               unbinder;
  /**
   * Read from the manifest configuration in onCreate; the upper bound checked when a bank is
   * linked or the link flow is on, and also given to the amount builder as its maximum.
   */
  protected float                  maxDailyDeposit;
  /**
   * Read from the manifest configuration; amounts below it are rejected unless they equal the
   * available cash exactly.
   */
  protected float                  minTransferValue;
  @Inject
  AnalyticLogger                   analyticLogger;
  @Inject
  TransactionLogger                transactionLogger;
  @Inject
  GlossaryViewModelFactory         glossaryViewModelFactory;
  @Inject
  GlossaryViewController           glossaryViewController;
  protected AmountBuilder          amountBuilder;
  /**
   * From the "link_in_flow" argument; when true, validation treats the user as it would one with a
   * linked bank.
   */
  protected boolean                linkInFlow;
  /**
   * Buying power from the begin-transaction response; it stays 0 until that arrives, which keeps
   * the available-cash row hidden.
   */
  protected float availableStashCash;
  protected String name;
  protected String id;
  protected String origin;

  /**
   * Shorthand for the four-argument factory with linkInFlow false.
   */
  public static BuyFragment newInstance(String id, String name,
                                        String origin) {
    return newInstance(id, name, origin, false);
  }

  public static BuyFragment newInstance(String id, String name,
                                        String origin, boolean linkInFlow) {
    // These keys must match the ones read back in onCreateView.
    Bundle args = new Bundle();
    args.putString("id", id);
    args.putString("name", name);
    args.putString("arg_origin", origin);
    args.putBoolean("link_in_flow", linkInFlow);

    BuyFragment fragment = new BuyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

    // Injection just above has to run first, since manifestManager is only set by it.
    maxDailyDeposit = manifestManager.getConfiguration().getMaxDailyDeposit();
    minTransferValue = manifestManager.getConfiguration().getMinTransferValue();
    // Created here rather than in onCreateView, so the typed amount lives as long as the fragment
    // and survives the view being recreated.
    amountBuilder = new AmountBuilder();
    amountBuilder.setMax(maxDailyDeposit);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_buy, container, false);

    // Binding must happen before any of the view fields below are used.
    unbinder = ButterKnife.bind(this, view);
    origin = getArguments().getString("arg_origin");
    linkInFlow = getArguments().getBoolean("link_in_flow", false);

    // Tapping the available-cash row overlays its glossary entry and logs a ToolTip open event.
    availableView.setOnClickListener(v -> {
      GlossaryViewModel model = glossaryViewModelFactory.makeNew(
          getString(R.string.available_stash_cash_title),
          getString(R.string.available_stash_cash_description), false);
      glossaryViewController.overlayGlossary(model);

      Map<String, String> properties = new HashMap<>();
      properties.put("action", "open");
      properties.put("tooltip_id", "available_to_use");
      analyticLogger.logEvent("ToolTip", properties);
    });

    // Both keypad callbacks point at this fragment: the auto-stash button is ignored, while digits
    // and delete go to the amount builder.
    keypad.setAutoStashButtonListener(this);
    keypad.keypadPressListener = this;
    // Shows the builder's current amount, which after view recreation may already hold earlier
    // digits.
    amountText.setText(amountBuilder.getFormattedAmount());
    id = getArguments().getString("id");
    name = getArguments().getString("name");
    ToolbarUtils.setToolbarText(getActivity(), name, R.style.BuyToolbarTitle, Gravity.CENTER);
    ToolbarUtils.setTransparent(getActivity(), true);
    ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

    // Starts the transaction for this card id; results arrive on the main thread because the
    // handler updates views, and the subscription is kept in the composite so onDestroyView can
    // cancel it.
    compositeSubscription.add(transactionService.beginTransaction(id)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                    beginTransactionResponse -> {
                                                      // The spinner is hidden for every response, error or
                                                      // not.
                                                      progressBar.setVisibility(View.GONE);
                                                      if (!beginTransactionResponse.hasError()) {
                                                        TransactionDetail
                                                            transactionDetail
                                                            =
                                                            beginTransactionResponse.getTransactionDetail();
                                                        availableStashCash
                                                            =
                                                            transactionDetail.getBuyingPower();
                                                        // Zero or negative buying power leaves the row's
                                                        // visibility untouched.
                                                        if (availableStashCash > 0) {
                                                          availableView.setText(
                                                              getString(
                                                                  R.string.buy_available_stash_cash,
                                                                  TextFormatUtils.formatMoney(
                                                                      availableStashCash)));
                                                          availableView.setVisibility(
                                                              View.VISIBLE);
                                                        }
                                                        // Next becomes active only after a successful start,
                                                        // so onNext always runs with the buying power from
                                                        // this response.
                                                        nextButton.setOnClickListener(
                                                            v -> onNext());
                                                      } else if (beginTransactionResponse.getRequestError()
                                                                                         .getErrorType()
                                                                 ==
                                                                 RequestErrorType
                                                                     .SIMPLE_MESSAGE) {
                                                        // A simple-message error shows its text in an alert
                                                        // whose button backs out of this screen; any other
                                                        // error type only hides the spinner.
                                                        AlertDialogFragment dialogFragment =
                                                            Alert.createAlert(
                                                                getString(
                                                                    R.string.default_stash_alert),
                                                                beginTransactionResponse.getRequestError()
                                                                                        .getSimpleMessage(),
                                                                (dialog, which) -> getActivity().onBackPressed(),
                                                                false);
                                                        ((BaseActivity) getActivity())
                                                            .presentFragment(dialogFragment);
                                                      }
                                                    }));
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // clear unsubscribes a pending begin-transaction call so its handler cannot touch the views
    // just unbound, yet keeps the composite usable if the view is created again.
    compositeSubscription.clear();
  }

  @Override
  public void autoStashKeypadButtonPressed() {
    // Intentionally does nothing on this screen.
  }

  /**
   * Updates the text of the amount for every number pressed on the keypad
   *
   * @param numberPressed the number pressed on the keypad
   */
  @Override
  public void numberPadButtonPressed(String numberPressed) {
    amountBuilder.append(numberPressed);
    amountText.setText(amountBuilder.getFormattedAmount());
  }

  /**
   * Removes the last character when the user presses the delete button on the keypad
   */
  @Override
  public void deleteButtonPressed() {
    amountBuilder.removeLast();
    amountText.setText(amountBuilder.getFormattedAmount());
  }

  /**
   * Sends the data for the selected amount for processing to the next step in the funnel
   */
  protected void onNext() {
    // A zero amount is ignored without any alert; any other amount must pass passValidations,
    // which shows its own alert on failure.
    if (amountBuilder.getAmount() != 0.00f && passValidations(amountBuilder.getAmount())) {

      // The model carries everything the next step needs, including the buying power fetched
      // earlier and the origin from the arguments.
      TransferModel transferModel = new TransferModel();
      transferModel.setAmount(amountBuilder.getAmount());
      transferModel.setAvailableCashStash(availableStashCash);
      transferModel.setId(id);
      transferModel.setName(name);
      transferModel.setOrigin(origin);

      // Both analytics calls run before the hand-off, so they record only amounts that passed
      // validation.
      logEvent();
      transactionLogger.logAmountPage(transferModel.getOrigin(), transferModel.getAmount());

      listener.onTransferAmount(transferModel);
    }
  }

  /**
   * Returns false after showing one alert, or true with none. Without a linked bank and outside
   * the link flow, the cap is the available cash: with 10.00 available, 12.00 fails with the
   * bank-link alert, and an amount under the minimum fails too unless it equals 10.00 exactly.
   * Otherwise the minimum is checked first, then the daily maximum.
   */
  protected boolean passValidations(float amount) {
    boolean isValid = true;
    // This branch never compares against maxDailyDeposit, so only the available cash bounds the
    // amount here.
    if (!bankInfo.hasBankAccount() && !linkInFlow) {
      if (amount > availableStashCash || (amount < minTransferValue
                                          && amount != availableStashCash)) {
        showBankLinkAlert();
        isValid = false;
      }
    } else if (amount < minTransferValue && amount != availableStashCash) {
      // Example with a minimum of 5.00: if 3.50 is available, entering 2.00 offers to change the
      // amount to 3.50, since that exact amount would pass; with 0 or 20.00 available it offers
      // the 5.00 minimum instead.
      if (availableStashCash > 0 && availableStashCash < minTransferValue) {
        showFiveDollarRuleAlert();
      } else {
        showMinDepositAmountAlert();
      }
      isValid = false;
    } else if (amount > maxDailyDeposit) {
      showAboveMaxDailyDepositAlert();
      isValid = false;
    }
    return isValid;
  }

  /**
   * The positive button replaces the typed amount with the minimum and redraws it; the cancel
   * button has no handler and leaves the amount as typed.
   */
  protected void showMinDepositAmountAlert() {
    String title = getString(R.string.buy_min_alert_title_format,
                             TextFormatUtils.formatMoney(minTransferValue));
    String message = getString(R.string.buy_min_alert_message_format,
                               TextFormatUtils.formatMoney(minTransferValue));
    String okCta = getString(R.string.buy_min_alert_change_to_format,
                             TextFormatUtils.formatMoney(minTransferValue));
    AlertDialogFragment dialogFragment = Alert.createAlert(title, message, okCta, getString(R.string.cancel),
                                                           (dialog, which) -> {
                                                             amountBuilder.setAmount(minTransferValue);
                                                             amountText.setText(
                                                                 amountBuilder.getFormattedAmount());
                                                           }, null);
    ((BaseActivity) getActivity()).presentFragment(dialogFragment);
  }

  /**
   * Same pattern as the minimum alert, but the offered amount is the full available cash, which
   * passValidations accepts because it equals availableStashCash.
   */
  protected void showFiveDollarRuleAlert() {
    String title = getString(R.string.five_dollar_rule_title);
    String message = getString(R.string.five_dollar_rule_description_format,
                               TextFormatUtils.formatMoney(availableStashCash));
    String okCta = getString(R.string.deposit_min_alert_change_to_format,
                             TextFormatUtils.formatMoney(availableStashCash));
    AlertDialogFragment dialogFragment = Alert.createAlert(title, message, okCta,
                                                           getString(R.string.cancel),
                                                           (dialog, which) -> {
                                                             amountBuilder.setAmount(
                                                                 availableStashCash);
                                                             amountText.setText(
                                                                 amountBuilder.getFormattedAmount());
                                                           }, null);
    ((BaseActivity) getActivity()).presentFragment(dialogFragment);
  }

  /**
   * The positive button opens HomeActivity at the account-management fragment's tag; the negative
   * button has no handler.
   */
  protected void showBankLinkAlert() {
    String title = getString(R.string.card_detail_no_bank_linked_title);
    String message = getString(R.string.card_detail_no_bank_linked_message);
    AlertDialogFragment alertDialogFragment = Alert.createAlert(title, message,
                                                                getString(
                                                                    R.string.card_detail_no_bank_linked_positive_button),
                                                                getString(
                                                                    R.string.card_detail_no_bank_linked_negative_button),
                                                                (dialog, which
                                                                ) -> HomeActivity
                                                                    .startActivity(
                                                                        getActivity(),
                                                                        AccountManageFragment.TAG),
                                                                null, false);
    ((BaseActivity) getActivity()).presentFragment(alertDialogFragment);
  }

  /**
   * Only informs: the amount is not changed, so the user has to edit it before continuing.
   */
  protected void showAboveMaxDailyDepositAlert() {
    String title = getString(R.string.buy_max_alert_title_format,
                             TextFormatUtils.formatMoney(maxDailyDeposit));
    String message = getString(R.string.buy_max_alert_message_format,
                               TextFormatUtils.formatMoney(maxDailyDeposit));
    AlertDialogFragment alertDialogFragment = Alert.createAlert(title, message);
    ((BaseActivity) getActivity()).presentFragment(alertDialogFragment);
  }

  /**
   * Reports the amount in the builder's string form, with card_name taken from the "name" argument
   * shown in the toolbar.
   */
  protected void logEvent() {
    Map<String, String> properties = new HashMap<>();
    properties.put("action", "choose_amount");
    properties.put("origin", "purchase");
    properties.put("amount", amountBuilder.getAmountString());
    properties.put("card_name", name);

    analyticLogger.logEvent("Transaction", properties);
  }
}
