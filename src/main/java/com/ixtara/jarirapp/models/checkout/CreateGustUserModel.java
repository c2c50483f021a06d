/*
 * Holds guest user details and turns them into JSON through toString. No field carries
 * @SerializedName, so Gson uses each field name as its key, which is why the fields are
 * snake_case, and renaming a field changes the JSON key. Boolean fields always appear in the
 * output, defaulting to false. String fields left null are omitted, because the default Gson
 * builder does not serialize nulls.
 */
package com.ixtara.jarirapp.models.checkout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CreateGustUserModel
{


    /**
     * Each verified flag is a separate field from its otp id, and nothing here requires an id to
     * be set when the flag is true.
     */
    private boolean mobile_verified;
    private String mobile_otp_id;
    private String isd_code;
    private String mobile_number;

    private boolean email_verified;
    private String email_otp_id;
    private String email;

    private String quote_id;
    private String sm_username;
    private String sm_ref_num;
    private String source_token;

    private String firstname;
    private String lastname;
    private boolean is_subscribed;

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public boolean isMobile_verified() {
        return mobile_verified;
    }

    public void setMobile_verified(boolean mobile_verified) {
        this.mobile_verified = mobile_verified;
    }

    public String getMobile_otp_id() {
        return mobile_otp_id;
    }

    public void setMobile_otp_id(String mobile_otp_id) {
        this.mobile_otp_id = mobile_otp_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(boolean email_verified) {
        this.email_verified = email_verified;
    }

    public String getEmail_otp_id() {
        return email_otp_id;
    }

    public void setEmail_otp_id(String email_otp_id) {
        this.email_otp_id = email_otp_id;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public String getSm_username() {
        return sm_username;
    }

    public void setSm_username(String sm_username) {
        this.sm_username = sm_username;
    }

    public String getSm_ref_num() {
        return sm_ref_num;
    }

    public void setSm_ref_num(String sm_ref_num) {
        this.sm_ref_num = sm_ref_num;
    }

    public String getSource_token() {
        return source_token;
    }

    public void setSource_token(String source_token) {
        this.source_token = source_token;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    /**
     * Returns JSON, not a debug string: Gson writes the fields, then org.json parses that text and
     * prints it again. For example, a model with only firstname set produces the keys
     * mobile_verified, email_verified, firstname and is_subscribed, with all three booleans false.
     * If the reparse throws JSONException, the stack trace is printed and an empty string is
     * returned, so callers get "" instead of an exception.
     */
    @Override
    public String toString()
    {
        String json = "";

        try
        {
            Gson gson = new GsonBuilder()
                    .create();
            json = gson.toJson(this);


            JSONObject jsonObject = new JSONObject(json);
            json = jsonObject.toString();



        } catch (JSONException e)
        {
            e.printStackTrace();
            json = "";
        }

        return json;
    }
}
