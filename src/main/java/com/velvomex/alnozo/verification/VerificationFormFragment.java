/*
 * Collects and submits identity and home-address details for account verification. When the view
 * is created, the form is bound and each input except the unit field gets this fragment as its
 * listener. A request for any existing verification record then starts: its form fields prefill
 * the inputs and flag rejected ones, or, if it lists required documents instead, the host is told
 * and the activity finishes. Each text change or date pick silently reruns the ordered validation
 * that submit uses, which enables or disables the submit button. Both network calls share one
 * subscription container, which is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.verification;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.builder.PostVerificationBuilder;
import com.velvomex.alnozo.api.model.VerificationResponse;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.VerificationService;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.alnozo.model.VerificationFormField;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.ArrayPickerFragment;
import com.velvomex.widgets.ResizingInputField;
import com.velvomex.widgets.fonted.FontedButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The host context must implement OnVerificationFormListener; onAttach casts it and both response
 * handlers report to it.
 */
public class VerificationFormFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener, ResizingInputField.OnResizingInputFieldListener, ArrayPickerFragment.PickerFragmentInterface {

    /**
     * These four fields are filled by the injector inside onAttach, so none of them can be used
     * before the fragment is attached.
     */
    @Inject
    ManifestManager manifestManager;
    @Inject
    VerificationService verificationService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;

    private Unbinder unbinder;
    private OnVerificationFormListener listener;
    /**
     * Handle of the current fetch, kept so that a retry can remove it from the container before it
     * is replaced.
     */
    private Subscription verificationSubscription;
    /**
     * Created once per view and shown each time the state field gains focus; the choice comes back
     * through didPickValue.
     */
    private ArrayPickerFragment stateFragment;
    /**
     * Handle of the current post, kept so that a resubmission can remove the earlier one first.
     */
    private Subscription verificationPostSubscription;

    /**
     * Title color that setFieldFlag applies to fields the server marks as errors.
     */
    @BindColor(R.color.scarlet) int flagColor;

    @BindView(R.id.verification_form_first_name_text) ResizingInputField firstNameField;
    @BindView(R.id.verification_form_last_name_text) ResizingInputField lastNameField;
    @BindView(R.id.verification_form_date_of_birth) ResizingInputField dateOfBirthField;
    @BindView(R.id.verification_form_ssn_text) ResizingInputField ssnField;
    @BindView(R.id.verification_form_home_address_text) ResizingInputField addressField;
    @BindView(R.id.verification_form_unit_text) ResizingInputField unitField;
    @BindView(R.id.verification_form_city_text) ResizingInputField cityField;
    @BindView(R.id.verification_form_state_text) ResizingInputField stateField;
    @BindView(R.id.verification_form_zipcode_text) ResizingInputField zipField;
    @BindView(R.id.submitButton) FontedButton submitButton;

    /**
     * Takes no arguments; all form content comes from the fetch started in onCreateView.
     */
    public static VerificationFormFragment newInstance() {
        return new VerificationFormFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to come before the logging call, because analyticLogger is null until this
        // line runs.
        App.getInstance().getAppComponent().inject(this);
        analyticLogger.logScreenEvent("Verification Form");
        // Throws ClassCastException if the host context does not implement the listener interface.
        this.listener = (OnVerificationFormListener)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification_form, container, false);

