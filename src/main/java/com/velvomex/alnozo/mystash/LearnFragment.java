/*
 * Shows the learn tab: a vertical list of posts, fetched each time the view is created, and a
 * loader that stops when posts arrive. Resume logs a tab view and starts a timed analytics event,
 * and pause ends it. The trackingAnalytics flag pairs each start with exactly one end. The request
 * is held in the injected compositeSubscription, which onDestroyView clears so a late response is
 * not applied to a discarded view.
 */
package com.velvomex.alnozo.mystash;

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
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LearnPostResponse;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.widgets.misc.ADLoader;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LearnFragment extends Fragment {

    public static final String TAG = LearnFragment.class.getSimpleName();

    private ADLoader adLoader;
    private LearnAdapter adapter;

    @Inject LearnService learnService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject UserManager userManager;
    @Inject MixpanelLogger mixpanelLogger;
    @Inject AnalyticLogger analyticLogger;
    /**
     * True between the timed start in onResume and its end in onPause.
     */
    private boolean trackingAnalytics;

    public static Fragment newInstance() {
        Fragment fragment = new LearnFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_learn, container, false);

        // A new empty adapter is created with each view, so posts are fetched again below instead
        // of reused.
        adapter = new LearnAdapter();

        RecyclerView learnRecyclerView = (RecyclerView) currentView.findViewById(R.id.learn_recycler_view);
        learnRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                                                                   LinearLayoutManager.VERTICAL,
                                                                   false));
        learnRecyclerView.setAdapter(adapter);

        adLoader = (ADLoader) currentView.findViewById(R.id.loader);

        compositeSubscription.add(learnService.getLearnPosts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((LearnPostResponse response) -> {
                    // On an error response the loader keeps running and the list stays empty.
                    if (!response.hasError()) {
                        adapter.setItems(response.getPosts());
                        adLoader.stopLoading();
                    }
                }));

        return currentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Tab Name", "LEARN");
        analyticLogger.logEvent("Stash Viewed", eventInfo);
        analyticLogger.logScreenEvent("My Stash - LEARN");

        startTrackingAnalytics();
    }

    @Override
    public void onPause() {
        super.onPause();

        stopTrackingAnalytics();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a fetch still in flight; clear leaves the composite able to hold the request
        // made by the next onCreateView.
        compositeSubscription.clear();
    }

    /**
     * The guard stops a repeated resume without a pause from restarting the timer.
     */
    private void startTrackingAnalytics() {
        if(!trackingAnalytics) {
            mixpanelLogger.timeEvent("Learn");
            trackingAnalytics = true;
        }
    }

    private void stopTrackingAnalytics() {
        if(trackingAnalytics) {
            // Ends the timed Learn event, tagged with the same ArticleList screen name that
            // LearnAdapter passes when opening a post.
            Map<String, String> eventProperties = CollectionUtils.newMap("ScreenName", "ArticleList");
            mixpanelLogger.logEvent("Learn", eventProperties);
            trackingAnalytics = false;
        }
    }
}
