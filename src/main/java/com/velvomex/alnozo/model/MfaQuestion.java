/*
 * Carries one multi-factor security question as a Parcelable. Its single field is written and read
 * by the companion MfaQuestionParcelablePlease class, and the CREATOR rebuilds an instance by
 * handing an empty object to that helper.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older MfaQuestion, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class MfaQuestion implements Parcelable {
    String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MfaQuestionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Reads the question back into a new instance in the same order writeToParcel stored it.
     */
    public static final Parcelable.Creator<MfaQuestion> CREATOR = new Parcelable.Creator<MfaQuestion>() {
        @Override
        public MfaQuestion createFromParcel(Parcel source) {
            MfaQuestion target = new MfaQuestion();
            MfaQuestionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MfaQuestion[] newArray(int size) {
            return new MfaQuestion[size];
        }
    };
}
