/*
 * Routes the app at launch. Each resume while online shows a loader and loads a manifest. On
 * success, setup sends logged-out users to onboarding and zips version, user and bank requests
 * into one combined response for logged-in users. onInitializedResponse then picks one destination
 * in priority order: version block, restricted user, incomplete signup, missing app PIN, then deep
 * link or home. Every subscription goes into one injected composite that onDestroy clears, and
 * manifestSubscription keeps manifest loads from overlapping. setup rereads the deep link from
 * getIntent, so onNewIntent must replace the intent.
 */
package com.velvomex.alnozo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velvomex.core.BaseActivity;
import com.velvomex.features.poisonpill.ui.activity.PoisonPillActivity;
import com.velvomex.interfaces.OnDialogButtonSelectedListener;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.api.alnozo.model.AuthResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.alnozo.api.model.ManifestResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ManifestService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.alnozo.signup.CreateAccountActivity;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.citizenship.CitizenshipActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.misc.ADLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class StashActivity extends BaseActivity implements ActivityComponentProvider {

	/**
	 * Intent extra key that newPushNotificationIntent sets to true to mark a launch from a push
	 * notification.
	 */
	private static final String PARAMS_FROM_PUSH_NOTIFICATION = "PARAMS_FROM_PUSH_NOTIFICATION";
	
	/**
	 * Intent extra key for the deep link; newIntent always puts it, so the stored value may be
	 * null or empty.
	 */
	private static final String PARAMS_DEEPLINK_URI = "PARAMS_DEEPLINK_URI"; 
	/**
	 * Default shared preferences key whose true value records that checkMParticleFirstInstall has
	 * already logged the install attribute.
	 */
	private static final String MPARTICLE_FIRST_INSTALL = "MPARTICLE_FIRST_INSTALL";
	
	private static final String TAG = StashActivity.class.getSimpleName();
	
	/**
	 * Built and used for injection in onCreate, then handed out through getActivityComponent; it
	 * is null until onCreate runs.
	 */
	private ActivityComponent activityComponent;
	
	@Inject UserAppState mUserAppState;
	@Inject UserManager userManager;
	@Inject AuthService authService;
	@Inject UserService userService;
	@Inject BankAccountService bankAccountService;
	@Inject CompositeSubscription compositeSubscription;
	@Inject RestrictionHandler restrictionHandler;
	@Inject ManifestService manifestService;
	@Inject ManifestManager manifestManager;
	@Inject DeepLinkController deepLinkController;
	@Inject AnalyticLogger analyticLogger;
	@Inject DeviceInfo deviceInfo;
	
	/**
	 * Read from the current intent in setup and used only in the last branch of
	 * onInitializedResponse.
	 */
	private String mDeepLink;
	/**
	 * Guards loadManifest: a new manifest request starts only while this reports unsubscribed, and
	 * onManifestLoaded unsubscribes it so a later retry or resume can start another.
	 */
	private Subscription manifestSubscription;
		
	public static Intent newIntent(Context context) {
		return newIntent(context, null);
	}
	
	public static Intent newPushNotificationIntent(Context context, String deepLinkUri){
		Intent intent = newIntent(context, deepLinkUri);
		// The extra only marks the source; the task flags still come from newIntent, and only when
		// deepLinkUri is non-empty.
		intent.putExtra(PARAMS_FROM_PUSH_NOTIFICATION, true);
		return intent;
	}
	
	public static Intent newIntent(Context context, String deepLinkUri){
		Intent intent = new Intent(context, StashActivity.class);
		// Only a non-empty link adds NEW_TASK and CLEAR_TOP, which lets the intent start from a
		// non-activity context and clears activities above an existing instance;
		// newIntent(context) passes null, sets no flags and still stores the null extra.
		if(!TextUtils.isEmpty(deepLinkUri)){
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		intent.putExtra(PARAMS_DEEPLINK_URI, deepLinkUri);
		return intent;
	}
	
	@Override
	public void onCreate( Bundle savedInstanceState ) {
	    super.onCreate( savedInstanceState );
		// Injection comes right after super.onCreate and before any field use, because onResume
		// and loadManifest rely on the injected deviceInfo, manifestManager and
		// compositeSubscription.
		activityComponent = App.getInstance().getAppComponent().plus( new ActivityModule( this ) );
		activityComponent.inject( this );
		// Starts as an already-unsubscribed subscription, so the first isUnsubscribed check in
		// loadManifest passes without a null check.
		manifestSubscription = Subscriptions.unsubscribed();
		
		setContentView( R.layout.stash_activity );
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Offline, nothing loads and no loader is shown. Because this runs on every resume, coming
		// back from a screen that did not finish this activity (PIN creation, signup, version
		// block) repeats the manifest load and setup.
		if(!deviceInfo.isOffLine())
			loadManifest();
	}

	private void loadManifest(){
		// The loader is shown even when a load is already in flight; in that case no new request
		// starts, and the pending response hides the loader.
		ADLoader.showLoader(this);
		if(manifestSubscription.isUnsubscribed()) {

			Observable<ManifestResponse> manifestObservable =
					manifestManager.init()
					.observeOn(AndroidSchedulers.mainThread());

			// Results arrive on the main thread, so onManifestLoaded can show dialogs and start
			// activities directly.
			manifestSubscription = manifestObservable.subscribe(manifestResponse -> onManifestLoaded(manifestResponse));

			// Adding it to the composite lets onDestroy cancel a load that is still in progress.
			compositeSubscription.add(manifestSubscription);
		}

	}

	final void onManifestLoaded(ManifestResponse manifestResponse){
		// Unsubscribing first flips the guard in loadManifest, so the alert's try-again button can
		// start a fresh request.
		manifestSubscription.unsubscribe();

		ADLoader.hideLoader();
		if(manifestResponse.hasError()){
			// The alert appears only while resumed; otherwise the loader is just hidden, and the
			// next onResume loads again.
			if(resumed)
				showManifestErrorAlert(manifestResponse.getRequestError().getSimpleMessage());
		} else {
			setup();
		}
	}

	private void showManifestErrorAlert(String message) {
		MessageDialogFragment dialogFragment =  MessageDialogFragment.newInstance( getString( R.string.fatal_error_header ),
				message,
				getString(R.string.cancel),
				getString( R.string.try_again ),
				new OnDialogButtonSelectedListener() {
			@Override
			public void rightButtonSelected() {
				loadManifest();
			}

			@Override
			public void leftButtonSelected() {
				finish();
			}
		} );
		// Not cancelable, so the user must choose: the right (try again) button calls
		// loadManifest, and the left (cancel) button finishes the activity.
		dialogFragment.setCancelable(false);
		dialogFragment.show( getSupportFragmentManager(), "data_error_dialog" );
	}
	
	private void showInitializationErrorAlert(String message) {
	    // Offers no retry: the right label is null with an empty handler, and the left (ok) button
	    // finishes the activity. Unlike the manifest alert, it keeps the default cancelable
	    // setting.
	    MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(
	    		getString( R.string.fatal_error_header ),
                message,
                getString(R.string.ok),
                null,
                new OnDialogButtonSelectedListener() {
                    
                    @Override
                    public void rightButtonSelected() {                        
                    }
                    
                    @Override
                    public void leftButtonSelected() {
                        finish();
                    }
                } );
	    dialogFragment.show( getSupportFragmentManager(), "data_error_dialog" );
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing unsubscribes pending manifest and initialization requests, so their callbacks
		// never reach a destroyed activity.
		compositeSubscription.clear();
	}
	
	private void setup() {
		// Read here rather than in onCreate, so a link set through onNewIntent is picked up on the
		// next resume.
		mDeepLink = getIntent().getStringExtra(PARAMS_DEEPLINK_URI);
		
		// Runs before the login check, so logged-out users also get the install attribute logged
		// once.
		checkMParticleFirstInstall();
		
		// Logged-out users go to onboarding with no network calls, and this activity is
		// finished.
		if (!userManager.isLoggedIn()) {
			startActivity(new Intent(this, ScreenSlidePagerActivity.class));
			finish();
		} else {
		    // The order here fixes the order of the zip results. Each result is cast to
		    // ErrorResponse and stored in CombinedResponse, which later looks it up by class, as
		    // with AuthResponse.
		    List<Observable<? extends ErrorResponse>> observables = new ArrayList<>();
		    observables.add( authService.getVersionEnabled());
		    observables.add( userService.getUser());
		    observables.add( bankAccountService.getBank());
		    
		    // Zip emits once, only after each of the three requests has emitted, so
		    // onInitializedResponse sees a single response built from all of them.
		    Observable<CombinedResponse> combinedResponse = Observable.zip( observables, ( Object[] results ) -> {
		        CombinedResponse response = new CombinedResponse();
		        for(Object result : results){
		        	response.putResponse( (ErrorResponse) result);
		        }
		        return response;
		    });

			Subscription combinedSubscription =
				combinedResponse.observeOn( AndroidSchedulers.mainThread() )
					.subscribe( (CombinedResponse response) -> onInitializedResponse(response));

		    compositeSubscription.add( combinedSubscription );
		}
	}

	/**
	 * Branches are checked in order and only the first match runs; for example, a user who is both
	 * restricted and missing a PIN is handled as restricted and never reaches PIN creation.
	 */
	final void onInitializedResponse(CombinedResponse response){
		if(!response.hasError()){
			AuthResponse authResponse = response.getResponse( AuthResponse.class );
			if(!authResponse.isVersionEnabled()){
				// This activity is not finished here, so returning from the version-block screen
				// resumes it and reruns the manifest load and checks.
				startActivity(new Intent(this, PoisonPillActivity.class));
				poisonPill=true;
			}else if(userManager.getUser().isRestricted()){
				// Restricted users are handed to the restriction handler, which is told to listen
				// for user changes, reset and refresh before this activity finishes.
				restrictionHandler.setListenUserChanges( true );
				restrictionHandler.resetState();
				restrictionHandler.refreshUser();
				finish();
			}else if(userManager.getAasmState() == AppState.INCOMPLETE){
				launchSignup();
			}else if(!userManager.hasAppPin()){
				PinCreateConfirmActivity.startActivity( this, false );
			}else{
				restrictionHandler.setListenUserChanges( true );
				// Home opens only when goToDeepLink returns false; either way this activity
				// finishes afterwards.
				if(!deepLinkController.goToDeepLink( mDeepLink, "External" )){
					HomeActivity.startActivity( this );
				}
				finish();
			}
		}else{
			// When any request fails, the loader is hidden and the fatal alert is shown only while
			// resumed.
			ADLoader.hideLoader();
			if(resumed)
				showInitializationErrorAlert( getString( R.string.fatal_error_message ) );
		}
	}

	private void launchSignup(){
		// The served Mixpanel has no tweaks, so the tweak reads its default, true. Step 0 starts the
		// short flow, and any other step resumes at citizenship.
		if(true) {
			// This path is reached only after isLoggedIn was true in setup, so a step 0 user lands
			// on the investment questions.
			if (userManager.getUser().getSignUpStep() == 0) {
				if(userManager.isLoggedIn()) {
					InvestmentQuestionActivity.startActivity( this );
				} else {
					CreateAccountActivity.startActivity( this );
				}
			} else {
				CitizenshipActivity.startActivity( this );
			}
		} else {
			ProgressActivity.startActivity( this, true );
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		// Replacing the intent lets the next setup read the new deep link extra instead of the one
		// from the first launch.
		setIntent(intent);
	}
	
	private void checkMParticleFirstInstall() { // logs the install date once, the first time this runs
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		 
		// Defaults to false, so on a fresh install, or after app data is cleared, the attribute is
		// logged again.
		Boolean mParticleInstalled = prefs.getBoolean(MPARTICLE_FIRST_INSTALL, false);
		if (!mParticleInstalled) {
			// The pattern gives a two-digit day, the full month name and a four-digit year, using
			// the device's default locale.
			String dateString = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
			analyticLogger.logUserAttribute("App Installed", dateString);
			// apply writes to disk asynchronously, but the in-memory preferences already return
			// true, so a second call in the same process does not log again.
			prefs.edit().putBoolean(MPARTICLE_FIRST_INSTALL, true).apply();
		}
	}

	@Override
	public ActivityComponent getActivityComponent() {
		return activityComponent;
	}
}
