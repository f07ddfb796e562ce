/*
 * Hosts the auto stash screens as child fragments and switches between the setup and about views.
 * Creating the options menu stores the info item and starts loading the auto stash from the
 * service. The result decides whether the setup or the about fragment fills the container, or an
 * error alert is shown. Child fragments call back through OnAutoStashSetupListener, and each
 * switch adjusts the activity's toolbar navigation icon and the info item's visibility.
 * Subscriptions are collected in one CompositeSubscription and cleared in onDestroy.
 */
package com.velvomex.alnozo.autostash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AutoStashManageFragment extends Fragment implements OnAutoStashSetupListener {

    public static final String TAG = AutoStashManageFragment.class.getSimpleName();

    /**
     * Filled from the application component in onCreate, not from the activity.
     */
    @Inject AutoStashService autoStashService;
    @Inject CompositeSubscription compositeSubscription;

    /**
     * The host activity's toolbar, looked up in onCreateView; it is used to swap the navigation
     * icon between menu and back.
     */
    Toolbar toolbar;

    private Unbinder unbinder;

    /**
     * Null until onCreateOptionsMenu runs; every method that toggles it depends on the menu having
     * been created first.
     */
    private MenuItem aboutItem;

    public AutoStashManageFragment() {}

    public static AutoStashManageFragment newInstance() {
        return new AutoStashManageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Without this, onCreateOptionsMenu would never be called, and neither the info item nor
        // the auto stash request would ever exist.
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_auto_stash_manage, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        //hide TabLayout
        getActivity().findViewById(R.id.tablayout_container).setVisibility(View.GONE);
        // The cast assumes the activity layout holds an android.support.v7 Toolbar under this id.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_auto_stash_setup, menu);
        aboutItem = menu.findItem(R.id.menu_info);
        // The request starts here, not in onCreate, so aboutItem is already assigned when the
        // response calls loadFragment.
        requestAutoStash();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.menu_info:
                onAboutInfo();
                // The about screen is showing now, so the info item is hidden to avoid opening it
                // twice.
                aboutItem.setVisible(false);
                return true;
            case android.R.id.home:
                // With no back stack entry this case has no return and falls through to default,
                // handing the home press to the superclass.
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                    toolbar.setNavigationIcon(R.drawable.menu);
                    aboutItem.setVisible(true);
                    return true;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the composite unsubscribes a pending request, so no response reaches a
        // destroyed fragment.
        compositeSubscription.clear();
        unbinder.unbind();
    }

    private void requestAutoStash() {
        // The response is delivered on the main thread, because onAutoStashLoaded replaces
        // fragments and touches menu items.
        compositeSubscription.add(autoStashService.getAutoStash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoStashResponse -> onAutoStashLoaded(autoStashResponse)));
    }

    void onAutoStashLoaded(AutoStashResponse autoStashResponse) {
        if (!autoStashResponse.hasError()) {
            // A response without an auto stash is treated as a fresh AutoStash, so the state check
            // below still has an object to read.
            final AutoStash autoStash = (autoStashResponse.getAutoStash() != null) ?
                    autoStashResponse.getAutoStash(): new AutoStash();

            // A state above zero, for example 1, opens the setup fragment; zero or a negative
            // value shows the about fragment instead.
            if (autoStash.getState() > 0) {
                loadFragment(AutoStashSetupFragment.newInstance());
            } else {
                loadFragment(AutoStashAboutFragment.newInstance());
            }
        } else {
            // On an error no child fragment is loaded; the alert goes through the activity, which
            // must be a BaseActivity.
            MessageDialogFragment alertFragment = AlertFactory.createAlert(
                    getString(R.string.auto_stash_error_title),
                    getString(R.string.auto_stash_error_message));
            ((BaseActivity) getActivity()).presentFragment(alertFragment);
        }
    }

    /**
     * Replaces the container without a back stack entry; the info item is hidden only while the
     * about fragment is shown.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment instanceof AutoStashAboutFragment) {
            aboutItem.setVisible(false);
        } else {
            aboutItem.setVisible(true);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.auto_stash_fragment_container, fragment)
                .commit();
    }

    @Override
    public void onTurnOn() {
        // If the about screen was opened from the info item, popping returns to the previous
        // screen and restores its menu icon and info item. Otherwise the about screen is the first
        // screen, and setup replaces it.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            toolbar.setNavigationIcon(R.drawable.menu);
            aboutItem.setVisible(true);
        } else {
            loadFragment(AutoStashSetupFragment.newInstance());
        }
    }

    @Override
    public void onTurnOff() {
        // Called when a child turns auto stash off, which goes back to the about screen.
        loadFragment(AutoStashAboutFragment.newInstance());
    }

    @Override
    public void onAboutInfo() {
        // Unlike loadFragment, this goes through FragmentUtil.replace; the back icon set here is
        // what the home case above answers by popping the back stack.
        FragmentUtil.replace(getChildFragmentManager(), R.id.auto_stash_fragment_container,
                AutoStashAboutFragment.newInstance());
        toolbar.setNavigationIcon(R.drawable.back);
        aboutItem.setVisible(false);
    }
}
