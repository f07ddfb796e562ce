/*
 * Carries one multi-factor selection, a question with its list of possible answers, as a
 * Parcelable. Both fields are written and read by the companion MfaSelectionParcelablePlease
 * class, and the CREATOR rebuilds an instance through it.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import java.util.List;

/**
 * The older MfaSelection, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class MfaSelection implements Parcelable {
    String question;
    /**
     * No setter exists, so the answer list is filled only by the parcel helper or by reflection;
     * getAnswers hands out the list itself, not a copy.
     */
    List<String> answers;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getAnswers() {
        return answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MfaSelectionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty selection and lets the helper restore question and answers.
     */
    public static final Parcelable.Creator<MfaSelection> CREATOR = new Parcelable.Creator<MfaSelection>() {
        @Override
        public MfaSelection createFromParcel(Parcel source) {
            MfaSelection target = new MfaSelection();
            MfaSelectionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MfaSelection[] newArray(int size) {
            return new MfaSelection[size];
        }
    };
}
