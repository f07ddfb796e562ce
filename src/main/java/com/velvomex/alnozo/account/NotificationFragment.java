/*
 * Account tab that lists the user's notifications in a vertical RecyclerView. It is injected from
 * the host activity's component, so the activity must implement ActivityComponentProvider. The
 * list is requested in onStart and shown when the response has no error, which also hides the
 * progress bar. onResume logs analytics, and onDestroyView cancels pending requests.
 */
package com.velvomex.alnozo.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.notification.NotificationRecyclerAdapter;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.injection.ActivityComponentProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationFragment extends Fragment {

    public static final String TAG = NotificationFragment.class.getSimpleName();

    private NotificationRecyclerAdapter adapter;
    private ProgressBar progressBar;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    UserService userService;

    @Inject
    DeepLinkController deepLinkController;

    /**
     * Describes this page for the pager: the class to create, empty arguments, TAG as the tag
     * matched by AccountManageFragment's page_id lookup, and an upper-cased title from resources.
     */
    public static FragmentDescriptor getDescriptor(Context context) {
        return new FragmentDescriptor(
                NotificationFragment.class,
                new Bundle(),
                TAG,
                context.getString(R.string.notifications).toUpperCase());
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityComponentProvider)getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.account_notifications_layout, container, false);

        // The adapter is given this fragment's own compositeSubscription, userService and
        // deepLinkController.
        adapter = new NotificationRecyclerAdapter(
                compositeSubscription,
                userService,
                deepLinkController);

        progressBar = (ProgressBar) v.findViewById(R.id.notification_progress);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.notification_recyclerview);
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearManager);
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start, so coming back to the page reloads the list. On an error
        // response, the progress bar stays visible and any earlier list remains.
        compositeSubscription.add(
            userService.getNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.hasError()) {
                        adapter.setNotifications(response.getNotifications());
                        progressBar.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume logs a navigation event carrying the tab name, followed by a screen event
        // with the same name.
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Tab Name", "Account - Notification");
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Account Viewed", eventInfo);

        analyticLogger.logScreenEvent("Account - Notification");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear cancels the requests added in onStart but leaves the container usable if the view
        // is created again.
        compositeSubscription.clear();
    }
}
