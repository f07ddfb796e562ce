package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Data source used to encapsulate a list of cards and sort/label data
 * as well as current sort ordering
 */
public class PortfolioCardsDataSourceWithSort {
    /**
     * These codes also index mTypes, which holds the label for each code at the same position.
     */
    public static final int SORT_INVESTED_AMOUNT = 0;
    public static final int SORT_TOTAL_RETURN = 1;
    public static final int SORT_PERCENT_OF_STASH = 2;
    /**
     * This starts at 0 and mAscending starts false, so a first call of getSortedData(0) sorts
     * ascending. A first call with 1 or 2 sorts descending.
     */
    public  int selectedSorter;
    private boolean mAscending;
    private boolean mShouldSortCurrentPolarity;

    private List<Card> mCards;
    private String[] mTypes;
    /**
     * The comparators read mAscending when they compare, so each sort uses the direction set just
     * before it. Float.parseFloat throws on null or non-numeric strings.
     */
    private Comparator<Card> mInitialInvestmentComparator = new Comparator<Card>() {
        @Override public int compare(Card lhs, Card rhs) {
            float left = Float.parseFloat(lhs.getUserInvestment().getInitialInvestment());
            float right = Float.parseFloat(rhs.getUserInvestment().getInitialInvestment());
            if(left < right) {
                return mAscending ? -1 : 1;
            } else if(left > right) {
                return mAscending ? 1 : -1;
            }
            return 0;
        }
    };
    private Comparator<Card> mTotalGainComparator = new Comparator<Card>() {
        @Override public int compare(Card lhs, Card rhs) {
            float left = Float.parseFloat(lhs.getUserInvestment().getTotalGain());
            float right = Float.parseFloat(rhs.getUserInvestment().getTotalGain());
            if(left < right) {
                return mAscending ? -1 : 1;
            } else if(left > right) {
                return mAscending ? 1 : -1;
            }
            return 0;
        }
    };
    private Comparator<Card> mPercentOfStashComparator = new Comparator<Card>() {
        @Override public int compare(Card lhs, Card rhs) {
            float left = Float.parseFloat(lhs.getUserInvestment().getPercentOfStash());
            float right = Float.parseFloat(rhs.getUserInvestment().getPercentOfStash());
            if(left < right) {
                return mAscending ? -1 : 1;
            } else if(left > right) {
                return mAscending ? 1 : -1;
            }
            return 0;
        }
    };

    public PortfolioCardsDataSourceWithSort() {
        mCards = new ArrayList<>();
        mTypes = new String[3];
        mTypes[0] = "Investment Amount";
        mTypes[1] = "Total Return";
        mTypes[2] = "% of Your Stash";
    }

    /**
     * Set Card Model List
     * @param cards
     */
    public void setCards(List<Card> cards) {
        // Null becomes an empty list. Otherwise the caller's list is kept and later sorted in
        // place by getSortedData.
        if (cards == null) {
            mCards = new ArrayList<>();
        } else {
            mCards = cards;
        }
    }

    /**
     * Get the sort labels for display
     *
     * @return String[] same length as sort labels
     */
    public String[] getSortTypes(){
        return mTypes;
    }

    /**
     * Get the label for a particular sort method
     *
     * @param type the type of sort method
     * @return String sort label
     */
    public String getSortType(int type){
        String sortType;
        switch(type){
            case SORT_INVESTED_AMOUNT:
                sortType = "Investment Amount";
                break;
            case SORT_TOTAL_RETURN:
                sortType = "Total Return";
                break;
            case SORT_PERCENT_OF_STASH:
                sortType = "% of Your Stash";
                break;
            // An unknown type falls back to the investment amount label, which matches the default
            // branch of getSortedData.
            default:
                sortType = "Investment Amount";
        }

        return sortType;
    }

    /**
     * Using the selection provided, sort the underlying data
     * with the provided comparator
     *
     * @param sortType one of the sort types to sort by
     * @return a sorted list of cards
     */
    public List<Card> getSortedData(int sortType) {

        // After setShouldIgnorePolarity, the next call keeps the current direction. The flag then
        // clears, so later calls toggle again.
        if(!mShouldSortCurrentPolarity) {
            if (sortType == selectedSorter) {
                mAscending = !mAscending;
            } else {
                mAscending = false;
            }
        }
        mShouldSortCurrentPolarity = false;

        switch (sortType) {
            case SORT_TOTAL_RETURN:
                Collections.sort(mCards, mTotalGainComparator);
                break;
            case SORT_PERCENT_OF_STASH:
                Collections.sort(mCards, mPercentOfStashComparator);
                break;
            default:
                // Any code other than 1 or 2 sorts by initial investment.
                Collections.sort(mCards, mInitialInvestmentComparator);
        }
        selectedSorter = sortType;
        return mCards;
    }

    /**
     * This affects only the next getSortedData call.
     */
    public void setShouldIgnorePolarity() {
        mShouldSortCurrentPolarity = true;
    }
}
