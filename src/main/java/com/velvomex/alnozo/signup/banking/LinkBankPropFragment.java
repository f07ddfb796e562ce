/*
 * Shows the registration screen that invites the user to link a bank, and reports the choice to
 * its host through OnLinkBankPropListener. onCreate injects the dependencies, resolves the
 * listener and logs the screen. onCreateView binds the buttons and, if a bank is already connected
 * or pending, starts the first-investment screen. The link button calls the listener directly. The
 * skip button opens a dialog: one handler links anyway, and the other saves sign-up step 2 to the
 * server and tells the listener only after a response without an error. Subscriptions and view
 * bindings are released in onDestroyView.
 */
package com.velvomex.alnozo.signup.banking;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.investment.FirstInvestmentActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class LinkBankPropFragment extends Fragment {

    @Inject
    BankInfo bankInfo;
    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    MixpanelLogger mixpanelLogger;

    @BindView(R.id.signup_link_bank_button)
    Button linkButton;
    @BindView(R.id.signup_link_bank_skip_button)
    TextView skipText;

    /**
     * Set once in onCreate and used by both the link and the skip paths.
     */
    private OnLinkBankPropListener listener;
    /**
     * Held from onCreateView so that onDestroyView can release the bindings.
     */
    private Unbinder unbinder;

    public static LinkBankPropFragment newInstance() {
        return new LinkBankPropFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the loggers are used a few lines below.
        App.getInstance().getAppComponent().inject(this);
        // Without this call the fragment would not receive onOptionsItemSelected for the toolbar's
        // home button.
        setHasOptionsMenu(true);
        // A parent that does not implement OnLinkBankPropListener fails here with a
        // ClassCastException.
        listener = (OnLinkBankPropListener) FragmentUtil.getParentObject(this);
        analyticLogger.logScreenEvent("Reg Flow/Value Prop Link Bank");
        // The map is mutated on the next line, so it has to be a mutable map.
        Map<String,String> eventInfo = CollectionUtils.newMap("ScreenName", "Bank Value Prop");
        eventInfo.put("Origin", "Registration");
        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_bank_prop, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The toolbar belongs to the host activity, so its title is set through getActivity().
        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.link_bank_prop_toolbar_title));

        linkButton.setOnClickListener(input -> {
            analyticLogger.logEvent("Reg Flow/Value Prop Link Bank-link bank");
            chooseBank();
        });
        skipText.setOnClickListener(input -> {
            analyticLogger.logEvent("Reg Flow/Value Prop Link Bank-remind me later");
            skipBankLink();
        });
        // Runs after the listeners are attached, on every view creation, so a recreated view
        // checks the bank state again.
        checkBankStatus();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is routed to the activity's back handling and reported as consumed.
                getActivity().onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the button fields, and clear() unsubscribes a pending updateUser call so
        // its result never reaches a destroyed view; clear, unlike unsubscribe, leaves the
        // composite usable for a recreated view.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    private void checkBankStatus() {
        // A bank that is already connected or pending skips ahead to the first investment
        if (BankAccountState.CONNECTED_OR_PENDING.contains(bankInfo.getBankAccountState())) {
            // This only starts the next screen; nothing here finishes the fragment or its host.
            FirstInvestmentActivity.startActivity(getContext());
        }
    }

    private void chooseBank() {
        listener.onLinkBankSelected();
    }

    private void skipBankLink() {
        final MessageDialogFragment fragment = AlertFactory.createAlert(
                getString(R.string.signup_bank_link_detail_skip_dialog_title),
                getString(R.string.signup_bank_link_detail_skip_dialog_message),
                getString(R.string.signup_bank_link_detail_skip_dialog_positive),
                getString(R.string.signup_bank_link_detail_skip_dialog_negative),
                (dialog, which) -> {
                    //link bank click
                    analyticLogger.logEvent("Reg Flow/Value Prop Link Bank-module link bank now");
                    chooseBank();
                },
                (dialog, which) -> {
                    //skip bank link
                    analyticLogger.logEvent("Reg Flow/Value Prop Link Bank-module do it later");
                    // Records sign-up step 2 on the server, matching the "Last Signup Step
                    // Completed" value logged when the response arrives.
                    final UserService.ParamBuilder paramBuilder = new UserService.ParamBuilder().setSignUpStep(2);
                    // The subscription is added to the composite so that onDestroyView can cancel
                    // it; observeOn delivers the response on the main thread, where the listener
                    // starts an activity.
                    compositeSubscription.add(userService.updateUser(paramBuilder.build())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(userResponse -> {
                                // A response that reports an error is ignored: nothing is logged,
                                // the listener is not called, and the user stays on this screen.
                                if (!userResponse.hasError()) {
                                    analyticLogger.logUserAttribute("Last Signup Step Completed","2");
                                    listener.onLinkBankSkipped();
                                }
                            }));
                },
                false
        );

        ((BaseActivity) getActivity()).presentFragment(fragment);
    }
}
