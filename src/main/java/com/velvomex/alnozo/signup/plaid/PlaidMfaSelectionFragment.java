/*
 * Builds the MFA selection step of the bank link flow from fragment arguments and sends the chosen
 * answers to the bank link service. newInstance packs the questions, institution, relink flag and
 * origin into arguments; onAttach injects dependencies, reads them back and logs the screen;
 * onCreateView hands the questions and the institution's logo to a PlaidSelectionAdapter. The Next
 * menu action calls submit, whose reply goes to the base class's nextAction on the main thread,
 * and pending requests live in compositeSubscription until the view is destroyed.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.model.MfaSelection;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the MFA selection questions, each with its answers as radio buttons, and submits the
 * chosen answers together.
 */
public class PlaidMfaSelectionFragment extends PlaidBankLinkFragment {

    /**
     * Argument keys; newInstance writes and onAttach reads each one, so both must change together.
     */
    private static final String SELECTIONS_ARG = "selections";
    private static final String BANK_INSTITUTION_ARG = "bank_institution";
    private static final String RELINK_ARG = "relink";
    private static final String ARG_ORIGIN = "arg_origin";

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

    private List<MfaSelection> selections;
    private BankInstitution bankInstitution;
    private boolean relink;
    private String origin;
    private PlaidSelectionAdapter adapter;

    public static PlaidMfaSelectionFragment newInstance(List<MfaSelection> selections,
                                                        BankInstitution bankInstitution,
                                                        boolean relink, String origin) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes only that type; a null
        // selections list throws here.
        args.putParcelableArrayList(SELECTIONS_ARG, new ArrayList<>(selections));
        args.putParcelable(BANK_INSTITUTION_ARG, bankInstitution);
        args.putBoolean(RELINK_ARG, relink);
        args.putString(ARG_ORIGIN, origin);

        PlaidMfaSelectionFragment fragment = new PlaidMfaSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes first: the loggers used below stay null until this line fills them.
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);

        // Arguments exist only when the fragment was made through newInstance; one made directly
        // has none and getArguments returns null.
        selections = getArguments().getParcelableArrayList(SELECTIONS_ARG);
        bankInstitution = getArguments().getParcelable(BANK_INSTITUTION_ARG);
        relink = getArguments().getBoolean(RELINK_ARG, false);
        origin = getArguments().getString(ARG_ORIGIN);

        analyticLogger.logScreenEvent("Reg Flow/Plaid MFA Selection");
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName", "MFA Selection");
        // The institution argument must be set, since its name is read here and its image in
        // onCreateView.
        eventInfo.put("Bank", bankInstitution.getName());
        eventInfo.put("Origin", origin);
        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plaid_mfa_selection, container, false);

        // The logo is picked by the device's screen size; submit later asks this adapter for the
        // answers, so it relies on the view having been created.
        adapter = new PlaidSelectionAdapter(bankInstitution.getColorImage(deviceInfo.getScreenSize()),
                selections);
        RecyclerView recyclerView = rootView.findViewById(R.id.plaid_mfa_selection_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_bank_link_login, menu);

        MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // The Next item uses an action view, so its click goes through the view's own listener
        // rather than onOptionsItemSelected.
        nextItem.getActionView().setOnClickListener(view -> submit());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here unsubscribes a submit still in flight, so nextAction is not called once
        // the view is gone; clear keeps the composite usable for later adds.
        compositeSubscription.clear();
    }

    public void submit() {
        // Answers go out with the provider tag and the relink flag; a failure is only logged, so
        // the screen stays as it was for another try.
        compositeSubscription.add(bankLinkService.submitSelectionMfa(adapter.getAnswers(),
                "plaid", relink)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::nextAction,
                        throwable -> Log.e("PlaidMfaSelection", "MFA selection submit failed", throwable)));
    }
}
