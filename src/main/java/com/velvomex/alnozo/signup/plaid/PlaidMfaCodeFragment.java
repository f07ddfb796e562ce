/*
 * Shows the MFA code entry screen for a bank link: the bank's logo, a prompt and a text field, and
 * sends the typed code to BankLinkService. newInstance packs the arguments into a Bundle, and
 * onAttach injects dependencies, reads those arguments back and logs the screen. onCreateView
 * binds the views and wires the keyboard Send action. Both that action and the menu's next item
 * call submit, which needs the views bound by onCreateView. Requests are held in the injected
 * CompositeSubscription, which is cleared when the view is destroyed so no response handler runs
 * against unbound views.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.model.MfaDevice;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that asks the user to enter an MFA code.
 */
public class PlaidMfaCodeFragment extends PlaidBankLinkFragment {

    /**
     * Bundle keys for the fragment arguments; onAttach reads the bank, relink and origin values
     * back under these same keys.
     */
    private static final String DEVICE_ARG = "device";
    private static final String BANK_INSTITUTION_ARG = "bank_institution";
    private static final String RELINK_ARG = "relink";
    private static final String ARG_ORIGIN = "arg_origin";

    private NestedScrollView rootView;
    private Unbinder unbinder;
    /**
     * Passed unchanged to submitCodeMfa; it is read with a default of false, so a Bundle without
     * the key behaves as false.
     */
    private boolean relink;
    private String origin;

    @BindView(R.id.plaid_mfa_top_image)
    protected ImageView topImageView;
    @BindView(R.id.plaid_mfa_question_label)
    protected TextView questionLabel;
    @BindView(R.id.plaid_mfa_answer_edit)
    protected EditText answerEditText;

    /**
     * Filled by the component's inject call in onAttach; these fields are not private so the
     * injector can assign them directly.
     */
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    BankLinkService bankLinkService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    MixpanelLogger mixpanelLogger;
    @Inject
    DeviceInfo deviceInfo;

    private BankInstitution bankInstitution;

    /**
     * Creates a new instance of the fragment.
     */
    public static PlaidMfaCodeFragment newInstance(MfaDevice device, BankInstitution bankInstitution,
                                                   boolean relink, String origin) {
        // Arguments go in a Bundle rather than constructor fields so they survive the system
        // recreating the fragment.
        Bundle args = new Bundle();
        args.putParcelable(DEVICE_ARG, device);
        args.putParcelable(BANK_INSTITUTION_ARG, bankInstitution);
        args.putBoolean(RELINK_ARG, relink);
        args.putString(ARG_ORIGIN, origin);

        PlaidMfaCodeFragment fragment = new PlaidMfaCodeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must run first because the logging below uses analyticLogger and
        // mixpanelLogger.
        App.getInstance().getAppComponent().inject(this);
        // Without this the host never calls onCreateOptionsMenu, so the next button would not
        // exist.
        this.setHasOptionsMenu(true);

        // The bank must be present, since its name is read below and its logo in onCreateView.
        bankInstitution = getArguments().getParcelable(BANK_INSTITUTION_ARG);
        relink = getArguments().getBoolean(RELINK_ARG, false);
        origin = getArguments().getString(ARG_ORIGIN);

        analyticLogger.logScreenEvent("Reg Flow/Plaid MFA Question-Code");
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName",
                "MFA Enter Code");
        eventInfo.put("Bank", bankInstitution.getName());
        eventInfo.put("Origin",origin);
        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the view itself; the cast
        // requires the layout's root to be a NestedScrollView.
        rootView = (NestedScrollView) inflater.inflate(R.layout.fragment_plaid_mfa_question,
                container, false);

        // Binding must come before any use of the three view fields; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        //populate view
        ImageLoaderUtil.loadImageIntoView(topImageView, bankInstitution
                .getColorImage(deviceInfo.getScreenSize()));
        questionLabel.setText(getString(R.string.mfa_enter_code));
        answerEditText.setHint(getString(R.string.mfa_enter_code_hint));

        // Only the Send keyboard action submits, and it returns true to consume the event; any
        // other action returns false so the default handling still applies.
        answerEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                answerEditText.clearFocus();
                submit();
                return true;
            }
            return false;
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_bank_link_login, menu);

        //ugly, but this is how we can get the item to react like a button
        MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // A menu item with its own action view does not route taps to onOptionsItemSelected, so
        // the click listener goes on the view itself.
        nextItem.getActionView().setOnClickListener(view -> submit());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields. clear() unsubscribes pending requests but, unlike
        // unsubscribe(), leaves the CompositeSubscription usable if the view is created again.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    public void submit() {

        // Only an empty field is rejected; any non-empty text, including spaces, is sent as typed.
        if(answerEditText.getText().length() < 1){
            //show error, because they didn't enter anything
            MessageDialogFragment dialog = AlertFactory.createAlert(
                    getString(R.string.mfa_code_required_title),
                    getString(R.string.mfa_code_required));
            ((BaseActivity)getActivity()).presentFragment(dialog);
        }else{
            // Results are moved to the main thread because both handlers touch UI. Success casts
            // the emitted item to LinkAuthResponse for nextAction, and an error shows an alert
            // with the exception's localized message.
            compositeSubscription.add(
                    bankLinkService.submitCodeMfa(
                            answerEditText.getText().toString(),
                            "plaid", relink)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> nextAction((LinkAuthResponse) o),
                                    throwable -> ((BaseActivity) getActivity()).presentFragment(
                                            AlertFactory.createAlert(
                                                    getString(android.R.string.dialog_alert_title),
                                                    throwable.getLocalizedMessage()))));
        }
    }

}
