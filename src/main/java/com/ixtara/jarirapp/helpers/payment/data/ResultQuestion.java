/*
 * Holds a question's text, read from the "q" key, and its id; missing keys give empty strings.
 * ResultRecords builds one from its nested "question" object.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultQuestion implements Result, Serializable {
    private final String question;
    private final String id;

    public ResultQuestion(JSONObject jsonObject) {
        question = jsonObject.optString("q");
        id = jsonObject.optString("id");
    }

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }
}
