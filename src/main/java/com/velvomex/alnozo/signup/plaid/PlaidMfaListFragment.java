/*
 * Lets the user choose one MFA authentication method from a list and submits its type to
 * BankLinkService. newInstance bundles the methods, bank, relink flag and origin, and onAttach
 * injects dependencies, reads them back and logs the screen. onCreateView builds one radio button
 * per method and records in options which method type each button id stands for. submit looks the
 * checked button up in options, so it relies on onCreateView having run. Successful responses go
 * to nextAction, and failures are only written to the log.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.model.MfaAuthMethod;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment that displays a set of authentication options to the user.
 */
public class PlaidMfaListFragment extends PlaidBankLinkFragment {

    private static final String AUTH_METHODS_ARG = "auth_methods";
    private static final String BANK_INSTITUTION_ARG = "bank_institution";
    private static final String RELINK_ARG = "relink";
    private static final String ARG_ORIGIN = "arg_origin";

    private List<MfaAuthMethod> authMethods;
    private boolean relink;
    private String origin;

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

    private Unbinder unbinder;

    @BindView(R.id.mfa_question_list_item_text)
    protected TextView question;
    @BindView(R.id.mfa_question_list_item_number)
    protected TextView questionNumber;
    @BindView(R.id.mfa_question_list_item_radio_group)
    protected RadioGroup radioGroup;

    @BindView(R.id.plaid_mfa_top_image)
    protected ImageView topImageView;
    @BindView(R.id.plaid_mfa_top_text)
    protected TextView topText;

    private BankInstitution bankInstitution;
    /**
     * Keys are radio button ids and values are the method types sent on submit; the map is rebuilt
     * in each onCreateView, so ids from an earlier view are dropped.
     */
    private SparseArrayCompat<String> options; //stores radio selection option

    /**
     * Creates a new instance of the fragment.
     */
    public static PlaidMfaListFragment newInstance(List<MfaAuthMethod> authMethods,
                                                   BankInstitution bankInstitution,
                                                   boolean relink, String origin) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type, whatever
        // List the caller passed.
        args.putParcelableArrayList(AUTH_METHODS_ARG, new ArrayList<>(authMethods)); //radio choices
        args.putParcelable(BANK_INSTITUTION_ARG, bankInstitution);
        args.putBoolean(RELINK_ARG, relink);
        args.putString(ARG_ORIGIN, origin);

        PlaidMfaListFragment fragment = new PlaidMfaListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        App.getInstance().getAppComponent().inject(this);
        this.setHasOptionsMenu(true);

        // Injection and these reads come before logging, which needs the loggers and the bank's
        // name.
        authMethods = getArguments().getParcelableArrayList(AUTH_METHODS_ARG);
        bankInstitution = getArguments().getParcelable(BANK_INSTITUTION_ARG);
        relink = getArguments().getBoolean(RELINK_ARG, false);
        origin = getArguments().getString(ARG_ORIGIN);

        analyticLogger.logScreenEvent("Reg Flow/Plaid MFA List");
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName",
                "MFA Code Location");
        eventInfo.put("Bank", bankInstitution.getName());
        eventInfo.put("Origin",origin);
        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_plaid_mfa_list, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        //populate view
        topText.setText(getString(R.string.mfa_auth_option_title));
        questionNumber.setVisibility(View.GONE);
        question.setText(getString(R.string.mfa_auth_option_question));
        options = new SparseArrayCompat<>();

        //load bank logo
        ImageLoaderUtil.loadImageIntoView(topImageView, bankInstitution
                .getColorImage(deviceInfo.getScreenSize()));

        //create radio buttons for auth options
        int radioOne = -1;
        // radioOne starts at -1 and takes the id of the first button only, so the first method
        // becomes the default choice. With an empty list it stays -1, and check(-1) leaves nothing
        // selected.
        for(MfaAuthMethod item : authMethods){
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(
                    R.layout.mfa_radio_item, radioGroup, false);
            // The label joins type and mask; for example, type sms and mask ***12 give "sms:
            // ***12".
            radioButton.setText(String.format("%s: %s", item.getType(), item.getMask()));
            radioGroup.addView(radioButton);

            // The id is read after addView, because RadioGroup gives a child that has no id a
            // generated one when it is added. Two methods with the same type map to the same
            // value.
            options.put(radioButton.getId(), item.getType());

            if(radioOne == -1){
                radioOne = radioButton.getId();
            }
        }

        //set first checked
        radioGroup.check(radioOne);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_bank_link_login, menu);

        //ugly, but this is how we can get the item to react like a button
        MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // Tapping this action view is the only route to submit in this fragment.
        nextItem.getActionView().setOnClickListener(view -> submit());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        // clear() cancels pending submits so no callback runs after the views are unbound, and it
        // keeps the container usable for a new view.
        compositeSubscription.clear();
    }

    public void submit() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and options then yields null
        // for that key.
        String type = options.get(radioGroup.getCheckedRadioButtonId());

        // Handlers run on the main thread. Success casts the item to LinkAuthResponse for
        // nextAction, while an error is only logged under the tag PlaidMfaList.
        compositeSubscription.add(bankLinkService.submitAuthMethodMfa(type,
                "plaid", relink)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> nextAction((LinkAuthResponse) o),
                        throwable -> Log.e("PlaidMfaList", "MFA selection submit failed", throwable)));
    }

}
