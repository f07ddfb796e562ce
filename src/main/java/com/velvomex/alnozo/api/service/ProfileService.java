package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.ProfileResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.mparticle.ProfileEventLogger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Wraps StashApi profile calls for the logged-in user. Every method reports failure as a parsed
 * response object rather than as an Observable error.
 */
public class ProfileService {

    @Inject StashApi api;
    @Inject UserManager userManager;
    @Inject ResponseErrorParser responseErrorParser;
    @Inject ProfileEventLogger profileEventLogger;

    @Inject
    public ProfileService() {}

    /** ################################## Get Methods ############################################### */

    public Observable<ProfileResponse> getProfile() {
        // The user id is read when getProfile is called, not when the result is subscribed.
        return api.getProfile(userManager.getUserIdString())
                // Persist the profile and track retrieval
                .doOnNext(profileResponse -> {
                    userManager.updateProfile(profileResponse.getProfile());
                    profileEventLogger.logProfileRetrieved(profileResponse.getProfile());
                })
                // Catch any errors
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new ProfileResponse()));
    }

    /** ###################################  Update Methods ########################################## */

    /**
     * Update the logged in user's profile with the values specified in the map.
     * All keys and values are specified under {@link ParamBuilder}. Use the Builder
     * to create a Map that can be inserted into this method as the params field.
     *
     * @param params The values to set for the profile. Organized as a map with keys specified
     *               in ParamBuilder
     * @return A ProfileResponse object containing the result of the API call. If the call fails,
     * the error is parsed into a new ProfileResponse object; if the call succeeds, the
     * updated profile object will be inside this response object.
     */
    public Observable<ProfileResponse> updateProfile(Map<String, Object> params) {
        // Params go to RetrofitUtils with "profile" as the root name, so they should hold only the
        // bare keys set by ParamBuilder.
        return api.updateProfile(userManager.getUserIdString(), RetrofitUtils.toRequestBody("profile", params))
                // Persisted changed profile
                .doOnNext(profileResponse -> userManager.updateProfile(profileResponse.getProfile()))
                // Catch any errors
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new ProfileResponse()));

    }

    /**
     * Updates the profile picture for the logged in user.
     *
     * @param avatar the image to set as the user's avatar
     * @return a {@link ProfileResponse} representing the result of the api call. If the api call fails,
     * the error is parsed into a new {@link ProfileResponse}.
     */
    public Observable<ProfileResponse> updateProfileAvatar(File avatar) {
        // The multipart part is named "profile[avatar]". On success the returned profile is passed
        // to userManager.updateProfile.
        return api.updateProfileAvatar(userManager.getUserIdString(), RetrofitUtils.imageToRequestBody("profile[avatar]", avatar))
                .doOnNext(profileResponse -> userManager.updateProfile(profileResponse.getProfile()))
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new ProfileResponse()));
    }

    /**
     * Delete the current avatar on a user's profile
     * @return The resulting {@link SimpleResponse} object. On success a new, empty response is returned;
     * on failure the error is parsed into the response.
     */
    public Observable<SimpleResponse> deleteProfileAvatar() {
        // The API response is discarded; success is signalled only by an empty SimpleResponse.
        return api.deleteProfileAvatar(userManager.getUserIdString())
                .map(simpleResponse -> {
                    // Wipe out the avatar url and update the profile
                    Profile profile = new Profile();
                    profile.updateFields(userManager.getProfile());
                    profile.setAvatarUrl(null);
                    userManager.updateProfile(profile);

                    return new SimpleResponse();
                })
                .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new SimpleResponse()));
    }

    /** ##################################   Helper Classes  ############################################### */

    /**
     * Provides a convenient way of specifying the params that need to be posted up to the API when updating the
     * logged in user's profile
     */
    public static class ParamBuilder {

        private HashMap<String, Object> params;

        public ParamBuilder() {
            params = new HashMap<>();
        }

        public ParamBuilder setDateOfBirth(String date) {
            params.put("date_of_birth", date);
            return this;
        }
        public ParamBuilder setSSN(String ssn) {
            params.put("social_security_number", ssn);
            return this;
        }
        public ParamBuilder setCitizenshipCountry(String country) {
            params.put("citizenship_country", country);
            return this;
        }
        public ParamBuilder setBirthCountry(String country) {
            params.put("birth_country", country);
            return this;
        }
        /**
         * Takes the value as a string, unlike setHomeAddressVerified, which converts its boolean
         * itself.
         */
        public ParamBuilder setPermanentResident(String truth) {
            params.put("permanent_resident", truth);
            return this;
        }
        public ParamBuilder setVisaType(String type) {
            params.put("visa_type", type);
            return this;
        }
        public ParamBuilder setVisaExpirationDate(String date) {
            params.put("visa_expiration_date", date);
            return this;
        }
        /**
         * The street address is stored as a list, not a joined string, so the map holds mixed
         * value types.
         */
        public ParamBuilder setHomeStreetAddress(List<String> streetAddress) {
            params.put("home_street_address", streetAddress);
            return this;
        }
        public ParamBuilder setHomeCity(String city) {
            params.put("home_city", city);
            return this;
        }
        public ParamBuilder setHomeState(String state) {
            params.put("home_state", state);
            return this;
        }
        public ParamBuilder setHomePostalCode(String postalCode) {
            params.put("home_postal_code", postalCode);
            return this;
        }
        public ParamBuilder setHomeCountry(String country) {
            params.put("home_country", country);
            return this;
        }
        public ParamBuilder setMailingStreetAddress(List<String> streetAddress) {
            params.put("mailing_street_address", streetAddress);
            return this;
        }
        public ParamBuilder setMailingCity(String city) {
            params.put("mailing_city", city);
            return this;
        }
        public ParamBuilder setMailingState(String state) {
            params.put("mailing_state", state);
            return this;
        }
        public ParamBuilder setMailingPostalCode(String postalCode) {
            params.put("mailing_postal_code", postalCode);
            return this;
        }
        public ParamBuilder setMailingCountry(String country) {
            params.put("mailing_country", country);
            return this;
        }
        public ParamBuilder setPhoneNumber(String phoneNumber) {
            params.put("phone_number", phoneNumber);
            return this;
        }
        public ParamBuilder setPhoneNumberType(String phoneNumber) {
            params.put("phone_number_type", phoneNumber);
            return this;
        }

        public ParamBuilder setHomeAddressVerified(boolean isVerified) {
            // Stored as the string "true" or "false" rather than a Boolean, matching the other
            // string-valued fields.
            params.put("verified_address", (isVerified) ? "true" : "false");
            return this;
        }


        /**
         * Returns the builder's own map, not a copy, so later setter calls change the map already
         * returned.
         */
        public Map<String, Object> build() {
            return this.params;
        }

    }
}
