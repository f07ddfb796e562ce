/*
 * Holds one user's profile and status flags as an immutable value that Android can pass between
 * components as a Parcelable. The derived properties read the private aasmState and
 * restrictedReason to decide whether verification is pending or the user is restricted, and
 * isSubscriptionPromptEnabled combines the two. writeToParcel and UserCreator.createFromParcel
 * must keep the same field order. Each nullable value is written as a 0 or 1 presence int followed
 * by the value itself. Nested ids and verifications write and read themselves through their own
 * writeToParcel and CREATOR.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.Locale

data class User2(
    val userId: UserId2,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    private val aasmState: String,
    val riskLevel: Int?,
    private val signUpStep: Int?,
    val isDocumentsRequested: Boolean,
    val isIraEligible: Boolean,
    val restrictedReason: RestrictedReason?,
    val emailVerification: EmailVerification2?,
    val phoneNumberVerification: PhoneNumberVerification2?,
    val brazeId: BrazeId2,
    private val createDate: LocalDateTime,
    /** Set once the server has accepted the user's onboarding answers; launch info does not carry it. */
    val areQuestionsAnswered: Boolean = false,
) : Parcelable {

    /** The user's id, by the name most readers use. */
    val id: UserId2 get() = userId

    /**
     * Null names are formatted by %s as the text "null", so firstName "Ana" with a null lastName
     * gives "Ana null".
     */
    val fullName: String
        get() = String.format(Locale.getDefault(), "%s %s", firstName, lastName)

    /**
     * The comparison is exact and case-sensitive, so only these two strings count as pending and a
     * value such as "Rejected" does not.
     */
    val isVerificationPending: Boolean
        get() = aasmState == "indeterminate" || aasmState == "rejected"

    val hasRestrictedReason: Boolean
        get() = restrictedReason != null

    fun isRestricted(): Boolean = hasRestrictedReason

    /** Whether home may prompt the user to subscribe: a verified user with no restriction. */
    fun isSubscriptionPromptEnabled(): Boolean = !isVerificationPending && !isRestricted()

    override fun describeContents(): Int = 0

    /**
     * Overrides the data-class default with a "User(" prefix and includes the private fields
     * aasmState, signUpStep and createDate.
     */
    override fun toString(): String =
        "User(userId=$userId, email=$email, firstName=$firstName, lastName=$lastName, aasmState=$aasmState" +
            ", riskLevel=$riskLevel, signUpStep=$signUpStep, isDocumentsRequested=$isDocumentsRequested" +
            ", isIraEligible=$isIraEligible, restrictedReason=$restrictedReason" +
            ", emailVerification=$emailVerification, phoneNumberVerification=$phoneNumberVerification" +
            ", brazeId=$brazeId, createDate=$createDate" +
            ", areQuestionsAnswered=$areQuestionsAnswered)"

    /**
     * Every write here must have a matching read in the same position in createFromParcel, or each
     * later field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userId.writeToParcel(dest, flags)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(aasmState)

        // With riskLevel 3 this writes 1 and then 3; with null it writes only 0, and the reader
        // reads the single flag and produces null.
        if (riskLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(riskLevel)
        }

        if (signUpStep == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(signUpStep)
        }

        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isDocumentsRequested) 1 else 0)
        dest.writeInt(if (isIraEligible) 1 else 0)

        if (restrictedReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by its name and rebuilt with valueOf, which throws
            // IllegalArgumentException if that name no longer exists.
            dest.writeString(restrictedReason.name)
        }

        if (emailVerification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emailVerification.writeToParcel(dest, flags)
        }

        if (phoneNumberVerification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            phoneNumberVerification.writeToParcel(dest, flags)
        }

        brazeId.writeToParcel(dest, flags)
        // The date goes through Java serialization, and the reader casts it back to LocalDateTime.
        dest.writeSerializable(createDate)
        dest.writeInt(if (areQuestionsAnswered) 1 else 0)
    }

    class UserCreator : Parcelable.Creator<User2> {
        override fun createFromParcel(parcel: Parcel): User2 {
            // The arguments are evaluated in source order, which matches the write order. The !!
            // on email and aasmState throws NullPointerException if the parcel holds null for
            // those strings.
            return User2(
                UserId2.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0)
                    parcel.readInt() else null,
                if (parcel.readInt() != 0)
                    parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0)
                    RestrictedReason.valueOf(parcel.readString()!!) else null,

                if (parcel.readInt() != 0)
                    EmailVerification2.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0)
                    PhoneNumberVerification2.CREATOR.createFromParcel(parcel) else null,
                BrazeId2.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User2> = UserCreator()
    }
}
