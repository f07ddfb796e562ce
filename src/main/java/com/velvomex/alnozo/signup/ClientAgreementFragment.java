/*
 * Shows the client agreements with agree and disagree buttons. Agreeing calls
 * userService.submitApexApplication; a response without an error logs completion and calls
 * onApplicationSuccess on the parent listener. Disagreeing calls onDisAgree on the listener.
 * Injection and listener lookup happen in onCreate, before any view or click exists. The pending
 * request is held in compositeSubscription and dropped in onDestroyView.
 */
package com.velvomex.alnozo.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FragmentUtil;
import com.velvomex.widgets.ReviewClientAgreements;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the client agreements and submits the application when the user agrees.
 */

public class ClientAgreementFragment extends Fragment implements ReviewClientAgreements.OnAgreementListener {

    /**
     * Resolved in onCreate from the parent object. If that object does not implement
     * OnClientAgreementListener, the cast throws ClassCastException.
     */
    private OnClientAgreementListener listener;

    @BindView(R.id.client_agreement)
    ReviewClientAgreements agreementView;
    @BindView(R.id.client_agreement_close)
    View agreeClose;
    @BindView(R.id.review_client_agreements_agree_button)
    Button agreeButton;
    @BindView(R.id.review_client_agreements_disagree_button)
    Button disAgreeButton;

    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    MixpanelLogger mixpanelLogger;

    private Unbinder unbinder;

    public interface OnClientAgreementListener {
        void onDisAgree();
        void onApplicationSuccess();
    }

    public static ClientAgreementFragment newInstance() {
        ClientAgreementFragment fragment = new ClientAgreementFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the two logging calls below, which would otherwise find
        // analyticLogger and mixpanelLogger null.
        App.getInstance().getAppComponent().inject(this);

        listener = (OnClientAgreementListener) FragmentUtil.getParentObject(this);

        analyticLogger.logScreenEvent("Reg Flow/eSig Agreement");
        mixpanelLogger.logEvent("VerifyAccount", CollectionUtils.newMap("ScreenName", "ESigAgree"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_agreement, container, false);
        unbinder = ButterKnife.bind(this, view);

        agreeButton.setOnClickListener(v -> submitApplication());
        disAgreeButton.setOnClickListener(v -> listener.onDisAgree());
        // The close control collapses an expanded agreement; its visibility is toggled by
        // onExpanded and onCollapse.
        agreeClose.setOnClickListener(v -> agreementView.collapseAgreement());

        agreementView.setListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unsubscribes any pending submission, so a response that arrives after the view
        // is gone does not run the success handler.
        compositeSubscription.clear();
        unbinder.unbind();
    }

    @Override
    public void onExpanded() {
        agreeClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCollapse() {
        agreeClose.setVisibility(View.GONE);
    }

    private void submitApplication() {
        // The response is handled on the main thread because the success path starts navigation. A
        // response whose hasError is true does nothing, so the user stays on this screen and can
        // press agree again.
        compositeSubscription.add(userService.submitApexApplication()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SimpleMessageResponse simpleMessageResponse) -> {
                    if (!simpleMessageResponse.hasError()) {
                        analyticLogger.logEvent("Reg Flow - Registration Complete");
                        mixpanelLogger.logEvent("ESigAgreed");
                        listener.onApplicationSuccess();
                    }
                }, throwable -> {
                    // A failed request also leaves the user on this screen.
                }));
    }
}
