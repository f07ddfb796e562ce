/*
 * Identity-verification states, modelled as FlowStep types nested in this interface.
 * NotVerifiedYet and Success carry no data: a private constructor and a static INSTANCE make each
 * a singleton, and equals accepts any instance of the same class. ReactivationResult and
 * WaitingRoom each wrap one boolean and compare by value, so two instances built with the same
 * flag are equal and share a hash.
 */
package com.velvomex.features.onboarding.signup.identityverification.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface IdentityVerificationState extends FlowStep {
    public static final class NotVerifiedYet implements IdentityVerificationState {
        public static final NotVerifiedYet INSTANCE;

        private NotVerifiedYet() {
        }

        /**
         * A fixed constant hash, consistent with equals treating every NotVerifiedYet as equal.
         */
        public int hashCode() {
            return 1647850347;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            } else if (!(p0 instanceof NotVerifiedYet)) {
                // Anything that is not a NotVerifiedYet is unequal, including null, since
                // instanceof is false for null.
                return false;
            } else {
                return true;
            }
        }

        public String toString() {
            return "NotVerifiedYet";
        }

        static {
            // Class initialization creates the instance; the private constructor blocks
            // construction outside the class.
            INSTANCE = new IdentityVerificationState.NotVerifiedYet();
        }
    }

    public static final class Success implements IdentityVerificationState {
        public static final IdentityVerificationState.Success INSTANCE;

        private Success() {
        }

        public int hashCode() {
            // A constant hash, matching equals, which treats every Success as equal.
            return 1604405381;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            } else if (!(p0 instanceof Success)) {
                return false;
            } else {
                return true;
            }
        }

        public String toString() {
            return "Success";
        }

        static {
            INSTANCE = new IdentityVerificationState.Success();
        }
    }

    public static final class ReactivationResult implements IdentityVerificationState {
        /**
         * An immutable flag, set once in the constructor and used for equality, hashing and the
         * string form.
         */
        private final boolean showProfile;

        public ReactivationResult(boolean showProfile) {
            super();
            this.showProfile = showProfile;
        }

        public final boolean getShowProfile() {
            return this.showProfile;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IdentityVerificationState.ReactivationResult)) {
                return false;
            } else {
                IdentityVerificationState.ReactivationResult result = (IdentityVerificationState.ReactivationResult) other;
                // Value equality: new ReactivationResult(true) equals another new
                // ReactivationResult(true), but not a ReactivationResult(false).
                return this.showProfile == result.showProfile;
            }
        }

        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so equal instances hash
            // alike.
            return Boolean.hashCode(this.showProfile);
        }

        public String toString() {
            // Prints, for example, ReactivationResult(showProfile=true).
            return "ReactivationResult(showProfile=" + this.showProfile + ")";
        }
    }

    public static final class WaitingRoom implements IdentityVerificationState {
        /**
         * An immutable flag fixed at construction; it drives equality, hashing and toString.
         */
        private final boolean isUnderReview;

        public WaitingRoom(boolean isUnderReview) {
            super();
            this.isUnderReview = isUnderReview;
        }

        public final boolean isUnderReview() {
            return this.isUnderReview;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IdentityVerificationState.WaitingRoom)) {
                // A WaitingRoom never equals a ReactivationResult, even with the same flag and
                // hash, because the type check fails first.
                return false;
            } else {
                IdentityVerificationState.WaitingRoom waitingRoom = (IdentityVerificationState.WaitingRoom) other;
                return this.isUnderReview == waitingRoom.isUnderReview;
            }
        }

        public int hashCode() {
            // The same hash scheme: WaitingRoom(true) hashes to 1231 and WaitingRoom(false) to
            // 1237.
            return Boolean.hashCode(this.isUnderReview);
        }

        public String toString() {
            return "WaitingRoom(isUnderReview=" + this.isUnderReview + ")";
        }
    }
}
