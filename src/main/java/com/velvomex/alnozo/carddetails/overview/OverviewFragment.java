/*
 * Shows a card's overview tab as a vertical list. The card travels as a Parcelable under the
 * "card" key, set by newInstance or by the descriptor's bundle, and onCreateView reads it back.
 * onCreate must run first, because it injects the services that setup needs: the glossary factory,
 * the user manager and the adapter's dependencies. setup turns the card into an ordered list of
 * cells, made of a risk header, an optional top-exposure block and a footer. It then passes that
 * list to an OverviewAdapter along with the glossary controller, logger and risk formatter.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.carddetails.CardDetailsInfoCell;
import com.velvomex.alnozo.carddetails.CardDetailsInfoHeaderCell;
import com.velvomex.alnozo.carddetails.OverviewFooterCell;
import com.velvomex.alnozo.carddetails.OverviewHeaderCell;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.Card;
import com.velvomex.api.alnozo.model.Company;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.RiskLevelUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OverviewFragment extends Fragment {
    /**
     * Used as the fragment tag inside the descriptor built by getDescriptor.
     */
    public static final String TAG = OverviewFragment.class.getSimpleName();

    /**
     * OverviewHeaderViewHolder divides a card's risk level by this value to get the bar graph's
     * fill, so a level of 1.5 gives 0.5.
     */
    public static final float MAX_RISK_LEVEL = 3.0f;

    /**
     * The injected fields are package-private so that the members injector in this package can
     * assign them. They stay null until onCreate has run the injection.
     */
    @Inject UserManager userManager;
    @Inject ManifestManager manifestManager;

    @Inject GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject GlossaryViewController glossaryViewController;
    @Inject AnalyticLogger analyticLogger;
    @Inject RiskLevelUtils riskLevelUtils;

    private RecyclerView recyclerView;
    private Card card;

    public static OverviewFragment newInstance(Card card) {
        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(makeBundle(card));
        return fragment;
    }

    /**
     * Builds a descriptor with the same bundle that newInstance uses, so a fragment created from
     * it finds the card under the expected key. The title is the overview string, upper-cased with
     * the default locale.
     */
    public static FragmentDescriptor getDescriptor(Card card, Context context) {
        return new FragmentDescriptor(OverviewFragment.class,
                                      makeBundle(card),
                                      TAG,
                                      context.getString(R.string.overview).toUpperCase());
    }

    public static Bundle makeBundle(Card card) {
        Bundle b = new Bundle();
        // This key must match the one that onCreateView reads with getParcelable.
        b.putParcelable("card", card);

        return b;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement ActivityComponentProvider, or this cast throws
        // ClassCastException. Injection happens here so that every injected field is set before
        // onCreateView calls setup.
        ActivityComponentProvider provider = (ActivityComponentProvider) getActivity();
        provider.getActivityComponent().inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.card_detail_overview, container, false);

        recyclerView = (RecyclerView) layout.findViewById(R.id.card_detail_overview_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The card comes from the fragment arguments each time the view is created, so newInstance
        // or the descriptor bundle must have supplied it.
        card = getArguments().getParcelable("card");

        setup();

        return layout;
    }

    private void setup() {
        List<CardDetailsInfoCell> cardDetailsInfoCells = new ArrayList<>();
        // Adds one info cell per top company, holding its name and formatted allocation, in the
        // order the card returns them.
        for (Company company : card.getTopCompanies()) {
            cardDetailsInfoCells.add(new CardDetailsInfoCell(company.getName(),
                                                             company.getAllocationFormatted()));

        }

        List<Cell> cells = new ArrayList<>();
        GlossaryViewModel glossaryViewModel = glossaryViewModelFactory.makeNew("risk_level");
        // The header cell always comes first and carries the risk-level glossary entry.
        cells.add(new OverviewHeaderCell(card, glossaryViewModel));
        //only show the top exposures if applicable
        if (!cardDetailsInfoCells.isEmpty()) {

            // Reassigning this local variable does not affect the header, which already holds the
            // risk-level model.
            glossaryViewModel = glossaryViewModelFactory.makeNew("top_exposure");
            cells.add(new CardDetailsInfoHeaderCell(glossaryViewModel, getString(R.string.percent_of_total)));
            // For example, three top companies give six cells in all: the header, the exposure
            // header, three company rows and the footer. With no companies, only the header and
            // footer remain.
            cells.addAll(cardDetailsInfoCells);
        }

        GlossaryViewModel underlyingSecurityGvm = glossaryViewModelFactory.makeNew("underlying_security");
        GlossaryViewModel tickerGvm = glossaryViewModelFactory.makeNew("ticker");
        GlossaryViewModel lastPriceGvm = glossaryViewModelFactory.makeNew("last_price");
        GlossaryViewModel dividendYieldGvm = glossaryViewModelFactory.makeNew("dividend_yield");
        GlossaryViewModel expenseRatioGvm = glossaryViewModelFactory.makeNew("expense_ratio");
        // The footer is always the last cell. The sign-up flag from UserManager is passed in for
        // the footer's own use.
        cells.add(new OverviewFooterCell(card,
                                         underlyingSecurityGvm,
                                         tickerGvm,
                                         lastPriceGvm,
                                         dividendYieldGvm,
                                         expenseRatioGvm,
                                         userManager.isSignUpFlow()));

        // The adapter receives the cells in the order built above, and that is the order the rows
        // appear in.
        OverviewAdapter adapter = new OverviewAdapter(cells,
                                                      glossaryViewController,
                                                      analyticLogger,
                                                      riskLevelUtils);
        recyclerView.setAdapter(adapter);
    }
}
