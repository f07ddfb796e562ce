/*
 * Builds RestrictedScreenModel instances locally for two blocking cases, an invalid age and a
 * missing visa, taking their text from the injected Context's string resources. Both models are
 * non-dismissible and carry the same call to action: a resource label, the EMAIL_CUSTOMER_SUPPORT
 * action and a local path type. mContext is set by field injection after construction, so neither
 * make method may run before injection.
 */
package com.velvomex.alnozo.lockscreen;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.CallToAction;
import com.velvomex.api.alnozo.model.Message;
import com.velvomex.api.alnozo.model.RestrictedPathType;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RestrictedScreenModelFactory {

    /**
     * Stays null until the members injector runs, and both make methods dereference it.
     */
    @Inject @ForApplication Context mContext;

    @Inject
    public RestrictedScreenModelFactory(){
        //empty on purpose
    }

    /**
     * Analytics is never set here or in makeNewForInvalidVisa, so the returned model's analytics
     * is null.
     */
    public RestrictedScreenModel makeNewForInvalidAge() {
        RestrictedScreenModel model = new RestrictedScreenModel();

        Message message = new Message(mContext.getString(R.string.lock_screen_invalid_age_header),
                mContext.getString(R.string.lock_screen_invalid_age_message));

        model.setMessage(message);
        model.setDismissible(false);

        CallToAction callToAction = new CallToAction(
                mContext.getString(R.string.lock_screen_email_customer_service),
                "EMAIL_CUSTOMER_SUPPORT", RestrictedPathType.PATH_TYPE_LOCAL);

        model.setCallToAction(callToAction);

        return model;
    }

    public RestrictedScreenModel makeNewForInvalidVisa() {

        RestrictedScreenModel model = new RestrictedScreenModel();

        Message message = new Message(mContext.getString(R.string.lock_screen_novisa_header),
                mContext.getString(R.string.lock_screen_novisa_message));

        model.setMessage(message);
        model.setDismissible(false);

        CallToAction callToAction = new CallToAction(
                mContext.getString(R.string.lock_screen_email_customer_service),
                "EMAIL_CUSTOMER_SUPPORT", RestrictedPathType.PATH_TYPE_LOCAL);

        model.setCallToAction(callToAction);

        return model;
    }

    /**
     * Returns string when it is non-null, otherwise the text of resource resId from mContext.
     */
    private String getString(String string, int resId) {
        return string == null ? mContext.getString(resId) : string;
    }

    /**
     * Helper to resolve a nullable string with a default if null
     */
    private String getString(String string, String defaultStr) {
        return string == null ? defaultStr : string;
    }

    /**
     * Unboxes bool and falls back to defaultBool only when bool is null, so getBoolean(null, true)
     * returns true and getBoolean(false, true) returns false.
     */
    private boolean getBoolean(Boolean bool, boolean defaultBool) {
        if (bool == null) {
            return defaultBool;
        } else {
            return bool.booleanValue();
        }
    }

}
