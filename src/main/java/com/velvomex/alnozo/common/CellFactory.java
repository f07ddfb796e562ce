/*
 * Builds the cell view models used on home and account screens, reading display strings from the
 * injected Context and passing DeviceInfo to the cell that takes it. Each method returns a new
 * view model wired to the listener the caller supplies; the factory keeps no per-cell state. The
 * injected fields must be set before any method is called, because the string lookups dereference
 * context.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.home.HomeInvestmentListViewModel;
import com.velvomex.alnozo.home.HomeInvestmentListener;
import com.velvomex.alnozo.home.HomeLearnViewModel;
import com.velvomex.alnozo.home.SeparatorViewModel;
import com.velvomex.alnozo.home.SimpleRedirectViewModel;
import com.velvomex.alnozo.home.UserEditFieldViewModel;
import com.velvomex.alnozo.home.UserNamePhotoViewModel;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PhoneFormattingTextWatcher;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton there is one shared instance per component, so the context it holds outlives any
 * single screen.
 */
@Singleton
public class CellFactory
{
    @ForApplication
    @Inject
    Context context;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    ManifestManager manifestManager;

    @Inject
    public CellFactory()
    {
    }

    public ConfirmAccountCell createConfirmAccountCell(ConfirmAccountCell.Listener clickListener) {
        // The message is read from string resources when the cell is created, so it follows the
        // locale in effect at that moment.
        return new ConfirmAccountCell(context.getString(R.string.confirm_account_details), clickListener);
    }

    public HomeLearnViewModel createHomeLearnViewModel(HomeLearnViewModel.Listener listener)
    {
        return new HomeLearnViewModel(listener);
    }

    public HomeInvestmentListViewModel createHomeInvestmentListViewModel(
            HomeInvestmentListener homeInvestmentListener)
    {
        // Passes the injected DeviceInfo through to the list view model along with the listener.
        return new HomeInvestmentListViewModel(deviceInfo, homeInvestmentListener);
    }

    public PendingAccountCell createPendingAccountCell(final PendingAccountCell.Listener
                                                            clickListener) {
        return new PendingAccountCell(context.getString(R.string.home_account_status_pending),
                clickListener);
    }

    public UserEditFieldViewModel createEmailEditCell(String prepopulatedEmail, int imeOptions,
                                  TextView.OnEditorActionListener editorActionListener)
    {
        String hint = context.getString(R.string.create_account_hint_email);

        // The input type combines the text class with the email-address variation, and the two
        // nulls sit in the slots where createPhoneEditCell passes its text watchers and input
        // filters.
        return new UserEditFieldViewModel(hint, prepopulatedEmail,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, null,
                null, imeOptions, editorActionListener);
    }

    public UserNamePhotoViewModel createUserPhotoCell(User user, Profile profile,
                                          UserNamePhotoViewModel.Listener listener)
    {
        return new UserNamePhotoViewModel(user, profile, listener);
    }

    /**
     * The value passed as prepopulatedEmail fills the same constructor slot as the email does in
     * createEmailEditCell.
     */
    public UserEditFieldViewModel createPhoneEditCell(String prepopulatedEmail, int imeOptions,
                                  TextView.OnEditorActionListener editorActionListener)
    {
        String hint = context.getString(R.string.phone_number_hint);
        // Collections.singleton gives an immutable set holding exactly one watcher.
        Set<TextWatcher> textWatchers = Collections.<TextWatcher>singleton(new
                PhoneFormattingTextWatcher());
        // LengthFilter rejects any edit that would make the text longer than 12 characters.
        Set<InputFilter> inputFilters = Collections.<InputFilter>singleton(new InputFilter
                .LengthFilter(12));
        UserEditFieldViewModel editFieldViewModel = new UserEditFieldViewModel(hint,
                prepopulatedEmail, InputType.TYPE_CLASS_PHONE, textWatchers,
                inputFilters, imeOptions, editorActionListener);

        // Installs a converter that maps the field's text, as a String, through
        // PhoneFormattingTextWatcher.format.
        editFieldViewModel.setEditableConverter((phoneText) -> PhoneFormattingTextWatcher
                .format(phoneText.toString()));

        return editFieldViewModel;
    }

    public SimpleRedirectViewModel createSimpleRedirectCell(String simpleRedirectText,
                                     SimpleRedirectViewModel.Listener onSimpleRedirectClickListener)
    {
        return new SimpleRedirectViewModel(simpleRedirectText, onSimpleRedirectClickListener);
    }

    public SeparatorViewModel createSeparatorViewModel(int size, int backgroundColor) {
        return new SeparatorViewModel(size, backgroundColor);
    }

}
