package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A choice of the order cancellation survey: the reason text the customer can pick.
 */
public class CancelSurvey implements Serializable {

    @SerializedName("choice")
    @Expose
    private String choice;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
