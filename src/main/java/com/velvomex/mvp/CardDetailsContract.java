/*
 * Defines the two sides of the card details screen. The Presenter receives a card id, an origin, a
 * View and a listener, then reacts to bookmark, auto-stash and page-change events. The View only
 * shows what it is given: a title, a header image, a list of pages, bookmark state, a banner and
 * the investment button's look.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.carddetails.OnCardDetailListener;
import com.velvomex.alnozo.common.FragmentDescriptor;

import java.util.List;

/**
 * Describes the model-view-presenter contract for the CardDetails screen.
 */
public interface CardDetailsContract {
    /**
     * Describes the CardDetails screen.
     */
    interface Presenter extends BasePresenter {

        void initialize();

        void setCardId(String cardId);

        void setOrigin(String origin);

        /**
         * The View passed in here is this contract's nested View interface, not an Android view.
         * The presenter sends all screen updates through it.
         */
        void setView(View view);

        void onAutoStashButtonClick();

        void onBookmarkClick();

        void onBookmarkBannerClick();

        void onPageSelected(FragmentDescriptor fragmentDescriptor);

        void setCardDetailListener(OnCardDetailListener listener);
    }

    /**
     * Describes the View side of
     * {@link CardDetailsContract}.
     */
    interface View {

        void setTitle(String title);

        void setHeaderImage(String headerImage);

        void setPages(List<FragmentDescriptor> pages);

        void setBookmarkVisible(boolean visible);

        void setBookmarkChecked(boolean checked);

        void showBookmarkBanner();

        /**
         * Both arguments are plain ints. Nothing here checks them, so callers must pass ids that
         * the implementation can resolve.
         */
        void updateInvestmentButton(int stringId, int colorId);
    }
}
