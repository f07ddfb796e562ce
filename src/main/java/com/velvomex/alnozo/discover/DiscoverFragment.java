package com.velvomex.alnozo.discover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BookmarkResponse;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.FragmentDescriptorPagerAdapter;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.InvestmentCategory;
import com.velvomex.alnozo.model.InvestmentCategoryFactory;
import com.velvomex.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Discover screen with one ViewPager page per manifest category, plus a final bookmarks page.
 * Pages are built only once the bookmark request answers.
 */
public class DiscoverFragment extends Fragment
{
	public static final String TAG = DiscoverFragment.class.getSimpleName();

	@BindView(R.id.discover_viewpager)
	ViewPager viewPager;

	@Inject
	BookmarkService bookmarkService;
	@Inject
	UserManager userManager;
	@Inject
	CompositeSubscription compositeSubscription;
	@Inject
	ManifestManager manifestManager;
	@Inject
	InvestmentCategoryFactory categoryFactory;

	/* TabLayout of the activity that hosts the category tabs. */
	TabLayout tabLayout;

	private List<InvestmentCategory> mCategories;

	private Unbinder unbinder;

	/**
	 * The pageId is stored under "page_id". It is later matched against page tags to choose the
	 * first page shown; null or empty selects nothing.
	 */
	public static DiscoverFragment newInstance(String pageId)
	{
		Bundle args = new Bundle();
		args.putString("page_id", pageId);
		DiscoverFragment fragment = new DiscoverFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Injection must come before onCreateView, which uses manifestManager, categoryFactory and
		// bookmarkService.
		App.getInstance().getAppComponent().inject(this);
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_discover, container, false);
		unbinder = ButterKnife.bind(this, view);

		// Make tab layout visible now when we load the fragment.
		View tabLayoutContainer = getActivity().findViewById(R.id.tablayout_container);
		// The host activity must contain tablayout_container; otherwise this call throws a
		// NullPointerException.
		tabLayoutContainer.setVisibility(View.VISIBLE);

		tabLayout = (TabLayout) getActivity().findViewById(R.id.tablayout);

		// Get categories from manifest (note at this point we don't have the bookmarks cards).
		mCategories = new ArrayList<>(manifestManager.getCategories());
		// Add the bookmarks category to the category list.
		mCategories.add(categoryFactory.makeBookmarkCategory());
		// Set up the Discover tabs as soon as we receive bookmark data from the server.
		//noinspection Convert2MethodRef
		compositeSubscription.add(
				bookmarkService.getBookmarks()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(bookmarkResponse -> handleBookmarkResponse(bookmarkResponse))
		);
		// The pager has no adapter until handleBookmarkResponse runs.
		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.menu_discover, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled;
		int id = item.getItemId();
		switch(id)
		{
			case R.id.menu_search:
				SearchActivity.startActivity(getContext());
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Unsubscribes a pending bookmark request so handleBookmarkResponse is not called after
		// the view is destroyed. clear() leaves the composite able to take new subscriptions.
		compositeSubscription.clear();
		unbinder.unbind();
	}

	/**
	 * Runs on the main thread. Every category page gets the same bookmark id array. On an error
	 * response the array is empty, so no card counts as bookmarked.
	 */
	protected void handleBookmarkResponse(BookmarkResponse bookmarkResponse)
	{
		int[] bookmarkIds;
		if(!bookmarkResponse.hasError())
		{
			// Ids keep response order, e.g. cards with ids 4, 9 and 12 give {4, 9, 12}.
			bookmarkIds = new int[bookmarkResponse.getCards().size()];

			for(int i=0; i<bookmarkResponse.getCards().size(); i++)
			{
				bookmarkIds[i] = bookmarkResponse.getCards().get(i).getId();
			}
		}
		else
		{
			bookmarkIds = new int[0];
		}

		// inject the enriched category list into the ViewPager adapter
		List<FragmentDescriptor> descriptors = new ArrayList<>();
		for(InvestmentCategory category : mCategories)
		{
			descriptors.add(DiscoverCardFragment.getDescriptor(category, bookmarkIds));
		}

		FragmentDescriptorPagerAdapter adapter =
				new FragmentDescriptorPagerAdapter(getContext(), getChildFragmentManager());
		adapter.setPages(descriptors);
		viewPager.setAdapter(adapter);
		// Keeps up to three pages on each side of the current one alive. For example, on page 0,
		// pages 1 to 3 stay created.
		viewPager.setOffscreenPageLimit(3);

		// Finally, we can do the tab layout
		tabLayout.setupWithViewPager(viewPager);

		// Select the requested page, if any
		String subScreen = getArguments().getString("page_id");
		if(!ValidationUtils.isNullOrEmpty(subScreen))
		{
			int position = adapter.getPositionByTag(subScreen);
			// A negative position means no page has that tag, so the pager stays on page 0.
			if(position >= 0)
			{
				viewPager.setCurrentItem(position);
			}
		}
	}
}
