/*
 * Shows company search results as a ListView in which each company row is followed by its card
 * rows, under a header that sums up the result. doSearch() hides the list and swaps in an empty
 * adapter, then subscribes to the card service; an earlier search is unsubscribed, so only the
 * latest reply reaches didFinishSearch() on the main thread. didFinishSearch() flattens the reply
 * into one list, installs the two-type adapter, sets the header text and background, then fades
 * the list in. Clicks subtract one from the position for the header, and only card rows open the
 * details screen.
 */
package com.velvomex.alnozo.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.CardsByCompanyResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.model.CompanyWithCards;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ListView that displays Company Headers and Card Rows with animation and extra data
 */

public class SearchByCompanyListView extends ListView
{
	/**
	 * Mixes company rows (type 0) with card rows (type 1); it draws company rows itself and leaves
	 * card rows to the parent adapter.
	 */
	public class SearchByCompanyListAdapter extends DiscoverCardListAdapter
	{
		public SearchByCompanyListAdapter(Context context, ArrayList<Cell> data)
		{
			super(context, data);
		}

		@Override
		public int getItemViewType(int position)
		{
			Cell thisNode = mDataSource.get(position);

			// This must agree with the count of 2 from getViewTypeCount(), so the ListView only
			// hands back a recycled view of the same type.
			return (thisNode instanceof CompanyWithCards) ? 0 : 1;
		}

		@Override
		public int getViewTypeCount()
		{
			return 2;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			Cell thisNode = mDataSource.get(position);

			if (thisNode instanceof CompanyWithCards)
			{
				CompanyListViewHolder holder;

				// Because recycling is per type, a non-null convertView here came from a company
				// row and carries a CompanyListViewHolder tag.
				if (convertView == null)
				{
					holder = new CompanyListViewHolder();
					convertView = inflater.inflate(R.layout.search_company_row_item, parent, false);
					holder.topTextView = (TextView) convertView.findViewById(R.id.search_company_row_top_text_view);
					holder.bottomTextView = (TextView) convertView.findViewById(R.id.search_company_row_bottom_text_view);
					convertView.setTag(holder);
				}
				else
				{
					holder = (CompanyListViewHolder) convertView.getTag();
				}

				int cardCount = ((CompanyWithCards) thisNode).getCards().size();
				String investment_s = "investments";
				// Singular only for exactly one card: 1 gives "found in 1 investment", while 0 or
				// 3 give "investments".
				if (cardCount == 1)
				{
					investment_s = "investment";
				}
				String foundIn = "found in " + cardCount + " " + investment_s;
				holder.topTextView.setText(((CompanyWithCards) thisNode).getCompany().getName());
				holder.bottomTextView.setText(foundIn);
				// The row view is marked disabled; the click listener separately returns early for
				// company rows.
				convertView.setEnabled(false);

				return convertView;
			}
			else
			{
				return super.getView(position, convertView, parent);
			}

		}
	}

	private static class CompanyListViewHolder
	{
		public TextView topTextView;
		public TextView bottomTextView;
	}

	private Context mContext;
	private View mHeaderView;
	private TextView mHeaderTextView;
	private DiscoverCardListAdapter mAdapter;
	@Inject
	CardsService cardsService;
	private Subscription searchSubscription;

	public SearchByCompanyListView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		App.getInstance().getAppComponent().inject(this);

		mContext = context;

		mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.search_results_header_layout, this, false);
		mHeaderTextView = (TextView) mHeaderView.findViewById(R.id.search_results_header_text_view);
		addHeaderView(mHeaderView);

		setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The first position is the header, so if they clicked there, ignore and return now.
				if (position != 0)
				{
					// Positions count the header added above, so position 1 maps to data index 0.
					Cell cell = mAdapter.mDataSource.get(position - 1);
					if (cell instanceof CompanyWithCards)
					{
						// Company rows lead nowhere; only Card cells open the details screen.
						return;
					}
					CardDetailsActivity.startActivity(getContext(), ((Card) cell).getStringId());
				}
			}
		});

		// Sets the duration for the alpha fade started in didFinishSearch().
		animate().setDuration(150L);
	}

	public void doSearch(String text)
	{
		willStartSearch();
		// Unsubscribing the previous request keeps a slow earlier reply from overwriting newer
		// results.
		if (searchSubscription != null)
		{
			searchSubscription.unsubscribe();
		}
		searchSubscription = cardsService.searchCardsByCompany(text)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> didFinishSearch(text, response));
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Drop a pending search so it no longer holds or changes this view.
		if (searchSubscription != null)
		{
			// Nulling the field lets a later doSearch() start without unsubscribing this one
			// again.
			searchSubscription.unsubscribe();
			searchSubscription = null;
		}
	}

	private void willStartSearch()
	{
		// Start hidden; the list fades in once results arrive
		setAlpha(0.0f);

		// Clear the background until results arrive
		setBackgroundResource(android.R.color.transparent);

		// Replace the adapter so previous results are cleared
		mAdapter = new DiscoverCardListAdapter(mContext, new ArrayList<Cell>());
		setAdapter(mAdapter);
	}

	private void didFinishSearch(String text,
								 CardsByCompanyResponse response)
	{
		// Stays 0 when the reply has an error, so the header then shows the no-results text.
		int companyCount = 0;
		// Now that we get back the result, we can set up the new response rows and animate this last change.
		ArrayList<Cell> arr = new ArrayList<Cell>();
		if (!response.hasError())
		{
			companyCount = response.getCompanies().size();
			for (CompanyWithCards company : response.getCompanies())
			{
				// Each company is followed directly by its cards, e.g. company A with two cards
				// and B with one give [A, a1, a2, B, b1], the order the click listener indexes
				// into.
				arr.add(company);
				arr.addAll(company.getCards());
			}
		}

		// willStartSearch() installed a plain adapter; this one adds the company row type.
		mAdapter = new SearchByCompanyListAdapter(mContext, arr);
		setAdapter(mAdapter);

		String headerText = "No results found for \"" + text + "\"";

		if (companyCount > 0)
		{
			// If we have results to show, make background visible
			setBackgroundResource(R.color.white);
			String company_s = "companies";
			if (companyCount == 1)
			{
				company_s = "company";
			}

			// For the search text abc and two companies this gives "abc" found in 2 companies.
			headerText = String.format("\"%s\" found in %s %s", text, companyCount, company_s);
		}
		else
		{
			// No results: keep the background transparent
			setBackgroundResource(android.R.color.transparent);
		}

		mHeaderTextView.setText(headerText);
		animate().alpha(1.0f);
	}

}
