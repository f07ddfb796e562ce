/*
 * Collects a transfer amount on a keypad and starts a transfer once the amount passes the
 * configured limits. onCreate injects the dependencies, reads the minimum transfer value and the
 * maximum daily deposit, and caps an AmountBuilder at that maximum. Keypad presses append or
 * remove digits and redraw the formatted amount. onNext checks the amount against both limits,
 * showing an alert for whichever bound fails. If it passes, onNext builds a TransferModel with the
 * amount and origin, logs it and hands it to the listener.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeypadInterface;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.Alert;
import com.velvomex.util.AmountBuilder;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.dialogs.AlertDialogFragment;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class DepositFragment extends TransferFragment implements AutoStashKeypadInterface, StashKeypadInterface {

    @BindView(R.id.deposit_amount_text) protected TextView amountText;
    @BindView(R.id.deposit_keypad) protected StashKeypad keypad;
    @BindView(R.id.deposit_next_button) protected Button nextButton;

    @Inject ManifestManager manifestManager;
    @Inject CompositeSubscription compositeSubscription;
    @Inject TransactionService transactionService;
    @Inject AnalyticLogger analyticLogger;
    @Inject TransactionLogger transactionLogger;


    /**
     * Created in onCreate rather than with the view, so the typed amount survives the view being
     * destroyed and rebuilt while the fragment lives.
     */
    private AmountBuilder amountBuilder;
    private Unbinder unbinder;
    private String origin;
    /**
     * Both limits are read once in onCreate, so this fragment does not see a later configuration
     * change.
     */
    private float maxDailyDeposit;
    private float minTransferValue;

    public static DepositFragment newInstance(String origin){
        Bundle args = new Bundle();
        args.putString("arg_origin", origin);
        DepositFragment depositFragment = new DepositFragment();
        depositFragment.setArguments(args);
        return depositFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // Injection must come first because the configuration comes from the injected
        // manifestManager.
        maxDailyDeposit = manifestManager.getConfiguration().getMaxDailyDeposit();
        minTransferValue = manifestManager.getConfiguration().getMinTransferValue();

        amountBuilder = new AmountBuilder();
        // The builder is capped at the daily maximum, and passValidations checks the maximum again
        // on submit.
        amountBuilder.setMax(maxDailyDeposit);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit, container, false);

        unbinder = ButterKnife.bind(this,view);

        origin = getArguments().getString("arg_origin");

        nextButton.setOnClickListener( v -> onNext());

        keypad.setAutoStashButtonListener(this);
        // Digit and delete presses arrive in numberPadButtonPressed and deleteButtonPressed on
        // this fragment.
        keypad.keypadPressListener = this;

        // Shows the builder's current amount, which after a view rebuild is the amount typed
        // earlier.
        amountText.setText(amountBuilder.getFormattedAmount());

        TextView title = (TextView) getActivity().findViewById(R.id.title_text);
        // The title view belongs to the host activity, so the activity layout must contain
        // title_text.
        title.setText(R.string.transfer_amount);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() rather than unsubscribe() leaves the composite usable when the view is created
        // again.
        compositeSubscription.clear();
    }


    /**
     * AutoStashKeypadInterface implementation
     */

    @Override
    public void autoStashKeypadButtonPressed() {
        // unimplemented
    }


    /**
     * StashKeypadInterface implementation
     */

    @Override
    public void numberPadButtonPressed(String numberPressed) {
        // Each change to the builder is followed by a redraw, so the text shows what the builder
        // holds.
        amountBuilder.append(numberPressed);
        amountText.setText(amountBuilder.getFormattedAmount());
    }

    @Override
    public void deleteButtonPressed() {
        amountBuilder.removeLast();
        amountText.setText(amountBuilder.getFormattedAmount());
    }


    /**
     * A zero amount does nothing and shows no alert. A nonzero amount goes through
     * passValidations, which shows its own alert when it fails. Both log calls run before the
     * listener, so they are recorded before the flow moves on.
     */
    private void onNext() {
        if (amountBuilder.getAmount() != 0 && passValidations(amountBuilder.getAmount())){
            TransferModel transferModel = new TransferModel();
            transferModel.setAmount(amountBuilder.getAmount());
            transferModel.setOrigin(origin);
            logEvent();
            transactionLogger.logAmountPage(transferModel.getOrigin(), transferModel.getAmount());
            listener.onTransferAmount(transferModel);
        }
    }

    /**
     * Both bounds are inclusive. With a minimum of 5 and a maximum of 1000, the amounts 5 and 1000
     * pass, 4.99 shows the minimum alert and 1000.01 shows the maximum alert. The else-if means at
     * most one alert is shown.
     */
    private boolean passValidations(float amount) {
        boolean amountIsValid = true;

        if (amount < minTransferValue) {
            showMinDepositAmountAlert();
            amountIsValid = false;
        } else if (amount > maxDailyDeposit) {
            showAboveMaxDailyDepositAlert();
            amountIsValid = false;
        }

        return amountIsValid;

    }

    /**
     * The confirm button offers to change the amount to the minimum. The cancel button gets a null
     * listener and leaves the typed amount as it is.
     */
    private void showMinDepositAmountAlert() {
        String title = String.format(getString(R.string.deposit_min_alert_title_format),
                TextFormatUtils.formatMoney(minTransferValue));
        String message = String.format(getString(R.string.deposit_min_alert_message_format),
                TextFormatUtils.formatMoney(minTransferValue));
        String okButtonLabel = String.format(getString(R.string.deposit_min_alert_change_to_format),
                TextFormatUtils.formatMoney(minTransferValue));

        // The host activity must be a BaseActivity, because the alert is presented through that
        // cast.
        AlertDialogFragment alert = Alert.createAlert(title, message, okButtonLabel, getString(R.string.cancel),
                (dialog, which) -> {
                    // Sets exactly the minimum, so a minimum of 5.50 sets the amount to 5.50.
                    amountBuilder.setAmount(minTransferValue);
                    amountText.setText(amountBuilder.getFormattedAmount());
                },
                null);
        ((BaseActivity) getActivity()).presentFragment(alert);
    }

    /**
     * Shows the maximum in the title and message but attaches no action, so the amount stays as
     * typed.
     */
    private void showAboveMaxDailyDepositAlert() {
        String title = String.format(getString(R.string.deposit_max_alert_title_format),
                TextFormatUtils.formatMoney(maxDailyDeposit));
        String message = String.format(getString(R.string.deposit_max_alert_message_format),
                TextFormatUtils.formatMoney(maxDailyDeposit));

        AlertDialogFragment alert = Alert.createAlert(title, message);
        ((BaseActivity) getActivity()).presentFragment(alert);
    }

    /**
     * The amount is sent as the builder's own string form rather than the float; the other
     * properties are fixed.
     */
    protected void logEvent(){

        Map<String, String> properties = new HashMap<>();
        properties.put("action", "choose_amount");
        properties.put("origin", "transfer");
        properties.put("amount", amountBuilder.getAmountString());

        analyticLogger.logEvent("Transaction", properties);
    }


}
