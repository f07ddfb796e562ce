/*
 * Holds four strings for one value-proposition screen; they are fixed once the constructor runs,
 * since only getters are exposed, and a null argument is stored as given and returned by the
 * matching getter.
 */
package com.velvomex.features.valueprop.ui.mvp.model;

public class ValuePropText {


    private String heading;
    private String body;
    private String buttonLabel;
    private String footnote;

    public ValuePropText(String heading, String body, String buttonLabel, String footnote) {
        this.heading = heading;
        this.body = body;
        this.buttonLabel = buttonLabel;
        this.footnote = footnote;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getBody() {
        return body;
    }

    public String getHeading() {
        return heading;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }
}
