/*
 * Runs the onboarding carousel. onCreateView builds a ViewPager whose pages are TextViews filled
 * from a string array. onNext, called by the host's Next button, moves forward one page, or past
 * the last page reports the end to the host through OnboardingDeviceSwipeListener. pager is set in
 * onCreateView and read in onNext, so onNext needs the view to exist.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.utils.CollectionUtils;

import javax.inject.Inject;

/**
 * The onboarding carousel: one page per entry of onboarding_device_swipe_pages. Next moves one
 * page on; Next on the last page tells the host the swipe has ended.
 */
public class OnboardingDeviceSwipeFragment extends Fragment implements OnboardingFragment {

    @Inject
    MixpanelLogger mixpanelLogger;

    private OnboardingDeviceSwipeListener listener;
    private ViewPager pager;

    public static OnboardingDeviceSwipeFragment newInstance() {
        return new OnboardingDeviceSwipeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach here, so mixpanelLogger is ready by onCreateView, where it
        // is used.
        App.getInstance().getAppComponent().inject(this);
        // The host must implement OnboardingDeviceSwipeListener, or this cast throws.
        listener = (OnboardingDeviceSwipeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.onboarding_device_swipe_fragment, container, false);

        // The adapter below captures this array, and its length fixes the page count.
        String[] pages = getResources().getStringArray(R.array.onboarding_device_swipe_pages);
        pager = v.findViewById(R.id.onboarding_device_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, because instantiateItem returns the TextView
                // it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = (TextView) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.onboarding_device_swipe_page, container, false);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the container holds only
                // pages the pager still keeps.
                container.removeView((View) object);
            }
        });

        mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "Onboarding Carousel"));

        return v;
    }

    @Override
    public void onNext() {
        // With three pages, onNext on index 1 moves to 2; on index 2, next is 3, which is not less
        // than 3, so the host is told instead.
        int next = pager.getCurrentItem() + 1;
        if (next < pager.getAdapter().getCount()) {
            pager.setCurrentItem(next);
        } else {
            listener.onSwipeEnd();
        }
    }
}
