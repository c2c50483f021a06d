package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One answer choice of a survey question. Absent "a" or "id" keys become empty strings.
 */
public class ResultAnswer implements Result, Serializable {
    private final String answer;
    private final String id;

    public ResultAnswer(JSONObject jsonObject) {
        answer = jsonObject.optString("a");
        id = jsonObject.optString("id");
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }
}
