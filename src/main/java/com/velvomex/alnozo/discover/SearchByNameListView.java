package com.velvomex.alnozo.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * ListView that displays Card Rows found by name with animation and extra data
 */

public class SearchByNameListView extends ListView
{
	private Context mContext;
	private View mHeaderView;
	private TextView mHeaderTextView;
	private DiscoverCardListAdapter mAdapter;
	@Inject
	CardsService cardsService;
	private Subscription searchSubscription;

	/**
	 * Injects, adds the results header at position 0, wires card clicks and sets the fade
	 * duration.
	 */
	public SearchByNameListView(Context context, AttributeSet attributeSet)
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
					// Every data row here is a Card. position - 1 skips the header, so position 1
					// is the first card.
					Card node = (Card) mAdapter.mDataSource.get(position - 1);
					CardDetailsActivity.startActivity(getContext(), node.getStringId());
				}
			}
		});

		animate().setDuration(150L);
	}

	public void doSearch(String text)
	{
		willStartSearch();
		// Cancels the previous search so a stale response cannot replace newer results.
		if (searchSubscription != null)
		{
			searchSubscription.unsubscribe();
		}
		searchSubscription = cardsService.searchCardsByName(text)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> didFinishSearch(text, response));
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// A search still pending when the view leaves the window no longer holds or changes it.
		if (searchSubscription != null) searchSubscription.unsubscribe();
	}

	private void willStartSearch()
	{
		// Start hidden; the list fades in once results arrive
		setAlpha(0.0f);

		// Clear the background until results arrive
		setBackgroundResource(android.R.color.transparent);

		// Replace the adapter so previous results are cleared
		mAdapter = new DiscoverCardListAdapter(mContext, new ArrayList<>());
		setAdapter(mAdapter);
	}

	private void didFinishSearch(String text,
                                 CardsResponse response)
	{
		// Releases the current search subscription once its response has arrived.
		searchSubscription.unsubscribe();
		// Now that we get back the result, we can set up the new response rows and animate this last change.
		ArrayList<Cell> cards = new ArrayList<>();
		if (!response.hasError())
		{
			cards.addAll(response.getCards());
		}

		mHeaderView.setVisibility(View.VISIBLE);
		mAdapter = new DiscoverCardListAdapter(mContext, cards);
		setAdapter(mAdapter);

		String headerText;

		// Error responses also end up here, with an empty list.
		if (cards.isEmpty())
		{
			// We found no results
			headerText = "No results found for \"" + text + "\"";
			// No results: keep the background transparent
			setBackgroundResource(android.R.color.transparent);
		}
		else
		{
			// If we have results to show, make background visible
			setBackgroundResource(R.color.white);

			String investment_s = "investments";
			// 1 card gives "\"abc\" found in 1 investment"; 5 cards give "5 investments".
			if (cards.size() == 1)
			{
				investment_s = "investment";
			}

			headerText = String.format("\"%s\" found in %s %s", text, cards.size(), investment_s);
		}

		mHeaderTextView.setText(headerText);
		animate().alpha(1.0f);
	}

}
