/*
 * Pairs one ResultQuestion, built from the "question" object, with a list of ResultAnswer items
 * built from the "answers" array.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultRecords implements Result, Serializable {
    private final ResultQuestion question;
    private final ArrayList<ResultAnswer> answers;

    public ResultRecords(JSONObject jsonObject) {
        question = new ResultQuestion(jsonObject.optJSONObject("question"));
        answers = buildAnswersList(jsonObject.optJSONArray("answers"));

    }
    /**
     * Walks the array by index and keeps only entries that are JSON objects, so the list can be
     * shorter than the array; an empty array gives an empty list. The "answers" key must be
     * present, because optJSONArray returns null otherwise and length() is then called on it.
     */
    private ArrayList<ResultAnswer> buildAnswersList(JSONArray optJSONArray) {
        ArrayList<ResultAnswer> arrayList = new ArrayList<>();
        int i = 0;
        while (i < optJSONArray.length()) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                arrayList.add(new ResultAnswer(optJSONObject));
            }
            i++;
        }
        return arrayList;
    }

    public ResultQuestion getQuestion() {
        return question;
    }

    public ArrayList<ResultAnswer> getAnswers() {
        return answers;
    }
}
