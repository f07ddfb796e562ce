/*
 * Runs the screen that hosts the bank-link purchase flow. On creation it builds and injects its
 * own activity component, then adds one PurchaseBankLinkFragment built from the three intent
 * extras. The back press goes to that fragment first. When the fragment reports a finished
 * purchase, the activity moves on to another screen and closes itself.
 */
package com.velvomex.alnozo.transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.transactions.buy.OnBuyManagerListener;
import com.velvomex.util.FragmentUtil;

import java.util.List;

import javax.inject.Inject;

public class PurchaseBankLinkActivity extends PinProtectedActivity implements ActivityComponentProvider, OnBuyManagerListener {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@Inject UserManager userManager;
	private ActivityComponent activityComponent;

	/**
	 * The extra keys "id", "name" and "arg_origin" must match the keys read back in onCreate. The
	 * fragment's newInstance uses the same keys for its arguments Bundle.
	 */
	public static void startActivity(Context ctx, String id, String name, String origin) {
		Intent intent = new Intent(ctx, PurchaseBankLinkActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("name", name);
		intent.putExtra("arg_origin", origin);
		ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The component is built and injected before any view work, so userManager is set before
		// onBuyComplete can run. The same component is returned by getActivityComponent for code
		// that needs it.
		activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
		activityComponent.inject(this);

		// When the activity is already finishing, no layout is inflated and no fragment is added,
		// so toolbar stays unbound in that case.
		if (!isFinishing()) {
			setContentView(R.layout.activity_purchase_bank_link);
			ButterKnife.bind(this);
			toolbar.setNavigationIcon(R.drawable.back);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowTitleEnabled(false);

			String id = getIntent().getStringExtra("id");
			String name = getIntent().getStringExtra("name");
			String origin = getIntent().getStringExtra("arg_origin");
			FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PurchaseBankLinkFragment.newInstance(id, name, origin));
		}
	}

	@Override
	public void onBackPressed() {
		// The fragment gets the first chance to handle back. It returns true only when it popped
		// one of its own child steps. Otherwise the default handling runs and this activity
		// closes.
		boolean isConsumed = false;
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		if (fragment != null && fragment instanceof OnBackPressListener) {
			isConsumed = ((OnBackPressListener) fragment).onBackPressed();
		}

		if (!isConsumed) {
			super.onBackPressed();
		}
	}

	@Override public ActivityComponent getActivityComponent() {
		return activityComponent;
	}

	@Override
	public void onBuyComplete(List<StatusMessage> statusMessages) {
		// Both branches close this activity. In the sign-up flow the user goes to ProgressActivity
		// with true. Otherwise HomeActivity opens on the MyStashFragment tab and receives the
		// status messages, which are null when the fragment finishes through onComplete.
		if (userManager.isSignUpFlow()) {
			ProgressActivity.startActivity(this, true);
			finish();
		} else {
			HomeActivity.startActivity(this, MyStashFragment.TAG, null, statusMessages);
			finish();
		}
	}
}
