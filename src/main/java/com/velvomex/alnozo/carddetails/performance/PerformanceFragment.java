/*
 * Shows the performance tab for one Card. The card travels in the fragment arguments, and the
 * glossary dependencies are injected from the hosting activity's component. Each time the view is
 * created, the list is rebuilt from the card: header first, then one row per top return, then a
 * disclosure row at the end. The rows go to a PerformanceAdapter that is created once in onCreate
 * and lives as long as the fragment.
 */
package com.velvomex.alnozo.carddetails.performance;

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
import com.velvomex.alnozo.carddetails.CardDetailsInfoCell;
import com.velvomex.alnozo.carddetails.PerformanceDisclosureCell;
import com.velvomex.alnozo.carddetails.PerformanceHeaderCell;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.model.Return;
import com.velvomex.ui.contoller.GlossaryViewController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PerformanceFragment extends Fragment {

    public static final String TAG = PerformanceFragment.class.getSimpleName();

    /**
     * This is the single argument key shared by makeBundle and onCreate, and both must use it for
     * the card to be found again.
     */
    private static final String KEY_CARD = "card";

    private PerformanceAdapter adapter;
    private RecyclerView recyclerView;

    @Inject
    GlossaryViewController glossaryViewController;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;

    private Card card;

    public static PerformanceFragment newInstance(Card card) {
        PerformanceFragment fragment = new PerformanceFragment();
        fragment.setArguments(makeBundle(card));
        return fragment;
    }

    /**
     * Builds a descriptor with the same argument bundle that newInstance uses, so a fragment
     * created from it reads the card the same way. Its title is the localized performance string
     * in upper case.
     */
    public static FragmentDescriptor getDescriptor(Card card, Context context) {
        return new FragmentDescriptor(PerformanceFragment.class, makeBundle(card), TAG,
            context.getString(R.string.performance).toUpperCase());
    }

    public static Bundle makeBundle(Card card) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CARD, card);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before the adapter is built, because the adapter takes the injected
        // GlossaryViewController. The cast also requires the host activity to implement
        // ActivityComponentProvider.
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider)getActivity()).getActivityComponent().inject(this);
        card = getArguments().getParcelable(KEY_CARD);
        adapter = new PerformanceAdapter(glossaryViewController);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_details_performance, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.card_detail_performance_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Rows are rebuilt on every view creation, so a recreated view is filled again from the
        // same card held since onCreate.
        setup();
        return view;
    }

    /**
     * For example, a card with three top returns yields five cells in order: the header, three
     * info rows each showing a time period and its formatted value, and the disclosure. A card
     * with no top returns still gets the header and the disclosure.
     */
    private void setup() {
        List<Cell> cells = new ArrayList<>();

        // Build cells for header
        GlossaryViewModel lastPriceGvm = glossaryViewModelFactory.makeNew("last_price");
        // Each header label gets its own glossary view model keyed by the string given to the
        // factory. The header cell carries all four, so the view holder can show their words and
        // open them on tap.
        GlossaryViewModel dayChangeGvm = glossaryViewModelFactory.makeNew("1_day_change");
        GlossaryViewModel ytdChangeGvm = glossaryViewModelFactory.makeNew("ytd_change");
        GlossaryViewModel historicalPerformanceGvm = glossaryViewModelFactory.makeNew("historical_performance");
        PerformanceHeaderCell headerCell = new PerformanceHeaderCell(card, lastPriceGvm, dayChangeGvm, ytdChangeGvm, historicalPerformanceGvm);
        cells.add(headerCell);

        // Build cells for returns overview
        for (Return mReturn : card.getTopReturns()) {
            cells.add(new CardDetailsInfoCell(mReturn.getTimePeriod(), mReturn.getValueFormated()));
        }

        // Add a cell for the disclosure at the end of the list
        cells.add(new PerformanceDisclosureCell());

        adapter.setCells(cells);
    }
}
