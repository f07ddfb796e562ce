/*
 * Drives the edit-profile screen. onStart builds the cell list (name and photo, email, phone, a
 * separator, three navigation cells), registers the email and phone validators in a
 * FieldsValidator and subscribes to profile changes on the main thread, and onStop clears every
 * subscription. Saving validates both fields and, if either changed, sends the email to
 * UserService and the phone to ProfileService together, zipping both replies into one
 * CombinedResponse that is handled on the main thread. setView must be called before onStart,
 * since building the cells and every response path write to the view.
 */
package com.velvomex.mvp;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.api.alnozo.model.ProfileResponse;
import com.velvomex.api.alnozo.model.RequestError;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.api.alnozo.model.UserResponse;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.FieldsValidator;
import com.velvomex.alnozo.home.UserEditFieldViewModel;
import com.velvomex.alnozo.home.UserNamePhotoViewModel;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.util.FieldValidator;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class EditProfilePresenter implements EditProfileContract.Presenter
{
	@Inject
	ActivityLauncher activityLauncher;
	@Inject
	EditProfileCellFactory cellFactory;
	@Inject
	FieldValidatorFactory fieldValidatorFactory;
	@Inject
	AvatarBottomSheetPView bottomSheetView;
	@ForApplication
	@Inject
	Context context;
	@Inject
	SnackbarView snackbarView;
	@Inject
	@Named( "failure" )
	SnackbarStyle redSnackbarStyle;
	@Inject
	@Named( "success" )
	SnackbarStyle greenSnackbarStyle;
	@Inject
	UserManager userManager;
	@Inject
	CompositeSubscription compositeSubscription;
	/**
	 * updateProfile only starts a request while this reports isUnsubscribed, so it serves as the
	 * in-flight guard; each new request replaces it with its own subscription.
	 */
	@Inject
	@Named( "unsubscribed" )
	Subscription updateProfileSubscription;
	@Inject
	UserService userService;
	@Inject
	ProfileService profileService;

	/**
	 * Null until setCellsAndForm runs in onStart; the save path and the success handler read these
	 * fields and the validators below.
	 */
	UserEditFieldViewModel emailViewModel;
	FieldValidator emailValidator;
	UserEditFieldViewModel phoneViewModel;
	FieldValidator phoneValidator;
	private EditProfileContract.View view;
	private FieldsValidator fieldsValidator;

	@Inject
	public EditProfilePresenter()
	{
	}

	@Override
	public void setView( EditProfileContract.View view )
	{
		this.view = view;
	}

	@Override
	public void onChangePasswordClick()
	{
		activityLauncher.launchChangePassword();
	}

	@Override
	public void onChangePinClick()
	{
		activityLauncher.launchPinChange();
	}

	@Override
	public void onSuitabilityQuestionsClick()
	{
		activityLauncher.launchEditSuitabilityQuestions();
	}

	@Override
	public void onSaveClicked()
	{
		// Validation and any request start before the keyboard is hidden; the order has no effect
		// on the request, which completes later.
		submitEmailAndPhoneIfChanged();
		view.hideKeyboard();
	}

	@Override
	public void onStart()
	{
		setCellsAndForm();
		// Subscribing after the cells exist means a profile change only redraws them; keeping it
		// in compositeSubscription lets onStop drop it.
		compositeSubscription.add( userManager.getProfileChangedObservable().observeOn( AndroidSchedulers.mainThread() )
							.subscribe( profile -> onProfileChanged( profile ) ) );
	}

	@Override
	public void onStop()
	{
		// clear unsubscribes every member, including an update still in flight, so no response
		// reaches the view after stop; the composite stays usable for the next onStart.
		compositeSubscription.clear();
	}

	private void setCellsAndForm()
	{
		List<CellViewModel> cells = new ArrayList<>();

		UserNamePhotoViewModel userCell = cellFactory.createUserNamePhotoViewModel( bottomSheetView );
		cells.add( userCell );

		emailViewModel = cellFactory.createEmailViewModel( this );
		emailValidator = fieldValidatorFactory.createEmailValidator( emailViewModel, emailViewModel );
		cells.add( emailViewModel );

		phoneViewModel = cellFactory.createPhoneViewModel( this );
		phoneValidator = fieldValidatorFactory.createPhoneValidator( phoneViewModel, phoneViewModel );
		cells.add( phoneViewModel );

		cells.add( cellFactory.createSeparator() );

		cells.add( cellFactory.createChangePasswordModel( this ) );
		cells.add( cellFactory.createChangePinModel( this ) );
		cells.add( cellFactory.createQuestionsModel( this ) );

		// A new FieldsValidator is made on every onStart so validators from an earlier start are
		// not kept next to the new ones.
		fieldsValidator = new FieldsValidator();
		fieldsValidator.addField( phoneValidator );
		fieldsValidator.addField( emailValidator );

		view.setCells( cells );
	}

	void submitEmailAndPhoneIfChanged()
	{
		boolean isValid = fieldsValidator.validate( true );
		// The list is redrawn after validation whether or not it passed.
		view.notifyDataSetChanged();
		if( isValid )
		{
			// With no change in either field nothing is sent and the success snackbar is shown at
			// once, but without the list redraw that onSuccess adds.
			if( emailValidator.anyChanges() || phoneValidator.anyChanges() )
			{
				updateProfile( emailValidator.getValue(), phoneValidator.getValue() );
			}
			else
			{
				snackbarView.showSnackbar( context.getString( R.string.profile_updated ),
								-1, greenSnackbarStyle );
			}
		}
	}

	void updateProfile( String email, String phoneNumber )
	{
		// A save while the previous request is still subscribed is dropped without any message.
		if( updateProfileSubscription.isUnsubscribed() )
		{
			UserService.ParamBuilder userBuilder = new UserService.ParamBuilder().setEmail( email );
			ProfileService.ParamBuilder profileBuilder = new ProfileService.ParamBuilder().setPhoneNumber( phoneNumber );
			Observable<UserResponse> userObservable = userService.updateUser( userBuilder.build() );
			Observable<ProfileResponse> profileObservable = profileService.updateProfile( profileBuilder.build() );
			// remove also unsubscribes the old, finished subscription and drops it from the
			// composite, so the composite does not grow by one entry per save.
			compositeSubscription.remove( updateProfileSubscription );
			// zip emits one value only after both the user and the profile reply have arrived,
			// pairing them into a single CombinedResponse.
			updateProfileSubscription =
							Observable.zip( userObservable, profileObservable,
											( userResponse, profileResponse ) ->
											{
												CombinedResponse combinedResponse = new CombinedResponse();
												combinedResponse.putResponse( userResponse );
												combinedResponse.putResponse( profileResponse );
												return combinedResponse;
											} )
											.observeOn( AndroidSchedulers.mainThread() )
											.subscribe( combinedResponse -> onUpdateProfileResponse( combinedResponse ) );
			compositeSubscription.add( updateProfileSubscription );
			// Progress is shown only if the new subscription is still live at this point.
			view.showProgress( !updateProfileSubscription.isUnsubscribed() );
		}
	}

	void onUpdateProfileResponse( CombinedResponse combinedResponse )
	{
		// Removing the finished update unsubscribes it, so isUnsubscribed is now true: the next
		// line hides progress and updateProfile will accept another save.
		compositeSubscription.remove( updateProfileSubscription );
		view.showProgress( !updateProfileSubscription.isUnsubscribed() );
		if( combinedResponse.hasError() )
		{
			// Stays empty unless the error is of MAP type and its map has entries, so any other
			// error reaches showError with an empty message.
			String errorMessage = "";
			RequestError error = combinedResponse.getRequestError();
			if( error.getErrorType() == RequestErrorType.MAP )
			{
				if( !error.getMap().isEmpty() )
				{
					errorMessage = TextFormatUtils.formatMapError( combinedResponse.getRequestError().getMap() );
				}
			}
			view.showError( errorMessage );
		}
		else
		{
			// Both fields are told their changes are saved before onSuccess redraws the list.
			emailViewModel.onChangesSaved();
			phoneViewModel.onChangesSaved();
			onSuccess();
		}
	}

	void onSuccess()
	{
		snackbarView.showSnackbar( context.getString( R.string.profile_updated ),
						-1, greenSnackbarStyle );
		view.notifyDataSetChanged();
	}

	/**
	 * The new profile itself is not read; the cells are only redrawn.
	 */
	void onProfileChanged( Profile profile )
	{
		view.notifyDataSetChanged();
	}
}
