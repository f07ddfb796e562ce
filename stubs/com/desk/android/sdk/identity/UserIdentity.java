// Stand-in for Desk's UserIdentity (not served): the e-mail a help-centre user is known by.
package com.desk.android.sdk.identity;

public final class UserIdentity {
    private final String email;

    private UserIdentity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public static final class Builder {
        private final String email;

        public Builder(String email) {
            this.email = email;
        }

        public UserIdentity create() {
            return new UserIdentity(email);
        }
    }
}
