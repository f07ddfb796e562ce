/*
 * Collects bank credentials (username, password and, when the bank needs one, a PIN) and submits
 * them through BankLinkService with the "plaid" api. onCreate injects dependencies, reads the
 * arguments written by newInstance and logs analytics. onCreateView binds views, registers
 * validation rules, keyboard actions and the "other" button. submit validates the form, builds the
 * request and delivers the response to nextAction on the main thread or shows the error in a
 * toast. Pending requests are cancelled when the view is destroyed.
 */
package com.velvomex.alnozo.signup.plaid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FormValidator;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.ValidationUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PlaidLoginFragment extends PlaidBankLinkFragment {

    @BindView(R.id.plaid_login_user_text_layout)
    TextInputLayout usernameTextLayout;

    @BindView(R.id.plaid_login_user_text)
    EditText usernameText;

    @BindView(R.id.plaid_login_password_text_layout)
    TextInputLayout passwordTextLayout;

    @BindView(R.id.plaid_login_password_text)
    EditText passwordText;

    @BindView(R.id.plaid_login_pin_text_layout)
    TextInputLayout pinTextLayout;

    @BindView(R.id.plaid_login_pin_text)
    EditText pinText;

    @BindView(R.id.plaid_login_other_button)
    Button otherButton;

    @BindView(R.id.plaid_login_logo)
    ImageView logoImage;

    @Inject
    BankLinkService bankLinkService;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    MixpanelLogger mixpanelLogger;

    private Unbinder unbinder;
    private FormValidator formValidator;

    private String bankType;
    private String bankName;
    private boolean hasPin;
    private boolean relink;


    /**
     * Argument keys here must match those read in onCreate and onCreateView; logo is used only for
     * the header image and origin only for analytics.
     */
    public static PlaidLoginFragment newInstance(String bankType, String bankName, String logo,
                                                 boolean hasPin, boolean relink, String origin) {
        Bundle args = new Bundle();
        args.putString("bank_type", bankType);
        args.putString("bank_name", bankName);
        args.putString("logo", logo);
        args.putBoolean("pin", hasPin);
        args.putBoolean("relink", relink);
        args.putString("arg_origin", origin);

        PlaidLoginFragment fragment = new PlaidLoginFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the loggers are used a few lines below.
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);

        bankType = getArguments().getString("bank_type");
        bankName = getArguments().getString("bank_name");
        // A missing flag reads as false, which hides the PIN field and skips its validation.
        hasPin = getArguments().getBoolean("pin");

        relink = getArguments().getBoolean("relink");
        String origin = getArguments().getString("arg_origin");



        analyticLogger.logScreenEvent("Reg Flow/Plaid Bank Login");

        // Adding entries afterwards relies on newMap returning a mutable map.
        final Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName", "Enter Bank Details");

        eventInfo.put("Bank", bankName);
        eventInfo.put("Origin", origin);

        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_plaid_login, container, false);
        unbinder = ButterKnife.bind(this, root);

        formValidator = new FormValidator(true);
        formValidator.addFormField(usernameText, usernameTextLayout,
                getString(R.string.link_bank_missing_username), FormValidator.emptyPredicate());
        formValidator.addFormField(passwordText, passwordTextLayout,
                getString(R.string.link_bank_missing_password), FormValidator.emptyPredicate());
        // When hasPin is false the rule always passes, so the hidden PIN field never blocks
        // submission; for example hasPin false and an empty PIN gives !false = true.
        formValidator.addFormField(pinText, pinTextLayout,
                getString(R.string.link_bank_missing_pin), value -> !hasPin || !ValidationUtils.isNullOrEmpty(value));

        // INVISIBLE, unlike GONE, keeps the button's space in the layout; no click listener is
        // attached in the relink case.
        if (relink) {
            otherButton.setVisibility(View.INVISIBLE);
        } else {
            otherButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOtherClick();
                }
            });
        }


        passwordText.setOnEditorActionListener((v, actionId, event) -> {
            // Without a PIN the password is the last field, so its Next key submits; with a PIN,
            // returning false lets the default action move focus to the PIN field.
            if (actionId == EditorInfo.IME_ACTION_NEXT && !hasPin) {
                submit();
                return true;
            }

            return false;
        });

        pinText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submit();
                return true;
            }

            return false;
        });

        // GONE removes the PIN field and its space entirely.
        if (!hasPin) {
            pinTextLayout.setVisibility(View.GONE);
        }

        ImageLoaderUtil.loadImageIntoView(logoImage, getArguments().getString("logo"));
        return root;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_bank_link_login, menu);

        final MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // The menu item uses an action view, so the click is handled by a listener on that view.
        nextItem.getActionView().setOnClickListener(view ->
                submit()
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear unsubscribes pending requests so no response reaches nextAction after the views
        // are unbound, and leaves the composite usable if the view is created again.
        compositeSubscription.clear();
    }

    public void submit() {
        if (formValidator.validate(true)) {
            KeyboardUtils.hideSoftKeyboard(getActivity());

            // Only the username is trimmed; spaces in the password and PIN are sent as typed.
            String username = usernameText.getText().toString().trim();
            String password = passwordText.getText().toString();
            String pin = pinText.getText().toString();

            BankLinkService.ParamBuilder paramBuilder = new BankLinkService.ParamBuilder()
                    .setUsername(username)
                    .setPassword(password)
                    .setType(bankType)
                    .setApi("plaid")
                    .setBankName(bankName)
                    .enableAuthList();

            // The PIN is added only for banks that use one, so the empty hidden field is never
            // sent.
            if (hasPin) {
                paramBuilder.setPin(pin);
            }

            // Results are moved to the main thread because both outcomes touch the UI; adding the
            // subscription to the composite lets onDestroyView cancel it.
            compositeSubscription.add(bankLinkService.authenticateBank(paramBuilder.build(), relink)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(linkAuthResponse -> nextAction((LinkAuthResponse) linkAuthResponse),
                            throwable -> Toast.makeText(getActivity(), ((Throwable) throwable).getMessage(),
                                    Toast.LENGTH_LONG).show()));
        }
    }
}
