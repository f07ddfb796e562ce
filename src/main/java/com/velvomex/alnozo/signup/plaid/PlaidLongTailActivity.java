/*
 * Hosts a WebView that runs a bundled bank-login page, then turns the page's result into a bank
 * link request. onCreate reads the bank and flow details from the intent, exposes a bridge object
 * to the page as Android and loads the page, which then calls onPlaidLoad, onSuccess or onExit on
 * that bridge. onSuccess leads to processSuccess, which either fetches accounts or links a known
 * account; the responses reach onAuthenticated or onBankLinked, which show an error, go back or
 * open the next screen. Every request lives in compositeSubscription, which onDestroy clears.
 */
package com.velvomex.alnozo.signup.plaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.misc.ADLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PlaidLongTailActivity extends PinProtectedActivity {

    private String bankId;
    private String bankName;
    private boolean isRelink;
    private String origin;

    @BindView(R.id.signup_plaid_web_view)
    protected WebView webView;
    @BindView(R.id.loader)
    protected ADLoader loader;
    @BindView(R.id.menu_button)
    protected ImageView menuView;

    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    BankLinkService bankLinkService;

    /**
     * Start from another Activity
     */
    public static void startActivity(Context originalActivity,
            String bankId, String bankName, boolean isRelink, String origin) {
        // The extra keys here must match the ones onCreate reads; isRelink travels as a boolean,
        // the other three as strings that may be null.
        Intent intent = new Intent(originalActivity, PlaidLongTailActivity.class);
        intent.putExtra("bank_id", bankId);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("relink", isRelink);
        intent.putExtra("arg_origin", origin);
        originalActivity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs even when the activity is already finishing, so onDestroy can call clear
        // on compositeSubscription without finding it null; views and extras are set up only
        // otherwise.
        App.getInstance().getAppComponent().inject(this);
        if (!isFinishing()) {
            setContentView(R.layout.activity_signup_plaid_longtail);
            ButterKnife.bind(this);
            bankId = getIntent().getStringExtra("bank_id");
            bankName = getIntent().getStringExtra("bank_name");
            // An intent without the relink extra is treated as a first link.
            isRelink = getIntent().getBooleanExtra("relink", false);
            origin = getIntent().getStringExtra("arg_origin");

            menuView.setOnClickListener(view -> onBackPressed());
            webView.getSettings().setJavaScriptEnabled(true);

            // Only methods of the bridge marked JavascriptInterface are reachable from the page,
            // under the global name Android.
            webView.addJavascriptInterface(new PlaidJavascriptInterface(), "Android");
            webView.loadUrl("file:///android_asset/plaid.html");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes any request still running, so its callback does not touch this
        // activity's views after destruction.
        compositeSubscription.clear();
    }

    /**
     * Called from the Javascript interface when the Plaid Link widget has completed
     */
    private void processSuccess(String publicToken, String institutionType, String institutionName,
            String accountId) {
        // Hides the web page while the request runs.
        webView.setVisibility(View.INVISIBLE);

        // The same params feed both branches below; the account id is added only when the page
        // returned one.
        BankLinkService.ParamBuilder params = new BankLinkService.ParamBuilder()
                .setType(institutionType)
                .setBankName(institutionName)
                .setPublicToken(publicToken)
                .setApi("plaid");

        // Auth token only - query Stash for available bank accounts
        if (accountId == null) {
            // Fetch the bank accounts
            compositeSubscription.add(bankLinkService.authenticateBank(params.build(), isRelink)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAuthenticated));
        }
        // Auth token + account ID, we don't need to query for accounts
        else {
            // The account ID is already known, so call linkBankAccount directly
            params.setAccountId(accountId);
            // Both requests are observed on the main thread because their callbacks stop the
            // loader and start activities or dialogs.
            compositeSubscription.add(bankLinkService.linkBankAccount(params.build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBankLinked));
        }
    }

    /**
     * Handles the accounts fetch: an error of type SIMPLE_MESSAGE shows its message in an alert
     * and keeps this screen open, any other error goes back, and success passes the accounts
     * copied into an ArrayList, with the bank name, relink flag and origin, to the account
     * chooser.
     */
    final void onAuthenticated(LinkAuthResponse response) {
        loader.stopLoading();
        if (response.hasError()) {
            if (response.getRequestError().getErrorType()
                    == RequestErrorType.SIMPLE_MESSAGE) {
                MessageDialogFragment dialog = AlertFactory.createAlert(
                        getString(R.string.default_stash_alert),
                        response.getRequestError().getSimpleMessage());

                presentFragment(dialog);
            } else {
                onBackPressed();
            }
        } else {
            PlaidChooseBankAccountActivity.startActivity(this, new ArrayList<Account>(response.getAccounts()),
                    bankName, isRelink, origin);
        }
    }

    /**
     * Same error handling as onAuthenticated; on success the linked account goes to the confirm
     * screen with false as its third argument, alongside the relink flag and origin.
     */
    final void onBankLinked(BankAccountResponse response) {
        loader.stopLoading();
        if (response.hasError()) {
            if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                MessageDialogFragment dialog = AlertFactory.createAlert(
                        getString(R.string.default_stash_alert),
                        response.getRequestError().getSimpleMessage());
                presentFragment(dialog);
            } else {
                onBackPressed();
            }
        } else {
            LinkedBankAccountConfirmActivity.startActivity(this, response.getBankAccount(),
                    false, isRelink, origin);
        }
    }

    /**
     * Needed for webView
     */
    @SuppressWarnings("unused") //lint
    class PlaidJavascriptInterface {

        /**
         * Private, so only this activity creates the bridge; as an inner class it reaches the
         * activity's webView, bankId and methods.
         */
        private PlaidJavascriptInterface() {}

        @JavascriptInterface
        public void onPlaidLoad() {
            // The page calls bridge methods on a background thread, so each one posts its work to
            // the WebView's UI thread before touching views or starting requests.
            webView.post(() -> {
                // With a bank id of abc the page runs startPlaid('abc'); the bank id is placed
                // inside the single quotes as is.
                webView.loadUrl(String.format("javascript:startPlaid('%s');", bankId));
                webView.setVisibility(View.VISIBLE);
            });
        }

        @JavascriptInterface
        public void onSuccess(String token, String institutionType, String institutionName,
                String accountId) {
            webView.post(() -> processSuccess(token, institutionType, institutionName, accountId));
        }

        @JavascriptInterface
        public void onExit() {
            webView.post(PlaidLongTailActivity.this::onBackPressed);
        }
    }
}
