/*
 * Reads a survey's id, title and records from org.json, making each object entry of the "records"
 * array a ResultRecords and dropping entries that are not objects.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A survey: its id and title and its records (each a question with its answer choices). A null
 * object gives an empty survey.
 */
public class ResultSurvey implements Result, Serializable {
    private final String id;
    private final String title;
    private final ArrayList<ResultRecords> records = new ArrayList<>();

    public ResultSurvey(JSONObject jsonObject) {
        if (jsonObject == null) {
            id = "";
            title = "";
            // Both final fields must be set before this early return; records stays empty.
            return;
        }
        id = jsonObject.optString("id");
        title = jsonObject.optString("title");
        // optJSONArray gives null when "records" is absent or not an array, leaving no records.
        JSONArray array = jsonObject.optJSONArray("records");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject record = array.optJSONObject(i);
                if (record != null) {
                    records.add(new ResultRecords(record));
                }
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the field itself, so a caller's changes show in this survey.
     */
    public ArrayList<ResultRecords> getRecords() {
        return records;
    }
}
