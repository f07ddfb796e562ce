/*
 * Collects a routing number, an account number with its confirmation, and an account name, then
 * posts them through bankAccountService to link a checking account by micro deposit. onCreate
 * injects dependencies, resolves the listener and logs the screen events. onCreateView binds the
 * views, registers four validated fields, and wires the info overlay and the IME send action. Both
 * the toolbar next item and the send key call submit, which validates, runs one request at a time,
 * and hands a linked account to the listener with the relink flag and origin from the arguments.
 * The info overlay fades in while a Handler-posted runnable animates the check image;
 * onDestroyView removes that runnable, unbinds the views and clears the subscriptions.
 */
package com.velvomex.alnozo.signup.banking;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.BankAccountRequestData;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.util.BankAccountDataFactory;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FormValidator;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedButton;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MicroDepositFormFragment extends Fragment
{
    @Inject
    BankAccountService bankAccountService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    MixpanelLogger mixpanelLogger;
    @Inject
    Handler handler;

    @Inject
    BankAccountEventLogger bankAccountEventLogger;

    @BindView(R.id.routing_number_text_layout)
    TextInputLayout routingTextLayout;
    @BindView(R.id.account_number_text_layout)
    TextInputLayout accountTextLayout;
    @BindView(R.id.account_number_confirmation_text_layout)
    TextInputLayout accountConfirmationTextLayout;
    @BindView(R.id.account_number_confirmation_edit)
    EditText accountConfirmationEdit;
    @BindView(R.id.account_number_edit)
    EditText accountEdit;
    @BindView(R.id.account_name_text_layout)
    TextInputLayout nameTextLayout;
    @BindView(R.id.account_name_edit)
    EditText nameText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.infoButton)
    FontedButton infoButton;
    @BindView(R.id.check_info_view)
    RelativeLayout checkInfoView;
    @BindView(R.id.checkImage)
    ImageView checkImage;
    @BindView(R.id.routing_number_edit)
    EditText routingEdit;

    /**
     * Holds the current micro deposit request. Unsubscribed means no request is running, which is
     * the condition submit checks before it posts another one.
     */
    private Subscription bankAccountSubscription;
    /**
     * Cast from FragmentUtil.getParentObject in onCreate; it receives the linked account on
     * success.
     */
    private OnMicroDepositListener listener;
    private FormValidator formValidator;
    private Unbinder unbinder;
    /**
     * Read from the "relink" argument in onCreateView and passed unchanged to the listener.
     */
    private boolean isRelink;
    private String origin;
    /**
     * Kept as one instance so that onDestroyView passes the same reference to removeCallbacks. A
     * new method reference would not match the one that was posted, and the callback would not be
     * removed.
     */
    private final Runnable animateCheckImageRunnable = this::animateCheckImage;

    /**
     * The keys "relink" and "arg_origin" must match the keys read in onCreate and onCreateView.
     */
    public static MicroDepositFormFragment newInstance(boolean isRelink, String origin)
    {
        Bundle args = new Bundle();
        args.putBoolean("relink", isRelink);
        args.putString("arg_origin", origin);

        MicroDepositFormFragment fragment = new MicroDepositFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must run before the loggers below are used; until then those fields are still
        // null.
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // Throws ClassCastException if the object FragmentUtil returns does not implement
        // OnMicroDepositListener.
        listener = (OnMicroDepositListener) FragmentUtil.getParentObject(this);

        // Starts in the unsubscribed state so that the first submit passes the isUnsubscribed
        // guard.
        bankAccountSubscription = Subscriptions.unsubscribed();
        analyticLogger.logScreenEvent("Reg Flow/Micro Deposit Entry");
        // origin is needed for the event before the view is created
        if (getArguments() != null)
        {
            origin = getArguments().getString("arg_origin");
        }
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName", "Micro Info");
        eventInfo.put("Origin", origin);
        mixpanelLogger.logEvent("BankLink", eventInfo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_micro_deposit_form, container, false);
        unbinder = ButterKnife.bind(this, view);

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.link_bank_micro_toolbar_title));
        ToolbarUtils.setTransparent(getActivity(), false);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        // isRelink is only set here, so didConnectAccount relies on the view having been created
        // first.
        isRelink = this.getArguments().getBoolean("relink", false);
        origin = this.getArguments().getString("arg_origin");

        // Three fields use the empty check. The confirmation field is instead checked against
        // accountEdit with equalityPredicate, and shows the mismatch message when that check
        // fails.
        formValidator = new FormValidator(true);
        formValidator.addFormField(routingEdit, routingTextLayout, getString(R.string.link_bank_missing_routing_number), FormValidator.emptyPredicate());
        formValidator.addFormField(accountEdit, accountTextLayout, getString(R.string.link_bank_missing_account_number), FormValidator.emptyPredicate());
        formValidator.addFormField(accountConfirmationEdit, accountConfirmationTextLayout, getString(R.string.microdeposit_account_mismatch_error), FormValidator.equalityPredicate(accountEdit));
        formValidator.addFormField(nameText, nameTextLayout, getString(R.string.link_bank_missing_account_name), FormValidator.emptyPredicate());

        // Starting pose for the check image: invisible, 80% size and 30 px below its rest
        // position. animateCheckImage moves it by -30 to land at 0, and the close listener
        // restores this pose so the next open replays the same motion.
        checkImage.setAlpha(0);
        checkImage.setScaleX(0.8f);
        checkImage.setScaleY(0.8f);
        checkImage.setTranslationY(30);

        infoButton.setOnClickListener(view1 -> infoButtonPressed());
        // Only IME_ACTION_SEND submits and reports the event as handled. Any other action returns
        // false, so the default editor handling continues.
        nameText.setOnEditorActionListener((v, actionId, event) ->
        {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND)
            {
                submit();
                handled = true;
            }
            return handled;
        });

        // Tapping the overlay closes it: the keyboard is hidden, the overlay fades to alpha 0 over
        // 200 ms, and then the views are reset.
        checkInfoView.setOnClickListener(v ->
        {
            KeyboardUtils.hideSoftKeyboard(getActivity());
            checkInfoView.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Puts the check image back in its starting pose for the next
                    // infoButtonPressed. Setting the overlay GONE means the hidden overlay no
                    // longer receives touches.
                    checkImage.setAlpha(0);
                    checkImage.setScaleX(.8f);
                    checkImage.setScaleY(.8f);
                    checkImage.setTranslationY(30);
                    checkInfoView.clearAnimation();
                    checkInfoView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_micro_link_login, menu);

        MenuItem nextItem = menu.findItem(R.id.menu_next_text);
        // The next item uses an action view, so its click is handled by this listener rather than
        // by onOptionsItemSelected.
        nextItem.getActionView().setOnClickListener(v -> submit());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean methodReturn;

        switch (item.getItemId())
        {
            // The up arrow goes back through the activity; other items fall through to the default
            // handling.
            case android.R.id.home:
                getActivity().onBackPressed();
                methodReturn = true;
                break;

            default:
                methodReturn = super.onOptionsItemSelected(item);
        }

        return methodReturn;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The editor listener and the pending runnable are dropped before unbind nulls the view
        // fields, since either would otherwise reach a null nameText or checkImage.
        nameText.setOnEditorActionListener(null);
        handler.removeCallbacks(animateCheckImageRunnable);
        unbinder.unbind();
        // Clearing unsubscribes a running request, so its callback never touches the released
        // views, and bankAccountSubscription reads as unsubscribed for a later view.
        compositeSubscription.clear();
    }

    private void submit()
    {
        // A submit while a request is running, such as a second tap on next, is ignored because
        // bankAccountSubscription is still subscribed.
        if (formValidator.validate(true) && bankAccountSubscription.isUnsubscribed())
        {
            progressBar.setVisibility(View.VISIBLE);
            String routingNumber = routingEdit.getText().toString();
            String accountNumber = accountEdit.getText().toString();
            String name = nameText.getText().toString();

            // The factory takes the account number first, then the routing number, then the name.
            final BankAccountRequestData requestData = BankAccountDataFactory
                    .createForCheckingMicroDeposit(accountNumber, routingNumber, name);

            // The previous subscription has already finished by this point, so removing it only
            // drops its reference from the composite before the new one is added.
            compositeSubscription.remove(bankAccountSubscription);
            // Results are observed on the main thread because the callback updates the progress
            // bar and may show a dialog.
            bankAccountSubscription = bankAccountService.postMicroDepositAccount(requestData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bankAccountResponse ->
                    {
                        progressBar.setVisibility(View.GONE);
                        // On success an event is sent and the listener is called. A SIMPLE_MESSAGE
                        // error shows its message in an alert, and any other error type only hides
                        // the progress bar.
                        if (!bankAccountResponse.hasError())
                        {
                            bankAccountEventLogger.sendLinkedEvent();
                            didConnectAccount(bankAccountResponse.getBankAccount());
                        }
                        else if (bankAccountResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE)
                        {
                            final String message = bankAccountResponse.getRequestError().getSimpleMessage();
                            final MessageDialogFragment fragment = AlertFactory
                                    .createAlert(getString(R.string.default_stash_alert), message);
                            ((BaseActivity) getActivity()).presentFragment(fragment);
                        }
                    });
            compositeSubscription.add(bankAccountSubscription); //unsubscribe when we destroy the view
        }
    }

    private void didConnectAccount(BankAccount bankAccount)
    {
        // Passes along the isRelink and origin values read from the fragment arguments.
        listener.onMicroAccountLinked(bankAccount, isRelink, origin);
    }

    private void infoButtonPressed()
    {
        KeyboardUtils.hideSoftKeyboard(getActivity());
        // The overlay is made visible at alpha 0 first, so the 200 ms fade-in starts from fully
        // transparent.
        checkInfoView.setVisibility(View.VISIBLE);
        checkInfoView.setAlpha(0);
        checkInfoView.animate().alpha(1).setDuration(200).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                checkInfoView.clearAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });

        // The check image starts 100 ms after the fade begins, halfway through the 200 ms overlay
        // fade. onDestroyView removes this post if the view is destroyed first.
        handler.postDelayed(animateCheckImageRunnable, 100);
    }

    final void animateCheckImage()
    {
        // The relative move of -30 takes the image from the translationY of 30 set earlier back to
        // 0, while alpha and scale reach 1 over 200 ms.
        checkImage.animate().translationYBy(-30).alpha(1).scaleX(1).scaleY(1).setDuration(200).setListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                checkImage.clearAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
    }
}
