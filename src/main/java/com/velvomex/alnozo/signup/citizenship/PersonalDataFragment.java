/*
 * Collects the signup user's SSN, phone number and home address, and sends them to ProfileService
 * as a profile update. A FormValidator watches the six required fields and reports validity to
 * onDataValidation, which dims or lights the submit icon. Focusing the address field opens the
 * Google Places autocomplete overlay. onActivityResult splits the chosen address into street,
 * city, state and zip, fills those fields and keeps copies in the mGoogle fields, which isVerified
 * later compares against what the user submits. Every lookup result, or a failure to launch the
 * lookup, ends in unlockFields. A successful update opens the FINRA questions; errors appear as
 * alerts through the hosting BaseActivity.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.mparticle.ProfileEventLogger;
import com.velvomex.alnozo.signup.finra.FinraQuestionActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FormValidator;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.PhoneFormattingTextWatcher;
import com.velvomex.util.SsnFormattingTextWatcher;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.ArrayPickerFragment;
import com.velvomex.widgets.DisclosureDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as its own focus listener, state-picker callback and validation listener, so the
 * view-event handling in the methods below shares this instance's fields.
 */
public class PersonalDataFragment extends Fragment implements
        GoogleApiClient.OnConnectionFailedListener,
        ArrayPickerFragment.PickerFragmentInterface,
        View.OnFocusChangeListener, FormValidator.OnFormValidationListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it after the base
     * class tears down the view.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.container_view) View mContainerView;
    @BindView(R.id.personal_id_ssn_text) EditText mSsnField;
    @BindView(R.id.personal_id_ssn_text_layout) TextInputLayout mSsnFieldLayout;
    @BindView(R.id.personal_id_number_text) EditText mPhoneField;
    @BindView(R.id.personal_id_number_text_layout) TextInputLayout mPhoneFieldLayout;
    @BindView(R.id.personal_id_home_address_text)
    EditText mAddressField;
    @BindView(R.id.personal_id_home_address_text_layout)
    TextInputLayout mAddressFieldLayout;
    @BindView(R.id.personal_id_city_text) EditText mCityField;
    @BindView(R.id.personal_id_city_text_layout) TextInputLayout mCityFieldLayout;
    @BindView(R.id.personal_id_state_text) EditText mStateField;
    @BindView(R.id.personal_id_state_text_layout) TextInputLayout mStateFieldLayout;
    @BindView(R.id.personal_id_unit_text) EditText mUnitField;
    @BindView(R.id.personal_id_zipcode_text) EditText mZipField;
    @BindView(R.id.personal_id_zipcode_text_layout) TextInputLayout mZipFieldLayout;
    @BindView(R.id.personal_identification_ssn_learn_more_textView_container) View mLearnMore;
    @BindView(R.id.personal_data_scrollview) NestedScrollView mScrollView;

    @Inject AnalyticLogger mAnalyticLogger;
    @Inject ConversionUtils mConversionUtils;
    @Inject MixpanelLogger mMixpanelLogger;
    @Inject ProfileEventLogger mProfileEventLogger;
    @Inject ProfileService mProfileService;
    @Inject CompositeSubscription mCompositeSubscription;
    @Inject ManifestManager mManifestManager;

    /**
     * Rebuilt in every onCreateView, with the six required fields registered in form order.
     */
    private FormValidator mFormValidator;
    private ArrayPickerFragment mStateFragment;

    /**
     * Set only in onCreateOptionsMenu; onDataValidation dereferences it, so validation callbacks
     * rely on the menu already existing.
     */
    private MenuItem mSubmitMenuItem;

    /**
     * Set just before focus moves to the unit field after an autocomplete fill, and consumed by
     * that field's first Next action to jump straight to zip.
     */
    private boolean mSkipToZip;

    /**
     * Gates launchAddressLookup. A failed launch, an error or cancel result, an unexpected address
     * shape, or an invalid street clears it; only the Snackbar's Enable action or a new view sets
     * it again.
     */
    private boolean mAddressSearchEnabled;
    /**
     * Last values taken from an autocomplete result, reset to empty strings per view and compared
     * case-insensitively in isVerified.
     */
    private String mGoogleAddress;
    private String mGoogleCity;
    private String mGoogleState;
    private String mGoogleZip;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * autocomplete results.
     */
    private static final int sResultCode = 9251;

    public static PersonalDataFragment newInstance() {
        return new PersonalDataFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the loggers used on the next lines are injected
        // fields.
        App.getInstance().getAppComponent().inject(this);
        // Needed so onCreateOptionsMenu runs and the submit check item exists.
        setHasOptionsMenu(true);

        mAnalyticLogger.logScreenEvent("Reg Flow/SSN");
        mMixpanelLogger.logEvent("VerifyAccount", CollectionUtils.newMap(
                "ScreenName", "Personal Identification"));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_data, container, false);
        mUnbinder = ButterKnife.bind(this,view);

        mAddressField.setOnFocusChangeListener(this);
        mStateField.setOnFocusChangeListener(this);
        // Consumes Next only once after an autocomplete fill, clearing the flag; every other
        // action returns false, so the default focus order applies.
        mUnitField.setOnEditorActionListener((v,id,e) -> {
            if (v == mUnitField) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    if (mSkipToZip) {
                        mSkipToZip = false;
                        mZipField.requestFocus();
                        return true;
                    }
                }
            }
            return false;
        });

        // The watchers format text as it is typed, and sendRequest passes the text back through
        // their static format methods before sending it.
        mSsnField.addTextChangedListener(new SsnFormattingTextWatcher());
        mPhoneField.addTextChangedListener(new PhoneFormattingTextWatcher());

        // Named locals document the two boolean constructor arguments.
        boolean requireAll = true;
        boolean lazyErrorClear = true;
        mFormValidator = new FormValidator(requireAll, lazyErrorClear);

        // The listener is set before fields are added, so onDataValidation sees every later
        // validation result.
        mFormValidator.setListener(this);

        mFormValidator.addFormField(mSsnField, mSsnFieldLayout,
                getString(R.string.personal_data_error_ssn), FormValidator.ssnPredicate());
        mFormValidator.addFormField(mPhoneField, mPhoneFieldLayout,
                getString(R.string.personal_data_error_phone), FormValidator.phonePredicate());
        // Address, city and state only have to be non-empty here; the stricter street check runs
        // separately in unlockFields.
        mFormValidator.addFormField(mAddressField, mAddressFieldLayout,
                getString(R.string.personal_data_error_home), FormValidator.emptyPredicate());
        mFormValidator.addFormField(mCityField, mCityFieldLayout,
                getString(R.string.personal_data_error_city), FormValidator.emptyPredicate());
        mFormValidator.addFormField(mStateField, mStateFieldLayout,
                getString(R.string.personal_data_error_state), FormValidator.emptyPredicate());
        mFormValidator.addFormField(mZipField, mZipFieldLayout,
                getString(R.string.personal_data_error_zip), FormValidator.zipPredicate());

        // Created once per view and reused for every tap on the learn-more container.
        final DisclosureDialog disclosureDialog = DisclosureDialog.newInstance("learn_more");
        mLearnMore.setOnClickListener(v -> disclosureDialog.show(getFragmentManager(),
                "disclosure_learn_more"));

        // The picker offers full state names from the resource array; sendRequest converts the
        // chosen name to an abbreviation through ManifestManager.
        String[] states = getResources().getStringArray(R.array.state_array);
        mStateFragment = ArrayPickerFragment.newInstance(states);
        mStateFragment.setListener(this);

        // Lookup state is reset on each view creation, so a recreated view can search again.
        mAddressSearchEnabled = true;
        mGoogleAddress = "";
        mGoogleCity = "";
        mGoogleState = "";
        mGoogleZip = "";

        // The threshold is 5dp in pixels. For example, with minDist 15, a scroll step from 100 to
        // 110 leaves the keyboard up, while 100 to 120 hides it.
        final int minDist = (int) mConversionUtils.pxFromDp(5);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (Math.abs(scrollY - oldScrollY) > minDist) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                }
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_personal_data, menu);
        // Kept so onDataValidation can swap this item's icon.
        mSubmitMenuItem = menu.findItem(R.id.menu_submit_check);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the default branch defers to the base class; both known items count as handled.
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow behaves exactly like the system back button.
                getActivity().onBackPressed();
                break;
            case R.id.menu_submit_check:
                sendRequest();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops any pending updateProfile subscription before the views are unbound, so
        // its callback cannot reach unbound fields. The composite stays usable for later
        // additions.
        mCompositeSubscription.clear();
        mUnbinder.unbind();
    }

    @Override
    public void onDataValidation(boolean valid) {
        // Only the icon changes; the item stays tappable, and sendRequest validates again itself.
        if (valid) {
            mSubmitMenuItem.setIcon(R.drawable.img_check_navbar);
        } else {
            mSubmitMenuItem.setIcon(R.drawable.img_check_navbar_dim);
        }
    }

    @Override
    public void onEditorAction(TextView v, int id, KeyEvent e) {
        // Lets the keyboard's Send action on the zip field submit the form just like the check
        // item.
        if (v == mZipField) {
            if (id == EditorInfo.IME_ACTION_SEND) {
                sendRequest();
            }
        }
    }

    /**
     * Enables the remaining address fields and validates the whole form. If the street text fails
     * homeAddressPredicate, it forces a warning on the address field and turns lookups off, so
     * refocusing the field no longer opens the overlay.
     */
    private void unlockFields() {
        mUnitField.setEnabled(true);
        mCityField.setEnabled(true);
        mStateField.setEnabled(true);
        mZipField.setEnabled(true);
        mFormValidator.validate(true);

        if (!FormValidator.homeAddressPredicate().validate(
                mAddressField.getText().toString())) {
            String message = getString(R.string.personal_data_error_home_warning);
            mFormValidator.forceError(mAddressField, message);
            mAddressSearchEnabled = false;
        }
    }

    private boolean isVerified() {
        // True only when all four fields still match the autocomplete values, ignoring case. For
        // example, changing the city "Austin" to "AUSTIN" keeps it verified, while changing it to
        // "Round Rock" makes it false.
        if (mGoogleAddress != null &&
                mGoogleCity != null &&
                mGoogleState != null &&
                mGoogleZip != null) {
            return (mGoogleAddress.equalsIgnoreCase(mAddressField.getText().toString()) &&
                    mGoogleCity.equalsIgnoreCase(mCityField.getText().toString()) &&
                    mGoogleState.equalsIgnoreCase(mStateField.getText().toString()) &&
                    mGoogleZip.equalsIgnoreCase(mZipField.getText().toString()));
        } else {
            return false;
        }
    }

    /**
     * Builds an overlay autocomplete limited to addresses; the choice comes back through
     * onActivityResult. If Play Services is missing or needs repair, it disables lookups and
     * unlocks the fields for manual entry.
     */
    final void launchAddressLookup() {
        if (mAddressSearchEnabled) {
            try {
                AutocompleteFilter filter = new AutocompleteFilter.Builder()
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                        .build();

                Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                        .setFilter(filter)
                        .build(getActivity());

                startActivityForResult(intent, sResultCode);

            } catch (GooglePlayServicesRepairableException
                    | GooglePlayServicesNotAvailableException e) {
                mAddressSearchEnabled = false;
                unlockFields();
            }
        }
    }

    public void sendRequest() {
        // Nothing is sent unless every registered field passes.
        if (mFormValidator.validate(true)) {
            // The street address line goes first, and the unit becomes a second entry only when it
            // is non-empty.
            List<String> homeStreetAddress = new ArrayList<>();
            homeStreetAddress.add(mAddressField.getText().toString());
            String unit = mUnitField.getText().toString();
            if (!unit.isEmpty()) {
                homeStreetAddress.add(unit);
            }

            // SSN and phone are reformatted for the request, and the state name is converted to
            // its abbreviation.
            ProfileService.ParamBuilder builder = new ProfileService.ParamBuilder()
                    .setSSN(SsnFormattingTextWatcher.format(mSsnField.getText().toString()))
                    .setPhoneNumber(PhoneFormattingTextWatcher.format(mPhoneField.getText().toString()))
                    .setHomeStreetAddress(homeStreetAddress)
                    .setHomeCity(mCityField.getText().toString())
                    .setHomeState(mManifestManager.abbreviationForStateName(mStateField.getText().toString()))
                    .setHomePostalCode(mZipField.getText().toString())
                    .setHomeAddressVerified(isVerified());

            // Results are observed on the main thread because each outcome touches the activity or
            // shows a dialog.
            mCompositeSubscription.add(mProfileService.updateProfile(builder.build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profileResponse -> {
                        // There are three outcomes: success logs and moves to the FINRA questions,
                        // a non-empty map error shows its formatted entries, and anything else
                        // shows the generic error.
                        if (!profileResponse.hasError()) {
                            Profile profile = profileResponse.getProfile();

                            mProfileEventLogger.logProfileCompleteEvent(profile);

                            FinraQuestionActivity.startActivity(getContext());
                        } else if (profileResponse.getRequestError().getErrorType() == RequestErrorType.MAP &&
                                profileResponse.getRequestError().getMap().size() > 0) {
                            String message = TextFormatUtils.formatMapError(profileResponse.getRequestError().getMap());
                            MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert), message);
                            ((BaseActivity) getActivity()).presentFragment(dialog);
                        } else {
                            MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert), getString(R.string.default_error_message));
                            ((BaseActivity) getActivity()).presentFragment(dialog);
                        }
                    }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == sResultCode) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getContext(), data);
                // Expects exactly four comma-separated parts, with the third being "state zip".
                // For example, "1 Main St, Springfield, IL 62701, USA" gives parsed[2] as " IL
                // 62701", which trims and splits into ["IL", "62701"].
                String[] parsed = place.getAddress().toString().trim().split(",");
                if (parsed.length == 4) {
                    String[] zipInfo = parsed[2].trim().split(" ");
                    // Any other shape turns lookups off, and the user completes the fields by hand
                    // after unlockFields.
                    if (zipInfo.length != 2) {
                        mAddressSearchEnabled = false;
                    } else {
                        mGoogleAddress = parsed[0];
                        mGoogleCity = parsed[1];
                        // The abbreviation is converted to a full name so it matches the picker's
                        // values.
                        mGoogleState = mManifestManager.stateNameForAbbreviation(zipInfo[0]);
                        mGoogleZip = zipInfo[1];

                        mAddressField.setText(mGoogleAddress);
                        mCityField.setText(mGoogleCity);
                        mStateField.setText(mGoogleState);
                        mZipField.setText(mGoogleZip);
                        // After a 100 ms post, focus moves to the unit field with the skip flag
                        // set, so its Next action jumps to zip past the city and state that were
                        // just filled.
                        mUnitField.postDelayed(() -> {
                            mSkipToZip = true;
                            mUnitField.requestFocus();
                        }, 100);
                    }
                } else {
                    mAddressSearchEnabled = false;
                }
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                PlaceAutocomplete.getStatus(getContext(), data);
                // The status is fetched but not used; only the lookup flag changes.
                mAddressSearchEnabled = false;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling disables lookups, but the Snackbar's Enable action sets the flag
                // again and relaunches the overlay at once.
                mAddressSearchEnabled = false;

                String message = "Address search was disabled";
                final Snackbar snackbar = Snackbar.make(mContainerView, message, Snackbar.LENGTH_LONG);
                snackbar.setAction("Enable", (view) -> {
                    mAddressSearchEnabled = true;
                    launchAddressLookup();
                });
                int color = ContextCompat.getColor(getContext(), R.color.scarlet);
                snackbar.setActionTextColor(color);
                snackbar.show();
            }

            // Runs for every result with this request code, whether the lookup succeeded or not.
            unlockFields();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view == mAddressField) {
            if (b) {
                // The lookup launches 500 ms after focus and checks mAddressSearchEnabled only at
                // that moment.
                mAddressField.postDelayed(() -> launchAddressLookup(), 500);
            }
        } else if (view == mStateField) {
            if (b) {
                // Reopens the picker on every focus gain of the state field.
                mStateFragment.show(getFragmentManager(), "state_picker");
            }
        }
    }

    @Override
    public void didPickValue(String value) {
        // Moving focus off the state field after a pick, or after a dismissal, means a later tap
        // on it gains focus again and reopens the picker.
        mStateField.setText(value);
        mZipField.requestFocus();
    }

    @Override
    public void didDismiss() {
        mZipField.requestFocus();
    }

}
