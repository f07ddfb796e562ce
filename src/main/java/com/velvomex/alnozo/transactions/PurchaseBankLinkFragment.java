/*
 * Drives a multi-step flow that links a bank account and buys, with each step shown in one child
 * fragment container. Every listener callback from a child step asks buyFlowUI for the next step
 * fragment and swaps it into the container. The swap is done with FragmentUtil.replace, except
 * when a transfer starts: the loading step is then added over the hidden current step and put on
 * the back stack. A transfer ends in one of three ways: it fails and the flow pops back, it
 * succeeds in sign-up and a confirmation step is shown, or it succeeds otherwise and the host
 * listener is called after a delay. Network calls are tied to compositeSubscription, and the
 * delayed success to handler, so both are cancelled when the view or the fragment is destroyed.
 */
package com.velvomex.alnozo.transactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.alnozo.api.model.FollowUp;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.OnCompletionListener;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.banking.OnLinkedBankConfirmListener;
import com.velvomex.alnozo.signup.banking.OnMicroDepositListener;
import com.velvomex.alnozo.signup.banking.OnMicroLinkConfirmListener;
import com.velvomex.alnozo.signup.plaid.OnBankAccountListener;
import com.velvomex.alnozo.signup.plaid.OnBankSelectListener;
import com.velvomex.alnozo.signup.plaid.OnPlaidLoginListener;
import com.velvomex.alnozo.transactions.buy.BuyConfirmationRegFragment;
import com.velvomex.alnozo.transactions.buy.OnBuyManagerListener;
import com.velvomex.util.Alert;
import com.velvomex.util.ArtificialDelay;
import com.velvomex.util.Constant;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class PurchaseBankLinkFragment extends Fragment implements OnBackPressListener,
		OnBankSelectListener, OnPlaidLoginListener, OnMicroDepositListener, OnBankAccountListener,
		OnLinkedBankConfirmListener, OnTransferListener, OnCompletionListener, OnMicroLinkConfirmListener {

	@Inject BankAccountService bankAccountService;
	@Inject AutoStashService autoStashService;
	@Inject UserManager userManager;
	@Inject CompositeSubscription compositeSubscription;
	@Inject BuyFlowUIFactory buyFlowUIFactory;
	@Inject BankInfo bankInfo;
	@Inject Handler handler;
	@BindView(R.id.progress_bar) ProgressBar progressBar;

	/**
	 * artificialDelay is started in onTransferStart. Its getDelay() value sets how long the
	 * success callback is held back in onTransferSuccess.
	 */
	private ArtificialDelay artificialDelay;
	private OnBuyManagerListener listener;
	/**
	 * Set in onTransferStart and cleared only in onTransferFailure. While it is true,
	 * onBackPressed pops nothing.
	 */
	private boolean isProcessing;
	private String origin;
	private BuyFlowUI buyFlowUI;
	private boolean isRelink;
	private String id;
	private String name;
	/**
	 * Kept so that a repeated onTransferAmount can drop the earlier request from
	 * compositeSubscription before adding the new one.
	 */
	private Subscription autoStashSubscription;
	private Unbinder unbinder;
	/**
	 * Kept so that onDestroy can cancel a success callback that has been posted but has not run
	 * yet.
	 */
	private Runnable successRunnable;

	public static PurchaseBankLinkFragment newInstance(String id, String name, String origin) {
		Bundle args = new Bundle();
		args.putString("arg_origin", origin);
		args.putString("id", id);
		args.putString("name", name);
		PurchaseBankLinkFragment fragment = new PurchaseBankLinkFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getInstance().getAppComponent().inject(this);
		setHasOptionsMenu(true);
		// The object returned by FragmentUtil.getParentObject must implement OnBuyManagerListener,
		// or this cast throws a ClassCastException. Every end of the flow reports to this
		// listener.
		listener = (OnBuyManagerListener) FragmentUtil.getParentObject(this);
		origin = getArguments().getString("arg_origin");
		id = getArguments().getString("id");
		name = getArguments().getString("name");

		artificialDelay = new ArtificialDelay(Constant.ARTIFICIAL_TRANSFER_DELAY_MS);
		isRelink = bankInfo.relinkNeeded();
		// Every step fragment shown in the container comes from this buyFlowUI instance.
		buyFlowUI = buyFlowUIFactory.makeUIFlow();
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_purchase_bank_link, container, false);

		// The unbinder is stored so that onDestroyView can release the bound views.
		unbinder = ButterKnife.bind(this, view);
		// The first step is added when the container holds no step yet.
		if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
			FragmentUtil.add(getChildFragmentManager(), R.id.fragment_container, buyFlowUI.getPrepareFragment(id, name, origin));
		}

		return view;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's home button goes through the activity's back handling, so it
				// follows the same pop rules as the hardware back button.
				getActivity().onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		// clear() unsubscribes any pending requests, so their callbacks cannot touch progressBar
		// after the views are unbound. Unlike unsubscribe(), it leaves the composite usable if a
		// new view is created.
		compositeSubscription.clear();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops a pending delayed success from calling the listener after the fragment is
		// destroyed.
		if (successRunnable != null) {
			handler.removeCallbacks(successRunnable);
		}
	}

	@Override
	public boolean onBackPressed() {
		// While a transfer is processing, or when the child back stack is empty, this returns
		// false. The host activity then runs its default back handling instead.
		if (!isProcessing) {
			progressBar.setVisibility(View.GONE);
			if (getChildFragmentManager().getBackStackEntryCount() > 0) {
				getChildFragmentManager().popBackStack();
				return true;
			}
		}
		return false;
	}

	@Override
	public void onMicroAccountLinked(BankAccount bankAccount, boolean isRelink, String origin) {
		// A step linked by micro deposit always continues with isMicro set to true.
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onAccountSelected(bankAccount, true, isRelink, origin));
	}

	@Override
	public void onAccountSelected(BankAccount bankAccount, boolean isMicro, boolean isRelink, String origin) {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onAccountSelected(bankAccount, isMicro, isRelink, origin));
	}

	@Override
	public void onPlaidBankSelected(String bankType, String bankName, boolean isRelink, String origin) {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onPlaidSelected(bankType, bankName, isRelink, origin));
	}

	@Override
	public void onMicroDepositSelected(boolean isRelink, String origin) {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onMicroSelected(isRelink, origin));
	}

	@Override
	public void onPlaidLoginSuccess(ArrayList<Account> accounts, String bankName, boolean isRelink, String origin) {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onPlaidLogin(accounts, bankName, isRelink, origin));
	}

	@Override
	public void onOtherClick(boolean isRelink, String origin) {
		// "Other" leads to the same micro-deposit step as picking micro deposit directly.
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onMicroSelected(isRelink, origin));
	}

	@Override
	public void onConfirmation() {
		// Both the linked-bank confirmation and the micro-link confirmation lead to the same
		// onAccountConfirmed step.
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onAccountConfirmed());
	}

	@Override
	public void onMicroLinkConfirmed() {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onAccountConfirmed());
	}

	@Override
	public void onTransferAmount(final TransferModel transferModel) {
		progressBar.setVisibility(View.VISIBLE);

		// The progress bar stays visible until the zipped result arrives or an error is received.
		Observable<AutoStashResponse> autoStash = autoStashService.getAutoStash();
		Observable<BankAccountResponse> bank = bankAccountService.getBank();

		// In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it.
		// A second tap therefore cancels the first request, and only one pair of requests is
		// active at a time.
		compositeSubscription.remove(autoStashSubscription);
		// zip waits for both the auto-stash call and the bank call. Only the auto-stash response
		// is kept. If either call fails, the error handler only hides the progress bar and the
		// current step stays in place.
		autoStashSubscription = Observable.zip(autoStash, bank, (autoStashResponse, bankAccountResponse) -> autoStashResponse)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					progressBar.setVisibility(View.GONE);
					// A response that reports an error also just hides the progress bar, with no
					// message and no change of step.
					if (!response.hasError()) {
						// A missing auto-stash is replaced by a default AutoStash, so the
						// frequency copied into transferModel then comes from that default object.
						AutoStash currentAutoStash = response.getAutoStash() != null ? response.getAutoStash() : new AutoStash();
						transferModel.setAutoStashFrequency(currentAutoStash.getFrequency());
						FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
								buyFlowUI.onTransferAmount(currentAutoStash, transferModel));
					}
				}, throwable -> progressBar.setVisibility(View.GONE));
		compositeSubscription.add(autoStashSubscription);
	}

	@Override
	public void onTransferToSelected(TransferModel transferModel) {
		//Not implemented
	}

	@Override
	public void onTransferAutoStashSelected(TransferModel transferModel) {
		FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
				buyFlowUI.onAutoStashSelected(transferModel));
	}

	@Override
	public void onTransferStart(LoaderModel loadingModel) {
		isProcessing = true;
		artificialDelay.start();

		Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
		// hide plus add, instead of replace, keeps the current step alive underneath. Because this
		// is on the back stack, a later pop removes the loading step and shows the hidden step
		// again.
		getChildFragmentManager().beginTransaction()
				.hide(currentFragment)
				.add(R.id.fragment_container, buyFlowUI.onTransferStart(loadingModel))
				.addToBackStack(null)
				.commit();
	}

	@Override
	public void onTransferSuccess(FollowUp followUp, List<StatusMessage> statusMessages) {
		// In the sign-up flow the confirmation step is shown at once and the listener is not
		// called here. The flow finishes later through onComplete, with null status messages.
		if (userManager.isSignUpFlow()) {
			FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
					BuyConfirmationRegFragment.newInstance(statusMessages));
		} else {
			// Outside sign-up, the finish is postponed by artificialDelay.getDelay() milliseconds
			// before the listener receives the status messages.
			successRunnable = () -> onSuccess(statusMessages);
			handler.postDelayed(successRunnable, artificialDelay.getDelay());
		}
	}

	@Override
	public void onTransferFailure(ErrorResponse errorResponse) {
		// The flag must be cleared before onBackPressed runs, or that call would refuse to pop the
		// loading step.
		isProcessing = false;
		boolean isSimpleMessage = errorResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE;
		final String message;
		final AlertDialogFragment alertDialogFragment;
		if (isSimpleMessage) {
			message = errorResponse.getRequestError().getSimpleMessage();
			// A simple-message error shows an alert whose button pops the loading step. Any other
			// error type pops it at once, without showing a message.
			alertDialogFragment = Alert.createAlert(getString(R.string.default_stash_alert), message, (DialogInterface dialogInterface, int i) -> onBackPressed(), false);
			((BaseActivity) getActivity()).presentFragment(alertDialogFragment);
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onComplete() {
		listener.onBuyComplete(null);
	}

	private void onSuccess(List<StatusMessage> statusMessages) {
		listener.onBuyComplete(statusMessages);
	}
}