        // Binding must run before any field access below; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // setup fields
        firstNameField.setOnResizingInputFieldListener(this);
        // The unit field never gets a listener, so its edits do not revalidate and its focus
        // changes never reach onFocusChange.
        lastNameField.setOnResizingInputFieldListener(this);
        dateOfBirthField.setOnResizingInputFieldListener(this);
        ssnField.setOnResizingInputFieldListener(this);
        addressField.setOnResizingInputFieldListener(this);
        cityField.setOnResizingInputFieldListener(this);
        stateField.setOnResizingInputFieldListener(this);
        zipField.setOnResizingInputFieldListener(this);
        // The keyboard's send action on the last field submits just as the button does; returning
        // true consumes it, and any other action falls through to default handling.
        zipField.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEND){
                submit();
                return true;
            }
            return false;
        });

        // configure state picker
        String[] array = getResources().getStringArray(R.array.state_array);
        this.stateFragment = ArrayPickerFragment.newInstance(array);
        this.stateFragment.setListener(this);

        submitButton.setOnClickListener( v -> submit());

        // Starts the prefill fetch; its result is delivered on the main thread to
        // onVersificationResponse.
        loadVerification();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unsubscribes the pending fetch and post before the views are unbound, so no
        // callback writes to released views; the container stays usable for a later view.
        compositeSubscription.clear();
        unbinder.unbind();
    }

    private void loadVerification(){
        // Removing the old handle from the container also unsubscribes it, so a retry from the
        // error alert leaves only one fetch live.
        compositeSubscription.remove(verificationSubscription);
        verificationSubscription = verificationService.getVerification().observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onVersificationResponse((VerificationResponse)response));
        compositeSubscription.add(verificationSubscription);
    }

    /**
     * Checks fields in screen order and keeps only the first failure: every check after the first
     * is guarded by hasRequirements, so errorMessage and focusField always describe the earliest
     * failing field. The social security number must be exactly 9 characters and the zip exactly
     * 5; the others only need to be non-empty, and the unit is not checked. For example, an empty
     * last name together with a 4-digit zip reports only the last name. The flags let background
     * revalidation run silently, while submit both focuses the field and shows the alert.
     */
    private boolean hasRequirements(boolean shouldDisplay, boolean shouldFocus){
        boolean hasRequirements = true;
        String errorMessage = "";
        ResizingInputField focusField = null;


        if(firstNameField.getText().isEmpty()){
            hasRequirements = false;
            errorMessage = "Please enter your legal first name.";
            focusField = firstNameField;
        }
        if(lastNameField.getText().isEmpty() && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your legal last name.";
            focusField = lastNameField;
        }
        if(dateOfBirthField.getText().isEmpty() && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your date of birth.";
            focusField = dateOfBirthField;
        }
        if(ssnField.getText().length() != 9 && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your Social Security Number.";
            focusField = ssnField;
        }
        if(addressField.getText().isEmpty() && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your home address.";
            focusField = addressField;
        }
        if(cityField.getText().isEmpty() && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your city.";
            focusField = cityField;
        }
        if(stateField.getText().isEmpty() && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter your state.";
            focusField = stateField;
        }
        if(zipField.getText().length() != 5 && hasRequirements){
            hasRequirements = false;
            errorMessage = "Please enter a zipcode.";
            focusField = zipField;
        }

        // alert
        if(!hasRequirements){
            if(focusField != null && shouldFocus){
                focusField.requestEditFocus();
            }
            if(shouldDisplay){
                // Presenting the alert requires the host activity to be a BaseActivity.
                MessageDialogFragment alertFragment = AlertFactory.createAlert("Stash Invest", errorMessage);
                ((BaseActivity)getActivity()).presentFragment(alertFragment);
            }
        }

        return hasRequirements;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onDateSet(View view, Date date) {
        // Focus moves on to the social security field after 100 ms. The Date argument is not read
        // here; validation uses the text the date field already shows.
        ssnField.postDelayed(() -> ssnField.requestEditFocus(), 100);
        onDataValidation(hasRequirements(false, false));
    }

    @Override
    public void onTextChange(View view, String text) {
        onDataValidation(hasRequirements(false, false));
    }

    /**
     * Only the button is disabled: the keyboard send action on the zip field still calls submit,
     * which then revalidates with focus and alert.
     */
    private void onDataValidation(boolean isValid){

        submitButton.setEnabled(isValid);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // When any other listened field gains focus, the unit field shows its hint text.
        if(view != unitField && hasFocus){
            unitField.showHintText();
        }
        if(view == stateField && hasFocus){
            // The picker reopens every time the state field gains focus, including when focus
            // returns to it.
            stateFragment.show(getFragmentManager(), "state_picker");
        }
    }

    @Override
    public void didPickValue(String value) {
        // The picked string is stored as displayed; submit converts it to an abbreviation through
        // the manifest manager.
        stateField.setText(value);
    }

    @Override
    public void didDismiss() {

    }

    /**
     * Error replies bring up a retry alert. Otherwise the form fields, when present, prefill the
     * inputs by key, and unknown keys are skipped. Required documents are considered only when the
     * form-field list is null.
     */
    public void onVersificationResponse(VerificationResponse response){
        if(response.hasError()){

            showVerificationAlert();

        }else{
            List<VerificationFormField> fields = response.getFormFields();
            if(fields != null){
                for(VerificationFormField field : fields){
                    switch (field.getField()){
                        case "first_name":
                        {
                            firstNameField.setText(field.getValue());
                            setFieldFlag(firstNameField, field.isError());
                        }
                        break;
                        case "last_name":
                        {
                            lastNameField.setText(field.getValue());
                            setFieldFlag(lastNameField, field.isError());
                        }
                        break;
                        case "date_of_birth":
                        {
                            try {
                                // Server dates arrive as yyyy-MM-dd and are shown in long US form,
                                // so 1990-03-07 becomes March 07, 1990. On a parse failure the
                                // field is left unchanged and unflagged. Submit later sends the
                                // displayed text, not this server format.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                Date dob = dateFormat.parse(field.getValue());
                                SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
                                dateOfBirthField.setText(displayDateFormat.format(dob));
                                setFieldFlag(dateOfBirthField, field.isError());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case "social_security_number":
                        {
                            ssnField.setText(field.getValue());
                            setFieldFlag(ssnField, field.isError());
                        }
                        break;
                        case "home_street_address":
                        {
                            // A multipart address holds the street first and the unit second;
                            // entries past the second are ignored, and the unit is flagged only
                            // when a second entry exists. For example, ["1 Main St", "Apt 4"]
                            // fills both fields.
                            if (field.hasMultipartValue() && field.getMultipartValue().size() > 0) {
                                List<String> address = field.getMultipartValue();
                                addressField.setText(address.get(0));
                                if(address.size() > 1){
                                    unitField.setText(address.get(1));
                                    setFieldFlag(unitField, field.isError());
                                }

                            } else {
                                addressField.setText(field.getValue());
                            }

                            setFieldFlag(addressField, field.isError());
                        }
                        break;
                        case "home_city":
                        {
                            cityField.setText(field.getValue());
                            setFieldFlag(cityField, field.isError());
                        }
                        break;
                        case "home_state":
                        {
                            stateField.setText(field.getValue());
                            setFieldFlag(stateField, field.isError());
                        }
                        break;
                        case "home_postal_code":
                        {
                            zipField.setText(field.getValue());
                            setFieldFlag(zipField, field.isError());
                        }
                        break;
                        default:
                            break;
                    }
                }
            }else if(response.getVerificationDocuments() != null && !response.getVerificationDocuments().isEmpty()){
                // Here the activity finishes right after the documents are handed to the host,
                // unlike the post path.
                listener.onDocumentsRequired(response.getVerificationDocuments(), response.getAws());
                getActivity().finish();
            }
        }
    }



    /**
     * Try again reruns the fetch, and cancel backs out of the screen through the activity's back
     * handling.
     */
    private void showVerificationAlert() {
        MessageDialogFragment alertFragment = AlertFactory.createAlert(
                getString(R.string.fatal_error_header),
                getString(R.string.default_stash_alert_generic_network_error),
                getString(R.string.try_again),
                getString(R.string.cancel),
                (dialog, which) -> loadVerification(),
                (dialog, which) -> getActivity().onBackPressed(),
                false);

        ((BaseActivity)getActivity()).presentFragment(alertFragment);
    }

    /**
     * Only ever raises the flag: passing false leaves the title color and visibility as they were,
     * so a field that was flagged stays flagged.
     */
    private void setFieldFlag(ResizingInputField field, boolean flagged){
        if(flagged){
            field.setTitleColor(flagColor);
            field.showTitle();
        }
    }

    public void submit(){

        KeyboardUtils.hideSoftKeyboard(getActivity());

        // check requirements
        if(hasRequirements(true, true)){

            // The unit becomes a second list entry only when it is non-empty, which matches the
            // one- or two-entry shape read in onVersificationResponse.
            List<String> address = new ArrayList<>();
            address.add(addressField.getText());
            String unit = unitField.getText();
            if(!unit.isEmpty()){
                address.add(unit);
            }

            // The state is sent as the abbreviation the manifest manager resolves from either a
            // full name or an abbreviation.
            Map<String, Object> parameters = new PostVerificationBuilder()
                    .setFirstName(firstNameField.getText())
                    .setLastName(lastNameField.getText())
                    .setDateOfBirth(dateOfBirthField.getText())
                    .setSSN(ssnField.getText())
                    .setHomeStreetAddress(address)
                    .setHomeCity(cityField.getText())
                    .setHomeState(manifestManager.abbreviationForStateNameOrAbbreviation(stateField.getText()))
                    .setHomePostalCode(zipField.getText())
                    .build();

            // post content
            compositeSubscription.remove(verificationPostSubscription);
            // Uses the same remove-then-add pattern as loadVerification, so a resubmission from
            // the failure alert cancels any earlier pending post.
            verificationPostSubscription = verificationService.postVerificationData(parameters).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onVerificationPostResponse((VerificationResponse) response));
            compositeSubscription.add(verificationPostSubscription);
        }
    }

    /**
     * When documents are required they are passed to the host without finishing the activity;
     * otherwise the success is logged and reported.
     */
    final void onVerificationPostResponse(VerificationResponse response){
        if(response.hasError()){

            showSubmitFailedAlert();

        }else{
            List<VerificationDocument> document = response.getVerificationDocuments();
            if(document != null && !document.isEmpty()){
                listener.onDocumentsRequired(document, response.getAws());
            }else{
                analyticLogger.logEvent("Account Information Verified");
                listener.onDataSubmitSuccess();
            }
        }
    }

    /**
     * Try again resubmits the current field contents and revalidates first; cancel is given no
     * action.
     */
    private void showSubmitFailedAlert() {
        MessageDialogFragment alertFragment = AlertFactory.createAlert(
                getString(R.string.fatal_error_header),
                getString(R.string.default_stash_alert_generic_network_error),
                getString(R.string.try_again),
                getString(R.string.cancel),
                (dialog, which) -> submit(),
                null,
                false);

        ((BaseActivity)getActivity()).presentFragment(alertFragment);
    }
}
