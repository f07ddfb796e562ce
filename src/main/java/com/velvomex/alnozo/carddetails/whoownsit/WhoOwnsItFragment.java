/*
 * Shows ownership information for one card, passed in as a Parcelable argument. In normal use it
 * builds a list backed by WhoOwnsItAdapter, fills the header with the card, and then loads related
 * cards from CardsService. It keeps at most four of them and hands them to the adapter on the main
 * thread. In the sign-up flow it inflates a separate layout, binds the header straight onto it,
 * and loads nothing. Injection happens in onCreate before any view work, and subscriptions are
 * cleared when the view is torn down.
 */
package com.velvomex.alnozo.carddetails.whoownsit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.carddetails.CardDetailsRelatedCardsListView;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment containing Who Owns It data.
 */
public class WhoOwnsItFragment extends Fragment {

    public static final String TAG = WhoOwnsItFragment.class.getSimpleName();
    /**
     * Caps how many related cards are listed. With 10 returned cards only the first 4 are shown;
     * with 2, both are shown.
     */
    private static final int RELATED_CARDS_MAX_COUNT = 4;

    @Inject UserManager userManager; // Set in onCreate

    private View rootView;
    private RecyclerView recyclerView;

    private WhoOwnsItAdapter adapter;

    private Card card;

    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    CardsService cardsService;

    /**
     * The "card" key must match the one read back in onCreate.
     */
    public static Bundle makeBundle(Card card) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("card", card);
        return bundle;

    }

    public static WhoOwnsItFragment newInstance(Card card) {

        WhoOwnsItFragment fragment = new WhoOwnsItFragment();
        fragment.setArguments(makeBundle(card));

        return fragment;
    }

    /**
     * The tab title comes from the who_owns_it string resource and is upper-cased. It uses the
     * same bundle as newInstance, so both routes supply the card argument.
     */
    public static FragmentDescriptor getDescriptor(Card card, Context context) {

        return new FragmentDescriptor(WhoOwnsItFragment.class, makeBundle(card), TAG, context.getString(R.string.who_owns_it).toUpperCase());

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before anything uses userManager, cardsService or compositeSubscription;
        // onCreateView relies on them.
        App.getInstance().getAppComponent().inject(this);

        // The fragment has to be created with a bundle from makeBundle, since getArguments() is
        // null when no arguments were set.
        card = getArguments().getParcelable("card");
        adapter = new WhoOwnsItAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // In the sign-up branch recyclerView stays null and the adapter is never attached.
        if( !userManager.isSignUpFlow() ) {
            rootView = inflater.inflate(R.layout.card_details_who_owns_it, container, false);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.card_details_who_owns_it_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            rootView = inflater.inflate(R.layout.card_details_who_owns_signup, container, false);
        }

        // Runs after rootView is assigned, because the sign-up branch of setup binds a header
        // holder directly onto rootView.
        setup();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!userManager.isSignUpFlow()) {
            // Results arrive on the main thread because the adapter's notify calls have to run on
            // the UI thread.
            compositeSubscription.add(cardsService.getRelatedCards()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> onRelatedCardsResponse(response)
                    ));
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // clear() unsubscribes pending requests so a late response cannot touch a destroyed view,
        // while still allowing new subscriptions when the view is recreated.
        compositeSubscription.clear();
    }

    private void setup() {

        if( userManager.isSignUpFlow() ) {
            // The sign-up layout is used as the header view, so it has to contain the same view
            // ids that WhoOwnsItHeaderViewHolder looks up.
            WhoOwnsItHeaderViewHolder vh = new WhoOwnsItHeaderViewHolder(rootView);
            vh.update(card);
        } else {
            adapter.setCard(card);
        }
    }

    final void onRelatedCardsResponse(CardsResponse response) {
        // On an error response nothing changes, and the list keeps showing whatever it had, at
        // first just the header and footer.
        if (!response.hasError()) {
            List<Card> cards = response.getCards();
            // Rechecked here because the flow state is read again at the time the response
            // arrives.
            if (!userManager.isSignUpFlow()) {
                List<CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject> items = new ArrayList<>();
                int size = Math.min(RELATED_CARDS_MAX_COUNT, cards.size());

                for (int i = 0; i < size; i++) {
                    items.add(CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject.fromCard(cards.get(i)));
                }

                adapter.setRelatedCards(items);
            }
        }
    }
}
