/*
 * Lets the user pick a bank during sign-up or relinking and passes the choice to the parent.
 * Arguments from newInstance are read in onCreate, which also logs the screen. onCreateView builds
 * a two-column grid that is filled from bankLinkService. When long-tail is enabled, it also wires
 * an autocomplete box whose typed text runs searches through plaidService. A picked bank is
 * checked for support before it is forwarded to the parent's OnBankSelectListener, while the
 * micro-deposit choice is forwarded directly. All network subscriptions share
 * compositeSubscription, which onDestroyView clears.
 */
package com.velvomex.alnozo.signup.plaid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.PlaidService;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.Institution;
import com.velvomex.alnozo.signup.banking.OnSelectBankAdapterListener;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectBankFragment extends Fragment implements OnSelectBankAdapterListener, TextWatcher {

    /**
     * The search runs only once the query has at least this many characters, and MAX_BANKS caps
     * how many suggestions are shown.
     */
    private final static int BANKS_THRESHOLD = 3;
    private final static int MAX_BANKS = 3;

    @BindView(R.id.institution_autocomplete_text)
    AutoCompleteTextView mAutoComplete;

    private PlaidSelectBankAdapter adapter;
    private PlaidInstitutionAdapter institutionAdapter;

    private OnBankSelectListener listener;

    private Unbinder unbinder;
    private boolean isRelink;
    private boolean longTailEnabled;
    private String origin;

    @BindView(R.id.topLabel)
    GlossaryEntryView topLabel;

    @BindView(R.id.select_bank_recyclerview)
    RecyclerView recyclerView;

    @Inject
    BankLinkService bankLinkService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    GlossaryViewController glossaryViewController;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    MixpanelLogger mixpanelLogger;
    @Inject
    PlaidService plaidService;

    private Subscription getBanksSubscription;

    /**
     * The argument keys written here are the ones onCreate reads back. Creating the fragment any
     * other way leaves getArguments() null, and onCreate fails.
     */
    public static SelectBankFragment newInstance(boolean relink, boolean longTail, String origin ) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("relink", relink);
        arguments.putBoolean("long_tail", longTail);
        arguments.putString("arg_origin", origin);
        SelectBankFragment fragment = new SelectBankFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider)getActivity()).getActivityComponent().inject(this);
        setHasOptionsMenu(true);
        // Whatever FragmentUtil returns as the parent must implement OnBankSelectListener, or this
        // cast throws.
        listener = (OnBankSelectListener) FragmentUtil.getParentObject(this);
        isRelink = getArguments().getBoolean("relink", false);
        longTailEnabled = getArguments().getBoolean("long_tail", false);
        origin = getArguments().getString("arg_origin");
        analyticLogger.logScreenEvent("Reg Flow/Choose Bank");
        Map<String, String> propertyMap = CollectionUtils.newMap("ScreenName", "Pick Bank");
        // The origin value is sent as-is and may be null if newInstance was given null.
        propertyMap.put("Origin", origin);
        mixpanelLogger.logEvent("BankLink", propertyMap);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_bank, container, false);
        unbinder = ButterKnife.bind(this, v);

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.bank_select_toolbar_title));
        ToolbarUtils.setTransparent(getActivity(), false);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());
        adapter = new PlaidSelectBankAdapter(deviceInfo);
        // This fragment, as an OnSelectBankAdapterListener, receives the grid's selection
        // callbacks.
        adapter.setListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the last item spans the full width, all others take one column
                return position < adapter.getItemCount() - 1 ? 1 : 2;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // When long-tail is off, institutionAdapter stays null and no text watcher is added, so
        // searchBanks and onBankResponse are never reached.
        if (!longTailEnabled) {
            mAutoComplete.setVisibility(View.GONE);
        } else {
            institutionAdapter = new PlaidInstitutionAdapter(getContext());
            institutionAdapter.setListener(this);
            mAutoComplete.setAdapter(institutionAdapter);
            mAutoComplete.addTextChangedListener(this);
        }

        topLabel.setOnClickListener((clickedView) -> {
            GlossaryViewModel model = glossaryViewModelFactory.makeNew(getString(R.string.why_bank_needed_hint_header),
                    getString(R.string.why_bank_needed_hint_message), false);
            glossaryViewController.overlayGlossary(model);
        });
        // The results are observed on the main thread because they touch the adapter. The
        // subscription joins compositeSubscription, so leaving the view cancels a pending load.
        compositeSubscription.add(bankLinkService.getAllInstitutions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> adapter.setItems(response.getInstitutions())));
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts the same as the back button.
                getActivity().onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes everything but leaves the composite usable, so the next
        // onCreateView can add new subscriptions to it.
        compositeSubscription.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The autocomplete view rewrites its text when a suggestion is chosen. Skipping that case
        // stops a chosen bank from starting another search.
        if (!mAutoComplete.isPerformingCompletion()) {
            searchBanks(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onPlaidBankSelected(String bankType, String bankName) {
        // The support check runs before the parent is told anything. On an error, only
        // SIMPLE_MESSAGE errors produce an alert, and other error types leave the screen
        // unchanged.
        compositeSubscription.add(bankLinkService.getInstitutionSupported(bankType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.hasError()) {
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("bank name", bankType);
                        analyticLogger.logEvent("Reg Flow/Choose Bank-bank selected", properties);
                        listener.onPlaidBankSelected(bankType, bankName, isRelink, origin);
                    } else if(response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                        MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), response.getRequestError().getSimpleMessage());
                        ((BaseActivity)getActivity()).presentFragment(fragment);
                    }
                }));
    }

    @Override
    public void onMicroDepositSelected() {
        analyticLogger.logEvent("Reg Flow/Bank Details-more banks");
        listener.onMicroDepositSelected(isRelink, origin);
    }

    private void searchBanks(String query) {
        // Typing "ch" makes no request, while "cha" starts a search.
        if (query.length() >= BANKS_THRESHOLD) {
            // In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes
            // it. This drops the previous search, so an older, slower response cannot overwrite
            // newer suggestions.
            compositeSubscription.remove(getBanksSubscription);
            getBanksSubscription = plaidService.searchBanks(query)
                    .map(institutions -> {
                        // The list is trimmed before it reaches the main thread: seven results
                        // keep the first three, two results keep both. A null or empty result
                        // passes through unchanged.
                        if (institutions != null && !institutions.isEmpty()) {
                            int max = Math.min(MAX_BANKS, institutions.size());
                            institutions = institutions.subList(0, max);
                        }

                        return institutions;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            institutions -> onBankResponse(institutions)
                    );
            compositeSubscription.add(getBanksSubscription);
        }
    }

    public void onBankResponse(List<Institution> institutions) {
        // A null or empty result leaves the suggestions from the previous search in place.
        if (institutions != null && !institutions.isEmpty()) {
            institutionAdapter.setInstitutions(institutions);
        }
    }
}
