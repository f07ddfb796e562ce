/*
 * Renders a RestrictedScreenModel read from the fragment arguments. Injection happens in onAttach
 * through the host's activity component, so every @Inject field is set before onCreate logs the
 * screen event. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 * onResume starts polling and a user-change subscription, and onPause stops both, so this work
 * runs only while the fragment is resumed. The call-to-action button routes by path type to a deep
 * link, a browser or a support email.
 */
package com.velvomex.alnozo.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.UserPoller;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.api.alnozo.model.CallToAction;
import com.velvomex.api.alnozo.model.RestrictedPathType;
import com.velvomex.util.ContactUtil;
import com.velvomex.widgets.fonted.FontedTextView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows a restriction's message and its call to action. While shown, the user is polled; once
 * the user is no longer restricted the screen closes. The close button shows only when the
 * restriction is dismissible.
 */
public class RestrictedScreenFragment extends Fragment {
    public static final String TAG = RestrictedScreenFragment.class.getSimpleName();
    private static final String ARG_MODEL = "arg_model";

    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    UserPoller userPoller;
    @Inject
    UserManager userManager;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    DeepLinkController deepLinkController;

    @BindView(R.id.top_label)
    FontedTextView mTopLabelTextView;
    @BindView(R.id.middle_label)
    FontedTextView mMiddleLabelTextView;
    @BindView(R.id.lock_screen_closed_account_email_button)
    Button mPrimaryButton;
    @BindView(R.id.supportEmail)
    FontedTextView supportEmailTextView;
    @BindView(R.id.supportPhone)
    FontedTextView supportPhoneTextView;
    @BindView(R.id.closeButton)
    ImageView closeButton;

    /**
     * Set in onCreateView and used in onDestroyView; the bound views are valid only between those
     * two calls.
     */
    private Unbinder unbinder;
    private RestrictedScreenModel model;

    /**
     * The model travels as a parcelable argument, so a fragment that the framework recreates gets
     * the same content back.
     */
    public static RestrictedScreenFragment newInstance(RestrictedScreenModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        RestrictedScreenFragment fragment = new RestrictedScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement ActivityComponentProvider and have built its component already,
        // or the cast or the inject call fails here. RestrictedScreenActivity meets both by
        // creating the component in onCreate.
        super.onAttach(context);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments made by newInstance with a non-null model, since the model is used
        // straight away here and in onCreateView.
        model = getArguments().getParcelable(ARG_MODEL);
        // Analytics is optional: without it neither this screen event nor the later call-to-action
        // event is logged.
        if (model.getAnalytics() != null) {
            analyticLogger.logScreenEvent(model.getAnalytics().getScreenName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restricted_screen, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With no message, both labels keep whatever text the layout gives them.
        if (model.getMessage() != null) {
            mTopLabelTextView.setText(model.getMessage().getTitle());
            mMiddleLabelTextView.setText(model.getMessage().getBody());
        }
        CallToAction callToAction = model.getCallToAction();
        if (callToAction != null) {
            mPrimaryButton.setText(callToAction.getText());
            mPrimaryButton.setOnClickListener(v -> onCallToActionClick(callToAction));
        } else {
            // GONE takes the button out of the layout, not just out of sight.
            mPrimaryButton.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is GONE; it only fires when the
        // button is visible.
        closeButton.setVisibility(model.isDismissible() ? View.VISIBLE : View.GONE);
        // Closing finishes the whole host activity, not just this fragment.
        closeButton.setOnClickListener(v -> getActivity().finish());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A signed-out user (the sign-up age and visa screens) has nothing to poll.
        if (userManager.isLoggedIn()) {
            // The same TAG is passed to stopPolling in onPause, which pairs the start here with
            // that stop.
            userPoller.startPolling(TAG);
            // Updates move to the main thread before finish() is called, and the subscription goes
            // into compositeSubscription so onPause can drop it.
            compositeSubscription.add(userManager.getUserChangedObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        // An update with a user who is still restricted is ignored, and the screen
                        // stays open.
                        if (!user.isRestricted()) {
                            getActivity().finish();
                        }
                    }));
        }
    }

    @Override
    public void onPause() {
        // Undoing onResume here stops a new subscription from piling up on each resume. clear()
        // unsubscribes everything but leaves the CompositeSubscription open for the next onResume,
        // which unsubscribe() would not.
        super.onPause();
        userPoller.stopPolling(TAG);
        compositeSubscription.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view references, so a fragment that outlives its view does not
        // hold the old view tree.
        unbinder.unbind();
    }

    /**
     * The call-to-action event is logged before navigating, and only when both the analytics and
     * its event name are present. Deep and web links are chosen by path type. Any other type
     * compares the path string with RestrictedPathType.EMAIL_CUSTOMER_SUPPORT, and a path that
     * matches none of these does nothing.
     */
    final void onCallToActionClick(CallToAction callToAction) {
        if (model.getAnalytics() != null && model.getAnalytics().getCtaEventName() != null) {
            analyticLogger.logEvent(model.getAnalytics().getCtaEventName());
        }
        RestrictedPathType pathType = callToAction.getPathType();
        if (pathType == RestrictedPathType.PATH_TYPE_DEEP_LINK) {
            deepLinkController.goToDeepLink(callToAction.getPath());
        } else if (pathType == RestrictedPathType.PATH_TYPE_WEB_LINK) {
            // Opens the path with whichever app handles ACTION_VIEW for that URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(callToAction.getPath())));
        } else if (RestrictedPathType.EMAIL_CUSTOMER_SUPPORT.equals(callToAction.getPath())) {
            ContactUtil.sendEmail(getActivity(), "support@company.example", getString(R.string.app_name));
        }
    }
}
