/*
 * Wraps a questionnaire reply: a message string plus a ResultSurvey built from the nested "survey"
 * object. ServerResponse creates it as the single result for the "type_questioner" type.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultQuestionerMainObject implements Result, Serializable {
    String message;
    ResultSurvey survey;

    public ResultQuestionerMainObject(JSONObject jsonObject) {
        this.message = jsonObject.optString("message");
        this.survey = new ResultSurvey(jsonObject.optJSONObject("survey"));
    }

    public String getMessage() {
        return message;
    }

    public ResultSurvey getSurvey() {
        return survey;
    }
}
