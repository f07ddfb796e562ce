/*
 * Shows a what-if screen for monthly deposits: two sliders set a deposit amount and a growth
 * figure, and each change is echoed as whole-number text and sent to the graph. On start it asks
 * the user service for the portfolio, whose parsed value seeds the graph. It also asks the
 * auto-stash service for the user's schedule, which rescales the deposit slider and the graph
 * ceiling and relabels the deposit button. Dependencies are injected in onCreate before the
 * glossary view models are built from them. Views are bound in onCreateView and released in
 * onDestroyView only after pending requests are cleared.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.common.WebViewActivity;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.PotentialGraph;
import com.velvomex.widgets.misc.ADSlider;
import com.velvomex.widgets.misc.DisclosureButton;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PotentialFragment extends Fragment implements
        ADSlider.OnSliderChangeListener {

    /**
     * Simple class name, passed as the tag in getDescriptor; renaming the class changes it.
     */
    public static final String TAG = PotentialFragment.class.getSimpleName();

    /**
     * Holds the portfolio and auto-stash subscriptions made in onStart; onDestroyView clears it
     * rather than unsubscribing it, so it can still take new subscriptions when the view is
     * recreated.
     */
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AutoStashService autoStashService;
    @Inject
    UserService userService;
    @Inject
    UserManager userManager;
    @Inject
    BankInfo bankInfo;
    @Inject
    GlossaryViewController glossaryViewController;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    AnalyticLogger analyticLogger;

    /**
     * Built once in onCreate from a fixed slug and reused both for the label text and for the
     * overlay shown on tap.
     */
    private GlossaryViewModel potentialGvm;
    private GlossaryViewModel growthGvm;

    @BindView(R.id.potential_layout_potential_glossary)
    GlossaryEntryView potentialGlossary;
    @BindView(R.id.potential_layout_growth_glossary)
    GlossaryEntryView growthGlossary;
    @BindView(R.id.depositButton)
    FontedButton depositButton;
    @BindView(R.id.disclosureButton)
    DisclosureButton disclosureButton;
    @BindView(R.id.potentialGraph)
    PotentialGraph potentialGraph;
    @BindView(R.id.potential_layout_deposit_amount_text)
    FontedTextView depositAmountText;
    @BindView(R.id.potential_layout_growth_potential_text)
    FontedTextView growthPotentialText;
    @BindView(R.id.topSlider)
    ADSlider topSlider;
    @BindView(R.id.bottomSlider)
    ADSlider bottomSlider;

    private Unbinder mUnbinder;
    /**
     * Null until the first auto-stash response; after that it is never null, because
     * onAutoStashResponse substitutes an empty AutoStash on error.
     */
    private AutoStash autoStash;
    /**
     * Latest values from the bottom and top sliders; onSliderChange updates one of them and then
     * sends both to the graph, so both are seeded in onCreateView before any change arrives.
     */
    private float growthPotential;
    private float depositAmount;

    public static PotentialFragment newInstance() {
        return new PotentialFragment();
    }

    /**
     * Describes this tab with the class, an empty argument bundle, TAG, and the uppercased
     * potential string as its title.
     */
    public static FragmentDescriptor getDescriptor(Context context) {
        return new FragmentDescriptor(PotentialFragment.class, new Bundle(), TAG,
                context.getString(R.string.potential).toUpperCase());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

        String POTENTIAL_SLUG = "potential_monthly_deposit";
        potentialGvm = glossaryViewModelFactory.makeNew(POTENTIAL_SLUG);

        String GROWTH_SLUG = "growth_potential";
        growthGvm = glossaryViewModelFactory.makeNew(GROWTH_SLUG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.mystash_potential_layout, container, false);
        // Fills every @BindView field; the returned Unbinder is kept so onDestroyView can null
        // them again.
        mUnbinder = ButterKnife.bind(this, v);

        depositButton.setOnClickListener(v1 -> HomeActivity.startActivity(getActivity(), AutoStashManageFragment.TAG));

        disclosureButton.setOnClickListener(v12 -> WebViewActivity.startActivity(getActivity(), "Investing Disclosures", "http://www.brokerage-app.example/disclosures"));

        topSlider.setOnSliderChangeListener(this);
        bottomSlider.setOnSliderChangeListener(this);
        // Both sliders start at half their maximum, and their values are then read back directly
        // instead of waiting for a change callback.
        topSlider.setProgress(topSlider.getMax() / 2);
        bottomSlider.setProgress(bottomSlider.getMax() / 2);

        depositAmount = topSlider.getProgressValue();
        growthPotential = bottomSlider.getProgressValue();

        // The cast truncates toward zero, so a value of 250.9 displays as 250.
        depositAmountText.setText(String.valueOf((int) depositAmount));
        growthPotentialText.setText(String.valueOf((int) growthPotential));

        potentialGraph.updateDataValues(depositAmount, growthPotential);

        potentialGlossary.setText(potentialGvm.glossary.getWord());
        potentialGlossary.setOnClickListener(view -> glossaryViewController.overlayGlossary(potentialGvm));

        growthGlossary.setText(growthGvm.glossary.getWord());
        growthGlossary.setOnClickListener(view -> glossaryViewController.overlayGlossary(growthGvm));
        // Runs after binding because it may hide depositButton.
        setup();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Results are delivered on the main thread because the callback touches the graph.
        compositeSubscription.add(userService.getPortfolio().observeOn(AndroidSchedulers.mainThread()).
                subscribe(portfolioResponse -> {
                    if (!portfolioResponse.hasError()) {
                        String value = portfolioResponse.getPortfolio().getPortfolioValue().getRawValue();
                        try {
                            // A non-numeric value skips graph initialisation; the exception is
                            // dropped and nothing else changes.
                            float currentValue = Float.parseFloat(value);
                            potentialGraph.init(currentValue);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }));

        // Every response, whether an error or not, goes through onAutoStashResponse, which always
        // ends in init.
        compositeSubscription.add(autoStashService.getAutoStash().observeOn(AndroidSchedulers.mainThread()).subscribe(autoStashResponse -> onAutoStashResponse(autoStashResponse)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this tab logs a new navigation event and a new
        // screen event.
        Map<String, String> params = new HashMap<>();
        params.put("Tab Name", "POTENTIAL");
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Stash Viewed", params);
        analyticLogger.logScreenEvent("My Stash - POTENTIAL");
    }

    private void setup() {
        // The deposit button is hidden when the user's state is in PENDING_INDETERMINATE_REJECTED
        // or no bank account is on record. Nothing here shows it again, even when init later
        // relabels it.
        if (AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState()) || !bankInfo.hasBankAccount()) {
            depositButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSliderChange(View view, float progress) {
        // Sliders are matched by reference; a callback from any other view changes neither field
        // but still redraws the graph with the current pair.
        if (view == topSlider) {
            depositAmount = progress;
            depositAmountText.setText(String.valueOf((int) depositAmount));
        } else if (view == bottomSlider) {
            growthPotential = progress;
            growthPotentialText.setText(String.valueOf((int) growthPotential));
        }
        potentialGraph.updateDataValues(depositAmount, growthPotential);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing comes first so that pending responses stop before unbind nulls the views they
        // would touch.
        compositeSubscription.clear();
        mUnbinder.unbind();
    }

    private void init() {
        // Only a state of exactly 1 takes this branch. Any other state gets the set-up label and
        // leaves the slider range unchanged.
        if (autoStash != null && autoStash.getState() == 1) {
            depositButton.setText("Update Your Auto-Stash");

            // Convert the per-deposit amount to a monthly amount
            float value = autoStash.getTotalAllocatedAmount();
            // Weekly amounts are multiplied by 4 and bi-weekly amounts by 2, and any other
            // frequency is used as is; getFrequency must not return null or toLowerCase throws.
            switch (autoStash.getFrequency().toLowerCase()) {
                case "weekly":
                    value *= 4.0f;
                    break;
                case "bi-weekly":
                    value *= 2.0f;
                    break;
            }

            // Example: a weekly 30 becomes 120, which is above 100 but not above 500, so the
            // slider tops out at 1000 and the graph at 1080; in every branch the graph ceiling is
            // 1.08 times the slider maximum.
            if (value <= 100) {
                topSlider.setMaximum(500);
                potentialGraph.setMaxMonthlyDeposit(540);
            } else if (value <= 500) {
                topSlider.setMaximum(1000);
                potentialGraph.setMaxMonthlyDeposit(1080);
            } else {
                topSlider.setMaximum(1500);
                potentialGraph.setMaxMonthlyDeposit(1620);
            }
            // Redraws using the top slider's value read after the new maximum is set, not the
            // stored depositAmount.
            potentialGraph.updateDataValues(topSlider.getProgressValue(), growthPotential);
        } else {
            depositButton.setText("Set Up Auto-Stash");
        }
    }

    /**
     * An error response or a missing auto-stash is replaced by an empty AutoStash, so init's null
     * check only matters before the first response arrives.
     */
    public void onAutoStashResponse(AutoStashResponse response) {
        if (!response.hasError() && response.getAutoStash() != null) {
            autoStash = response.getAutoStash();
        } else {
            autoStash = new AutoStash();
        }
        init();
    }

}
