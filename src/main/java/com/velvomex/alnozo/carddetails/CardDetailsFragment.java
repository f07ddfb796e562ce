/*
 * Shows the details screen for one card: a header with image, title and an investment button, a
 * tabbed ViewPager of pages, a bookmark menu item and an auto-stash keyboard. The fragment acts as
 * the passive view for CardDetailsPresenter, which sets the header, pages and bookmark state
 * through the public setters here. It also wires an AutoStashKeyboardPresenter to three injected
 * passive views. Injection and presenter wiring happen once in onCreate. View binding and both
 * presenters' onStart run in onCreateView, paired with unbind and onStop in onDestroyView, so the
 * presenters only run while views exist.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.CardDetailsBottomSheetPView;
import com.velvomex.mvp.CardDetailsContract;
import com.velvomex.mvp.CardDetailsPresenter;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailAutostashViewHolder;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.FragmentDescriptorPagerAdapter;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.List;

import javax.inject.Inject;

public class CardDetailsFragment extends Fragment implements MyDetailAutostashViewHolder.OnMyDetailHeaderListener, AutoStashUpdatedListener, CardDetailsContract.View {

    /**
     * Action of the local broadcast sent from onAutoStashUpdated, so receivers in this process can
     * react to a changed auto-stash.
     */
    public static final String AUTOSTASH_UPDATED_ACTION = "com.velvomex.alnozo.loader.AutoStashLoader.UPDATE";
    public static final String TAG = CardDetailsFragment.class.getSimpleName();

    @BindView(R.id.card_details_container)
    ViewGroup rootView;
    @BindView(R.id.card_detail_header_imageView)
    ImageView headerImage;
    @BindView(R.id.card_detail_header_investment_button)
    FontedButton investmentButton;
    @BindView(R.id.card_detail_viewpager)
    ViewPager viewPager;
    @BindView(R.id.card_detail_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.card_detail_header_title_textView)
    FontedTextView cardTitle;
    @BindView(R.id.autoStashKeyboard)
    AutoStashKeyboardView autoStashKeyboardView;

    @Inject
    AutoStashKeyboardPView keyboardPView;
    @Inject
    AutoStashKeyboardPresenter keyboardPresenter;
    @Inject
    ConfirmDeleteInvestmentPView confirmDeleteInvestmentPView;
    @Inject
    ApplyMinAmountPView minAmountPView;
    @Inject
    CardDetailsBottomSheetPView bottomSheetPView;
    @Inject
    CardDetailsPresenter cardDetailsPresenter;

    /**
     * Built in onCreate, not onCreateView, so the same adapter and its page list outlive view
     * recreation; pages are nested under the child fragment manager.
     */
    private FragmentDescriptorPagerAdapter adapter;
    private MenuItem bookmarkMenuItem;
    private Unbinder unbinder;

    /**
     * Defaults the origin to "CardView" when the caller gives none.
     */
    public static CardDetailsFragment newInstance(String cardId) {
        return newInstance(cardId, "CardView");
    }

    /**
     * The only way the "card_id" and "arg_origin" arguments that onCreate reads get set; a
     * fragment built without them has no arguments bundle to read.
     */
    public static CardDetailsFragment newInstance(String cardId, String origin) {
        Bundle arguments = new Bundle();
        arguments.putString("card_id", cardId);
        arguments.putString("arg_origin", origin);
        CardDetailsFragment fragment = new CardDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void updateInvestmentButton(@StringRes int stringId, @DrawableRes int drawableId) {
        Drawable buttonDrawable = ContextCompat.getDrawable(getContext(), drawableId);
        investmentButton.setText(getString(stringId));
        // The drawable goes in the right slot of (left, top, right, bottom), so the icon trails
        // the label.
        investmentButton.setCompoundDrawablesWithIntrinsicBounds(null, null, buttonDrawable,
                null);
    }

    public void setHeaderImage(String iconForScreenSize) {
        ImageLoaderUtil.loadImageIntoView(headerImage, iconForScreenSize);
    }

    /**
     * Dereferences bookmarkMenuItem, which is only assigned in onCreateOptionsMenu;
     * setBookmarkChecked has the same precondition.
     */
    public void setBookmarkVisible(boolean visible) {
        bookmarkMenuItem.setVisible(visible);
    }

    public void setTitle(String name) {
        cardTitle.setText(name);
    }

    public void setPages(List<FragmentDescriptor> descriptors) {
        adapter.setPages(descriptors);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
        setHasOptionsMenu(true);
        adapter = new FragmentDescriptorPagerAdapter(getActivity(), getChildFragmentManager());

        // One keyboard presenter drives all three keyboard-related views, and it reports events
        // through the card details presenter.
        keyboardPView.setPresenter(keyboardPresenter);
        confirmDeleteInvestmentPView.setPresenter(keyboardPresenter);
        minAmountPView.setPresenter(keyboardPresenter);
        keyboardPresenter.setEventLogger(cardDetailsPresenter);
        keyboardPresenter.setUpdatedListener(this);
        bottomSheetPView.setPresenter(cardDetailsPresenter);
        // Card id and origin must reach the presenter before setView and before onStart in
        // onCreateView.
        cardDetailsPresenter.setCardId(getArguments().getString("card_id"));
        cardDetailsPresenter.setOrigin(getArguments().getString("arg_origin"));
        cardDetailsPresenter.setView(this);
        try {
            cardDetailsPresenter.setCardDetailListener( (OnCardDetailListener) FragmentUtil.getParentObject(this) );
        } catch (ClassCastException e){
            // Parent is not an OnCardDetailListener; no listener is set
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_details, container, false);
        // Fields marked @BindView are null until this call; the Unbinder is kept so onDestroyView
        // can release them.
        unbinder = ButterKnife.bind(this, view);

        ToolbarUtils.showToolBar((AppCompatActivity) getActivity(), null);
        ToolbarUtils.setToolbarText(getActivity(), "");
        ToolbarUtils.setTransparent(getActivity(), true);

        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so swiping between tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // The keyboard view is attached before the presenters start, so their onStart can already
        // reach bound views.
        keyboardPView.setView(autoStashKeyboardView);
        keyboardPresenter.onStart();
        cardDetailsPresenter.onStart();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected index back to its FragmentDescriptor through the adapter's
                // page list, so positions must match the order given to setPages.
                cardDetailsPresenter.onPageSelected(adapter.getPages().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        investmentButton.setOnClickListener(v -> cardDetailsPresenter.onStartTransaction());
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_card_details, menu);
        bookmarkMenuItem = menu.findItem(R.id.menu_bookmark);
        // Runs only after bookmarkMenuItem is assigned, so presenter calls that touch the bookmark
        // item are safe from here on.
        cardDetailsPresenter.initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and bookmark count as handled and return true; any other item defers to the default
        // handling.
        boolean result = true;
        switch(item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.menu_bookmark:
                cardDetailsPresenter.onBookmarkClick();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the presenters are stopped right after, so they should not
        // call view setters past this point.
        unbinder.unbind();
        keyboardPresenter.onStop();
        cardDetailsPresenter.onStop();
    }

    public void setBookmarkChecked(boolean checked) {
        // Checked shows the selected bookmark icon, unchecked the plain bookmark background.
        int drawableId = checked ? R.drawable.img_bookmark_icon_selected : R.drawable.bg_bookmark;
        bookmarkMenuItem.setIcon(ContextCompat.getDrawable(getContext(), drawableId));
    }

    public void showBookmarkBanner() {
        // A short banner anchored on the root container whose action hands control back to the
        // presenter.
        Snackbar snackbar = Snackbar.make(rootView, getString(R.string.bookmark_banner_copy),
                Snackbar.LENGTH_SHORT);
        snackbar.setAction(getString(R.string.view), view -> {
            cardDetailsPresenter.onBookmarkBannerClick();
        });
        snackbar.show();
    }

    @Override
    public void onAutoStashUpdated(AutoStash autoStash) {
        // Notifies other local listeners first, then refreshes the pager so its pages reflect the
        // updated auto-stash.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(AUTOSTASH_UPDATED_ACTION));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAutoStashButtonCLicked(View view) {
        cardDetailsPresenter.onAutoStashButtonClick();
    }
}
