/*
 * Backs a RecyclerView that shows a header at position 0, an optional referral row at position 1,
 * and then one cell per CardCellItem, padded so at least six cells appear. initCards wraps the
 * cards into cells, and sortItems reorders them with one of three cell comparators.
 * onBindViewHolder then binds each cell, shifting the position by one or two depending on
 * mReferralEnabled. getItemCount, getItemViewType, isLast and onBindViewHolder all share that same
 * row layout, so a change to the row order must be made in each of them. User taps are forwarded
 * to the OnPortfolioAdapterListener when one is set.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.Card;
import com.velvomex.api.alnozo.model.Portfolio;
import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.InvestmentSortOrder;
import com.velvomex.util.InvestmentSortOrderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PortfolioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for taps on the header, the referral row and the cells; every call site checks for
     * a null listener, so none fire before setListener is called.
     */
    public interface OnPortfolioAdapterListener {
        void onAutoStashClick();
        void onInvestmentClick(Card card);
        void onDiscoverClick();
        void onReferralStart();
        void onReferralInvite(ReferralContact referralContact);
        void onReferralSkip(ReferralContact referralContact);
    }

    /**
     * Lower bound on the number of cells; a shorter card list is padded up to it with one DISCOVER
     * cell and then BLANK cells.
     */
    private static final int MINIMUM_CELL_COUNT = 6;

	/**
	 * Cells shown after the header and the optional referral row; the list position minus that
	 * offset is the index into this list.
	 */
	private List<CardCellItem> mItems;
	/**
	 * When true, setReferralEnabled keeps the referral row off whatever value it is passed.
	 */
	private final boolean mRejectedOrIndeterminate;
	private OnPortfolioAdapterListener mListener;
	private Portfolio mPortfolio;
	private final InvestmentSortOrderUtils investmentSortOrderUtils;
	private final ConversionUtils conversionUtils;
    private final BankInfo bankInfo;

    /**
     * Sizing and colour are read once from resources and handed to each ReferralViewHolder that is
     * created.
     */
    private int mImageRadius;
    private int mImageColor;
    private int mImageTextSize;

	private InvestmentSortOrder sortBy;
	private boolean mAscending;
    private AutoStash autoStash;
	private boolean mReferralEnabled;
	private ReferralContact mReferralContact;
	/**
	 * Height to force on the referral row at its next bind; an animated change sets it to 48dp,
	 * and it is reset to WRAP_CONTENT once a bind applies it.
	 */
	private int mReferralHeight;
	
	private Comparator<CardCellItem> percentOfStashComparator;
	private Comparator<CardCellItem> initialInvestmentComparator;
	private Comparator<CardCellItem> totalGainComparator;

    public PortfolioAdapter(Context context,
                            boolean rejectedOrIndeterminate,
                            InvestmentSortOrderUtils investmentSortOrderUtils,
                            InvestmentSortOrder investmentSortOrder,
                            ConversionUtils conversionUtils, BankInfo plaidInfo) {
        mRejectedOrIndeterminate = rejectedOrIndeterminate;
        this.investmentSortOrderUtils = investmentSortOrderUtils;
        this.conversionUtils = conversionUtils;
        this.bankInfo = plaidInfo;

        percentOfStashComparator = new PortfolioCellInvestmentComparator();
        initialInvestmentComparator = new PortfolioCellInitialInvestmentComparator();
        totalGainComparator = new PortfolioCellTotalGainComparator();

        mImageRadius = context.getResources().getDimensionPixelSize(R.dimen.referral_null_image_radius);
        mImageTextSize = context.getResources().getDimensionPixelSize(R.dimen.referral_portfolio_image_text_size);
        mImageColor = ContextCompat.getColor(context, R.color.referral_null_image_color);

        // A null order falls back to DEFAULT; mAscending starts false, so the first sort is
        // descending.
        sortBy = investmentSortOrder == null ? InvestmentSortOrder.DEFAULT : investmentSortOrder;
        mReferralEnabled = false;
        mReferralHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Builds the placeholder cells so the list shows six cells before any cards arrive; no
        // sort is done here.
        initCards(new ArrayList<Card>());
    }

    /**
     * Rebuilds mItems from scratch: each card becomes a DEFAULT cell, the first free slot below
     * the minimum becomes DISCOVER, and the rest become BLANK. With 2 cards the result is 2
     * DEFAULT, 1 DISCOVER and 3 BLANK; with 6 or more cards there are no free slots and so no
     * DISCOVER cell.
     */
    private void initCards(List<Card> cards) {
    	if(cards == null) cards = new ArrayList<>();
        int count = Math.max(MINIMUM_CELL_COUNT, cards.size());
        boolean hasDiscover = false;
        mItems = new ArrayList<>();
        for(int i = 0; i < count; i++) {
            CardCellItem item;
            if(i < cards.size()) {
                item = new CardCellItem(CellType.DEFAULT, cards.get(i));
            } else if (hasDiscover == false){
                hasDiscover = true;
                item = new CardCellItem(CellType.DISCOVER, null);
            } else {
                item = new CardCellItem(CellType.BLANK, null);
            }
            mItems.add(item);
        }
    }

	public void setCards(List<Card> cards) {
        // The fresh list is sorted with the current order and direction, which setCards leaves
        // unchanged.
        initCards(cards);
        sortItems();
		notifyDataSetChanged();
	}

	public void setPortfolio(Portfolio portfolio) {
		this.mPortfolio = portfolio;
		notifyDataSetChanged();
	}

    public void setAutoStash(final AutoStash autoStash) {
        this.autoStash = autoStash;
        notifyDataSetChanged();
    }

	/**
	 * A change takes effect only when the value differs; a repeat call with the same value does
	 * nothing, including its animated flag.
	 */
	public void setReferralEnabled(boolean enabled, boolean animated) {
        if(mRejectedOrIndeterminate) {
            mReferralEnabled = false;
        } else if(mReferralEnabled != enabled) {
			mReferralEnabled = enabled;
			if(!mReferralEnabled) {
				mReferralContact = null;
			}
			if(animated) {
				// An animated change first binds the row at a fixed 48dp height, and the following
				// bind restores WRAP_CONTENT.
				mReferralHeight = (int)conversionUtils.pxFromDp(48);
			} else {
				mReferralHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			notifyDataSetChanged();
		}
	}

    /**
     * Stores the contact whether or not the row is shown; position 1 is refreshed only while the
     * referral row occupies it.
     */
    public void setReferral(final ReferralContact contact) {
    	mReferralContact = contact;
        if(mReferralEnabled) {
        	notifyItemChanged(1);
        }
    }

	/**
	 * Counts only DEFAULT cells, so the DISCOVER and BLANK padding is excluded; 2 cards give 2,
	 * not 6.
	 */
	public int getInvestmentCardCount() {
        int count = 0;
        for(CardCellItem item : mItems) {
            if(item.getType() == CellType.DEFAULT) {
                count++;
            }
        }
        return count;
	}

    /**
     * Adds one for the header row only; the referral row is not counted.
     */
    public int getExpandableItemPosition(int position) {
        return position + 1;
    }

	public void setListener(final OnPortfolioAdapterListener listener) {
		mListener = listener;
	}

	/**
	 * Picking the current order again flips the direction, while picking another order resets it
	 * to descending. For example, choosing BY_TOTAL_RETURN twice gives descending and then
	 * ascending.
	 */
	public void setSortType(InvestmentSortOrder sortBy) {
		if(this.sortBy == sortBy) {
			mAscending = !mAscending;
		} else {
			mAscending = false;
		}
		this.sortBy = sortBy;
        sortItems();
        notifyDataSetChanged();
	}

	public InvestmentSortOrder getSelectedSortType() {
		return sortBy;
	}

	public String getSelectedSortTypeString() {
        return investmentSortOrderUtils.getLabelFor(sortBy);
	}

	/**
	 * Matches getItemCount() - 1: with 6 cells and the referral row on, the count is 8 and only
	 * position 7 is last.
	 */
	public boolean isLast(int position) {
		int itemCount = mItems.size()+1;
		if (mReferralEnabled) {
			itemCount += 1;
		}
		return position == itemCount-1;
	}
	
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // View types 0, 1 and 2 come from getItemViewType; any other value leaves the holder null.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            final PortfolioHeaderView v = (PortfolioHeaderView) inflater.inflate(R.layout.portfolio_header_view, parent, false);
            holder = new PortfolioHeaderViewHolder(v);
        } else if(viewType == 1) {
        	final View v = inflater.inflate(R.layout.quick_referral_item, parent, false);
        	holder = new ReferralViewHolder(v, mImageColor, mImageRadius, mImageTextSize);
        } else if (viewType == 2) {
            final View v = inflater.inflate(R.layout.portfolio_item_layout, parent, false);
            // Cells keep no holder state; onBindViewHolder casts itemView to PortfolioItemView
            // directly.
            holder = new RecyclerView.ViewHolder(v) {};
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, final int position) {
        if (position == 0) {
            bindHeader(rawHolder);
        } else if(mReferralEnabled && position == 1) {
        	final ReferralViewHolder holder = (ReferralViewHolder)rawHolder;
        	holder.update(mReferralContact);
        	// The pending height is applied once and then reset, so the next bind sees a mismatch
        	// and sets the row back to WRAP_CONTENT.
        	if (mReferralHeight != holder.itemView.getLayoutParams().height) {
        		holder.itemView.getLayoutParams().height = mReferralHeight;
        		holder.itemView.requestLayout();
        		mReferralHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        	}
        	// With a contact, the row wires skip and invite, and both read mReferralContact when
        	// tapped rather than when bound; without a contact, only the start button is wired.
        	if(mReferralContact != null) {
	        	holder.getSkipButton().setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onReferralSkip(mReferralContact);
                    }
                });
	        	holder.getInviteButton().setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onReferralInvite(mReferralContact);
                    }
                });
        	} else {
        		holder.getStartButton().setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onReferralStart();
                    }
                });
        	}
        } else {
            int offset = mReferralEnabled ? 2 : 1;
            int cellPosition = position-offset;
            // Cells fade by position in a cycle of four: cell 0 gets alpha 0.95, cell 3 gets 0.80,
            // and cell 4 starts again at 0.95.
            float alphaOffset = (float)((position-offset) % 4)+1f;
            float startFactor = 1f - (alphaOffset*0.05f);

            final int index = cellPosition;
            final CardCellItem item = mItems.get(index);

            final PortfolioItemView portfolioItem = (PortfolioItemView) rawHolder.itemView;
            portfolioItem.setData(mItems.get(index));
            portfolioItem.setAlpha(startFactor);
            // BLANK cells take the tap but call nothing.
            portfolioItem.setOnClickListener(view -> {
                if (mListener != null) {
                    if (item.getType() == CellType.DISCOVER) {
                        mListener.onDiscoverClick();
                    } else if (item.getType() == CellType.DEFAULT) {
                        mListener.onInvestmentClick(item.getCard());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = mItems.size() + 1;
        if (mReferralEnabled) {
            count += 1;
        }
        return count;
    }

    @Override
	public int getItemViewType(int position) {
        // Must agree with the offsets in onBindViewHolder: type 0 is the header, 1 is the referral
        // row only while it is enabled, and 2 is every cell.
        return (position == 0) ? 0 : (mReferralEnabled && position == 1) ? 1 : 2;
	}

    /**
     * With no portfolio set yet, the header is not updated and no auto stash click listener is
     * attached.
     */
    private void bindHeader(final RecyclerView.ViewHolder viewHolder) {
    	PortfolioHeaderViewHolder header = (PortfolioHeaderViewHolder)viewHolder;
        if (mPortfolio != null) {
            header.updateNormalHeader(mPortfolio, autoStash, bankInfo);
            header.setOnAutoStashClickListener((view) -> {
                if (mListener != null) {
                    mListener.onAutoStashClick();
                }
            });
        }
    }

    /**
     * When mAscending is false the comparator is reversed, so larger values come first; the three
     * comparators themselves sort ascending.
     */
    private void sortItems() {
        switch (sortBy) {
            case BY_TOTAL_RETURN:
                Collections.sort(mItems, mAscending
                        ? totalGainComparator
                        : Collections.reverseOrder(totalGainComparator));
                break;
            case BY_PERCENT_OF_STASH:
                Collections.sort(mItems, mAscending
                        ? percentOfStashComparator
                        : Collections.reverseOrder(percentOfStashComparator));
                break;
            case BY_INVESTMENT_AMOUNT:
                Collections.sort(mItems, mAscending
                        ? initialInvestmentComparator
                        : Collections.reverseOrder(initialInvestmentComparator));
                break;
            default:
                // Any order outside these three cases throws a RuntimeException from both setCards
                // and setSortType.
                throw new RuntimeException(String.format("Sort order: %s is not supported!", sortBy));
        }
    }
}
