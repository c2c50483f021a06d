/*
 * Gson binds the reply's "card_number" key into a single string, left null when the key is
 * missing; the number is kept as text, not a numeric type.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of applying for a new discount card.
 */
public class NewCardResponse implements Serializable {

    @SerializedName("card_number")
    @Expose
    private String card_number;

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }
}
