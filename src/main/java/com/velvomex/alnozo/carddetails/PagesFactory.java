/*
 * Builds the ordered list of tab descriptors for a card's detail screen. The my-details page is
 * added first, and only if the card has a user investment. Overview, performance and who-owns-it
 * pages always follow in that order, so the list has three or four entries.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;

import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides fragment descriptors for the fragments presented in card details
 */
@Singleton
public class PagesFactory {

    /**
     * Field-injected, so it is null until the injector has run on this instance.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    public PagesFactory() {
    }

    /**
     * Needs a non-null card. Each call returns a new list.
     */
    public List<FragmentDescriptor> getCardDetailFragmentDescriptors(Card card) {
        List<FragmentDescriptor> pages = new ArrayList<>();

        // Example: a card with an investment gives My Details, Overview, Performance, Who Owns It;
        // a card without one gives only the last three.
        if (card.getUserInvestment() != null) {
            pages.add(MyDetailsFragment.getDescriptor(card, context));
        }
        pages.add(OverviewFragment.getDescriptor(card, context));
        pages.add(PerformanceFragment.getDescriptor(card, context));
        pages.add(WhoOwnsItFragment.getDescriptor(card, context));

        return pages;
    }
}
