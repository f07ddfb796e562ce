/*
 * Shows the user's linked bank account and routes them to linking, relinking, micro-deposit
 * confirmation or removal depending on the account state. Each onStart fetches the account from
 * BankAccountService; onBankAccountResponse then reads the current state from the shared BankInfo
 * and setupBankAccountInfo redraws the views for that state. The button handlers read the state
 * again and start the matching activity, while removal asks for confirmation before calling the
 * service. Every network subscription is tracked in one CompositeSubscription that is cleared in
 * onDestroy.
 */
package com.velvomex.alnozo.signup.banking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class BankAccountManageActivity extends PinProtectedActivity {

    @BindView(R.id.menu_button)
    View menuButton;
    @BindView(R.id.bank_account_controller_header_label)
    TextView headerTextView;
    @BindView(R.id.bank_account_controller_account_number_label)
    TextView stashAccountNumberLabel;
    @BindView(R.id.bank_account_controller_bank)
    TextView bankTextView;
    @BindView(R.id.bank_account_controller_plaid_savings)
    TextView accountTypeTextView;
    @BindView(R.id.bank_account_controller_savings_number)
    TextView idTextView;
    @BindView(R.id.bank_account_controller_remove_account_button)
    Button removeButton;
    @BindView(R.id.bank_account_controller_bank_button)
    Button bankAccountButton;
    @BindView(R.id.bank_account_controller_bank_view)
    View topView;
    @BindView(R.id.bank_account_controller_status_label)
    TextView statusTextView;

    /**
     * Each request subscription is kept so a repeated request can first drop the previous one from
     * the composite.
     */
    private Subscription bankAccountSubscription;
    private Subscription removeBankAccountSubscription;
    /**
     * Last account passed to setupBankAccountInfo; the button handlers read its bank name, type
     * and micro-deposit flag.
     */
    private BankAccount bankAccount;
    /**
     * Set from BankInfo just before every redraw; setupBankAccountInfo chooses its labels by
     * switching on this value.
     */
    private BankAccountState bankAccountState;
    /**
     * Passed on to the linking and confirmation activities; onCreate always sets it to "InApp".
     */
    private String origin;

    @Inject
    UserManager userManager;
    @Inject
    BankInfo bankInfo;
    @Inject
    BankAccountService bankAccountService;
    @Inject
    BankAccountTextUtils bankAccountTextUtils;
    @Inject
    CompositeSubscription compositeSubscription;

    public BankAccountManageActivity() {
    }

    public static void startActivity(Context context) {
        startActivity(context, false);
    }

    /**
     * With isDeeplink, HomeActivity is started first with the account-manage fragment tag and this
     * screen afterwards with CLEAR_TOP, so it opens on top of that home screen.
     */
    public static void startActivity(Context context, boolean isDeeplink) {
        Intent bankAccountControllerViewIntent = new Intent(
                context, BankAccountManageActivity.class);

        if (isDeeplink) {
            bankAccountControllerViewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            HomeActivity.startActivity(context, AccountManageFragment.TAG);
        }

        context.startActivity(bankAccountControllerViewIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Layout, binding and listeners are skipped when the activity is already finishing after
        // super.onCreate and injection.
        if (!isFinishing()) {
            setContentView(R.layout.activity_bank_account_manage);

            ButterKnife.bind(this);
            origin = "InApp";
            menuButton.setOnClickListener((view) -> onBackPressed());
            // The remove button starts hidden and is only shown once a fetched account reports it
            // can be cancelled.
            removeButton.setVisibility(View.GONE);
            stashAccountNumberLabel.setText(getString(R.string.bank_account_stash_account_format, userManager.getUser().getApexAtlasAccountId()));
        }
    }

    @Override
    protected void onStart() {
        // Fetching in onStart rather than onCreate refreshes the state each time the screen comes
        // back into view, for example after returning from a linking flow.
        super.onStart();
        getBankAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing unsubscribes every pending request, so no response callback redraws views after
        // the activity is destroyed.
        compositeSubscription.clear();
    }

    /**
     * Redraws from the given account and the current bankAccountState. For example, a cancelable
     * account in DISCONNECTED state shows the remove button, the bank name, account name and
     * masked number, the disconnected header, the relink button and the status alert in upper
     * case. A null account leaves the remove button hidden and the account fields as they were.
     */
    private void setupBankAccountInfo(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
        // Hidden first so that a null account, for example after removal, never leaves a stale
        // remove button showing.
        removeButton.setVisibility(View.GONE);

        if(bankAccount != null) {
            removeButton.setVisibility(bankAccount.isCancelable() ? View.VISIBLE : View.GONE);

            // In NO_ACCOUNT state the bank fields are not filled, and the top view holding them is
            // made invisible by the switch below.
            if (bankAccountState != BankAccountState.NO_ACCOUNT) {
                bankTextView.setText(bankAccount.getBankName());
                accountTypeTextView.setText(bankAccount.getAccountName());
                idTextView.setText(bankAccount.getMaskedAccountNumber());
            }
        }

        switch (bankAccountState) {
            case CONNECTED:
                headerTextView.setText(R.string.bank_account_header_linked);
                topView.setVisibility(View.VISIBLE);
                bankAccountButton.setVisibility(View.INVISIBLE);
                statusTextView.setVisibility(View.INVISIBLE);
                break;
            case PENDING_MICRODEPOSIT:
                headerTextView.setText(R.string.bank_account_header_pending);
                bankAccountButton.setText(R.string.bank_account_confirm_button);
                // The status text comes from the account held in BankInfo, not from the account
                // argument of this method.
                statusTextView.setText(bankAccountTextUtils.getStatusAlertText(bankInfo.getBankAccount()).toUpperCase());
                bankAccountButton.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
                break;
            case DISCONNECTED:
                headerTextView.setText(R.string.bank_account_header_disconnected);
                bankAccountButton.setText(R.string.bank_account_relink_button);
                statusTextView.setText(bankAccountTextUtils.getStatusAlertText(bankInfo.getBankAccount()).toUpperCase());
                bankAccountButton.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
                break;
            case NO_ACCOUNT:
                headerTextView.setText(R.string.bank_account_link_title);
                bankAccountButton.setText(R.string.bank_account_add_button);
                bankAccountButton.setBackgroundResource(R.drawable.drw_button_orange_rounded_corners);
                topView.setVisibility(View.INVISIBLE);
                bankAccountButton.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are set on every redraw and each replaces the one before, so repeated fetches
        // do not stack handlers.
        bankAccountButton.setOnClickListener((v) -> bankAccountButtonPress());
        removeButton.setOnClickListener((v) -> removeButtonPress());
    }

    /**
     * The state is read again from BankInfo instead of trusting the field, so the action matches
     * the latest known state at the moment of the press.
     */
    private void bankAccountButtonPress() {
        bankAccountState = bankInfo.getBankAccountState();

        switch (bankAccountState) {
            case PENDING_MICRODEPOSIT:
                MicroDepositConfirmActivity.startActivity(this, bankAccount.getBankName(), origin);
                break;
            case DISCONNECTED:
                // A disconnected account only starts the PlaidLoginActivity relink when it was not
                // linked by micro deposit; for a micro-deposit account the press starts nothing.
                if (!bankAccount.isMicroDeposit()) {
                    PlaidLoginActivity.startActivity(this,
                                                     bankAccount.getInstitutionType(),
                                                     bankAccount.getBankName(), true,
                                                     this.origin);
                }
                break;
            case NO_ACCOUNT:
                PlaidSelectBankActivity.startActivity(this, false, origin);
                break;
        }
    }

    /**
     * Shows a confirmation dialog; only its positive button calls removeBank, and the cancel
     * button has no listener, so dismissing it removes nothing.
     */
    private void removeButtonPress() {
        MessageDialogFragment fragment = AlertFactory.createAlert(this.getString(R.string.default_stash_alert),
                this.getString(R.string.bank_account_disconnect_confirm_message),
                this.getString(R.string.default_stash_alert_button_ok),
                this.getString(R.string.default_stash_alert_button_cancel), (dialog, which) -> this.removeBank(),
                null);
        presentFragment(fragment);
    }

    /**
     * The previous removal subscription is dropped first, so only the latest request stays in the
     * composite.
     */
    private void removeBank() {
        compositeSubscription.remove(removeBankAccountSubscription);

        // Results are observed on the main thread because the handler below touches views and
        // presents dialogs.
        removeBankAccountSubscription = bankAccountService.cancelMicroDepositBankRelation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((simpleResponse) -> {
                    // On success the screen is redrawn with a null account, which hides the remove
                    // button and lets the state from BankInfo choose the rest; on an error
                    // response a generic network alert is shown instead.
                    if (!simpleResponse.hasError()) {
                        this.onBankAccountResponse(null);
                    } else {
                        MessageDialogFragment fragment = AlertFactory.createAlert(this.getString(R.string.default_stash_alert),
                                this.getString(R.string.default_stash_alert_generic_network_error));
                        presentFragment(fragment);
                    }
                });
        compositeSubscription.add(removeBankAccountSubscription);
    }

    /**
     * Issues the fetch that drives every redraw; the previous fetch subscription is dropped first,
     * so rapid restarts leave only one request tracked.
     */
    private void getBankAccount() {
        compositeSubscription.remove(bankAccountSubscription);
        bankAccountSubscription = bankAccountService.getBank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> this.onBankAccountResponse(response.getBankAccount()));
        compositeSubscription.add(bankAccountSubscription);
    }

    /**
     * The state comes from BankInfo, not from the response, and must be set before
     * setupBankAccountInfo runs because that method switches on it.
     */
    private void onBankAccountResponse(BankAccount response) {
        bankAccountState = bankInfo.getBankAccountState();
        setupBankAccountInfo(response);
    }
}
