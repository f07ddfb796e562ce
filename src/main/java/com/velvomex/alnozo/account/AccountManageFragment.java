/*
 * Hosts the account screen: a header with the signed-in user's name, risk level and avatar, above
 * a tab strip and a pager with three child pages. newInstance stores an optional page tag in the
 * arguments. onCreate injects userManager and riskLevelUtils, which setupProfileViews later reads.
 * onCreateView binds the views, hides the activity's own tab container, wires the page descriptors
 * through an adapter to the pager and tabs, and then jumps to the requested page. onDestroyView
 * releases the bindings made in onCreateView.
 */
package com.velvomex.alnozo.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.FragmentDescriptorPagerAdapter;
import com.velvomex.alnozo.common.FragmentDescriptorUtils;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountManageFragment extends Fragment {

    public static final String TAG = AccountManageFragment.class.getSimpleName();

    private Unbinder unbinder;

    @BindView(R.id.accountAvatar)
    ImageView accountAvatar;
    @BindView(R.id.accountFullName)
    TextView accountFullName;
    @BindView(R.id.accountRiskProfile)
    TextView accountRiskProfile;

    @BindView(R.id.account_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.account_viewpager)
    ViewPager viewPager;

    @Inject
    UserManager userManager;

    @Inject
    RiskLevelUtils riskLevelUtils;

    /**
     * The tag is read back in onCreateView and matched against the descriptor tags, such as
     * NotificationFragment.TAG. A null or empty tag leaves the first page showing.
     */
    public static AccountManageFragment newInstance(String pageId) {
        Bundle args = new Bundle();
        args.putString("page_id", pageId);

        AccountManageFragment fragment = new AccountManageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate so the injected fields are set before onCreateView runs
        // setupProfileViews.
        App.getInstance()
                .getAppComponent()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account_manage, container, false);

        unbinder = ButterKnife.bind(this, v);

        // This hides a view owned by the host activity, so the activity's layout must contain
        // tablayout_container. If it does not, findViewById returns null and this line throws.
        getActivity().findViewById(R.id.tablayout_container).setVisibility(View.GONE);

        // Create descriptors for pages to be shown
        List<FragmentDescriptor> accountPages = makeDescriptors();
        // The child fragment manager makes this fragment the owner of the pages, so they are torn
        // down along with it.
        FragmentDescriptorPagerAdapter accountPagerAdapter =
                new FragmentDescriptorPagerAdapter(getContext(), getChildFragmentManager());
        accountPagerAdapter.setPages(accountPages);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so swiping
        // does not recreate their views.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(accountPagerAdapter);
        // The tabs are built from the adapter that was set just above.
        tabLayout.setupWithViewPager(viewPager);

        // Allow a fragment to be indicated for viewing in the viewPager
        String pageId = getArguments().getString("page_id");
        if (ValidationUtils.isNotNullAndNotEmpty(pageId)) {
            // Only an index above 0 triggers a jump, because the pager already starts at 0. Any
            // other result leaves the first page showing. For example, a tag found at the third
            // descriptor gives 2, and the pager moves there without animation.
            int pageIndex = FragmentDescriptorUtils.getIndexByDescriptorTag(accountPages, pageId);

            if (pageIndex > 0) {
                viewPager.setCurrentItem(pageIndex, false);
            }
        }

        setupProfileViews();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Fills the header from userManager and expects getUser to return a user. A null profile
     * leaves the avatar as the layout set it. With no avatar URL, a circle bitmap of the user's
     * initials is drawn, sized by two dimension resources and tinted with a placeholder color.
     * Otherwise the URL is loaded into the same view as a circle image.
     */
    private void setupProfileViews() {
        User currentUser = userManager.getUser();
        Profile userProfile = userManager.getProfile();

        accountFullName.setText(currentUser.getFullName());
        // The display string from riskLevelUtils is placed into a format string resource, so the
        // surrounding wording comes from resources.
        String riskLevelLabel = getString(
                R.string.account_risk_profile_format,
                riskLevelUtils.riskLevelDisplayString(currentUser.getRiskLevel()));
        accountRiskProfile.setText(riskLevelLabel);
        if (userProfile != null) {
            if (ValidationUtils.isNullOrEmpty(userProfile.getAvatarUrl())) {
                char[] initials = TextFormatUtils.getInitials(currentUser);
                int imageTextSize =
                        getResources().getDimensionPixelSize(R.dimen.account_layout_avatar_text_size);
                int imageRadius =
                        getResources().getDimensionPixelSize(R.dimen.account_layout_avatar_size);
                int imageColor =
                        ContextCompat.getColor(getContext(), R.color.generic_null_image_color);
                accountAvatar.setImageBitmap(
                        ImageLoaderUtil.circleInitialImage(
                                initials, "lato_light", imageTextSize, imageRadius, imageColor));
            } else {
                ImageLoaderUtil.loadCircleImage(userProfile.getAvatarUrl(), accountAvatar);
            }
        }
    }

    /**
     * This order sets both the tab order and the indexes used by the page_id lookup: account
     * first, history second, notifications third.
     */
    private List<FragmentDescriptor> makeDescriptors() {
        List<FragmentDescriptor> fragmentDescriptors = new ArrayList<>();
        fragmentDescriptors.add(AccountFragment.getDescriptor(getContext()));
        fragmentDescriptors.add(AccountHistoryFragment.getDescriptor(getContext()));
        fragmentDescriptors.add(NotificationFragment.getDescriptor(getContext()));
        return fragmentDescriptors;
    }
}
