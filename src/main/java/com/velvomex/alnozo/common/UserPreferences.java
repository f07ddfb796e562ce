/*
 * Keeps the user's profile fields, API token, app PIN and PIN attempt count in one private
 * SharedPreferences file whose name comes from a string resource. Each typed getter reads one key
 * with a default, and each setter writes one key through its own editor. getUser and setUser map
 * eight of these keys to and from a User, leaving the token, PIN and attempt count out of that
 * mapping. clear wipes every key in the file.
 */
package com.velvomex.alnozo.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserPreferences {

  private static final String PREF_USER_ID = "preference_user_id";
  private static final String PREF_USER_EMAIL = "preference_user_email";
  private static final String PREF_USER_FIRST_NAME = "preference_user_first_name";
  private static final String PREF_USER_LAST_NAME = "preference_user_last_name";
  private static final String PREF_USER_AASM_STATE = "preference_user_aasm_state";
  private static final String PREF_USER_RISK_LEVEL = "preference_user_risk_level";
  private static final String PREF_USER_SIGN_UP_STEP = "preference_user_sign_up_step";
  private static final String PREF_USER_E_SIGNATURE_AGREED_AT = "preference_user_e_sig_agreed_at";
  private static final String PREF_USER_API_TOKEN = "preference_user_api_token";
  private static final String PREF_USER_APP_PIN = "preference_user_app_pin";
  private static final String PIN_ATTEMPTS_KEY = "pin_attempts";

  private SharedPreferences preferences;

  @Inject
  public UserPreferences(@ForApplication Context context) {
    // MODE_PRIVATE limits the file to this app, and every accessor below works on this one
    // SharedPreferences object.
    this.preferences = context.getSharedPreferences(
        context.getString(R.string.preference_user), Context.MODE_PRIVATE);
  }

  /**
   * Uses commit, which writes synchronously and returns a success flag that is not checked here,
   * whereas the setters use apply. The annotation suppresses the CommitPrefEdits lint warning.
   */
  @SuppressLint("CommitPrefEdits")
  public void clear() {
    preferences.edit().clear().commit();
  }

  public int getId() {
    // A missing key reads as 0 for ints and as the empty string for strings, so a stored id of 0
    // cannot be told apart from no id.
    return preferences.getInt(PREF_USER_ID, 0);
  }

  /**
   * apply updates the in-memory values at once and writes to disk in the background, so a getter
   * called right after sees the new value.
   */
  public void setId(int id) {
    preferences.edit()
        .putInt(PREF_USER_ID, id)
        .apply();
  }

  public String getEmail() {
    return preferences.getString(PREF_USER_EMAIL, "");
  }

  public void setEmail(String email) {
    // In SharedPreferences, putting a null string removes the key. For example, setEmail(null)
    // followed by getEmail() returns the empty string.
    preferences.edit().putString(PREF_USER_EMAIL, email)
        .apply();
  }

  public String getFirstName() {
    return preferences.getString(PREF_USER_FIRST_NAME, "");
  }

  public void setFirstName(String firstName) {
    preferences.edit().putString(PREF_USER_FIRST_NAME, firstName)
        .apply();
  }

  public String getLastName() {
    return preferences.getString(PREF_USER_LAST_NAME, "");
  }

  public void setLastName(String lastName) {
    preferences.edit().putString(PREF_USER_LAST_NAME, lastName)
        .apply();
  }

  public String getAasmState() {
    return preferences.getString(PREF_USER_AASM_STATE, "");
  }

  public void setAasmState(String aasmState) {
    preferences.edit().putString(PREF_USER_AASM_STATE, aasmState)
        .apply();
  }

  public int getRiskLevel() {
    return preferences.getInt(PREF_USER_RISK_LEVEL, 0);
  }

  public void setRiskLevel(int riskLevel) {
    preferences.edit().putInt(PREF_USER_RISK_LEVEL, riskLevel)
        .apply();
  }

  public int getSignUpStep() {
    return preferences.getInt(PREF_USER_SIGN_UP_STEP, 0);
  }

  public void setSignUpStep(int signUpStep) {
    preferences.edit().putInt(PREF_USER_SIGN_UP_STEP, signUpStep)
        .apply();
  }

  public String getApiToken() {
    return preferences.getString(PREF_USER_API_TOKEN, "");
  }

  public void setApiToken(String apiToken) {
    preferences.edit().putString(PREF_USER_API_TOKEN, apiToken)
        .apply();
  }

  public String getAppPin() {
    return preferences.getString(PREF_USER_APP_PIN, "");
  }

  public void setAppPin(String appPin) {
    preferences.edit().putString(PREF_USER_APP_PIN, appPin)
        .apply();
  }

  public String geteSignatureAgreedAt() {
    return preferences.getString(PREF_USER_E_SIGNATURE_AGREED_AT, "");
  }

  public void seteSignatureAgreedAt(String eSignatureAgreedAt) {
    preferences.edit().putString(PREF_USER_E_SIGNATURE_AGREED_AT, eSignatureAgreedAt)
        .apply();
  }

  public int getPinAttempts() {
    return preferences.getInt(PIN_ATTEMPTS_KEY, 0);
  }

  public void setPinAttempts(int attempts) {
    preferences.edit().putInt(PIN_ATTEMPTS_KEY, attempts).apply();
  }

  /**
   * Builds a new User from the stored keys on every call. Fields never saved come back as 0 or the
   * empty string.
   */
  public User getUser() {
    User user = new User();
    user.setId(getId());
    user.setEmail(getEmail());
    user.setFirstName(getFirstName());
    user.setLastName(getLastName());
    user.setAasmState(getAasmState());
    user.setRiskLevel(getRiskLevel());
    user.setSignUpStep(getSignUpStep());
    user.seteSignatureAgreedAt(geteSignatureAgreedAt());

    return user;
  }

  /**
   * Each field goes through its own editor, so the keys are saved as eight separate edits rather
   * than one. The API token, PIN and attempt count keep their old values.
   */
  public void setUser(User user) {
    setId(user.getId());
    setEmail(user.getEmail());
    setFirstName(user.getFirstName());
    setLastName(user.getLastName());
    setAasmState(user.getAasmState());
    setRiskLevel(user.getRiskLevel());
    setSignUpStep(user.getSignUpStep());
    seteSignatureAgreedAt(user.geteSignatureAgreedAt());
  }
}
