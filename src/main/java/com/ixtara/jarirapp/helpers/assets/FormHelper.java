/*
 * Copies values into server-described form fields by switching on each field's id and calling
 * setValue with the matching argument; fields whose id matches no case keep their value. Two
 * models are covered, FieldSet with Field and the nested UserFrom beans, so some fills come as an
 * overload for each. Every fill method changes the passed field objects in place and returns
 * nothing, while getFiledById reads a value back out by id.
 */
package com.ixtara.jarirapp.helpers.assets;

import com.ixtara.jarirapp.models.model.form.Field;
import com.ixtara.jarirapp.models.model.form.FieldSet;
import com.ixtara.jarirapp.models.model.form.RadioField;
import com.ixtara.jarirapp.models.newapi.user.UserFrom;

import java.util.List;

public class FormHelper {
    private static final String TAG = "FormHelper";

    /**
     * Returns the value of the first field whose id equals fieldId ignoring case, or an empty
     * string when none matches, so a missing field and an empty value look the same to callers.
     */
    public static String getFiledById(String fieldId, List<UserFrom.FormBean.FieldsetBean.FieldBean> fields)
    {
        for(UserFrom.FormBean.FieldsetBean.FieldBean field : fields)
        {
            if(field.getId().equalsIgnoreCase(fieldId))
            {
                return field.getValue();
            }
        }

        return "";
    }

    public static void fillContractInfo(FieldSet contactInfoFieldSet,
                                        String firstName,
                                        String lastName,
                                        String mobile)
    {
        // Matching in the switch is exact and case-sensitive, unlike getFiledById, and a null
        // field id would make the switch throw NullPointerException.
        List<Field> fields = contactInfoFieldSet.getFields();

        for(Field field : fields)
        {

            switch (field.getId())
            {
                case "firstname":
                    field.setValue(firstName);
                    break;
                case "lastname":
                    field.setValue(lastName);
                    break;
                // The mobile argument goes to the field with id telephone, not mobile.
                case "telephone":
                    field.setValue(mobile);
                    break;
            }
        }
    }

    /**
     * Fills address fields; the second overload below does the same and also sets names and clears
     * the prefix, so a new address id must be added to both.
     */
    public static void fillAddressInfo(FieldSet addressFieldSet,String street,String street2,String city,String country,String postcode,String villa,String region
            ,String additionalPostcode,String addressType,String mobile)
    {
        List<Field> fields = addressFieldSet.getFields();


        // Each field is visited once and every listed id is independent, so field order in the set
        // does not affect the result.
        for(Field field : fields)
        {
            switch (field.getId())
            {
                case "street":
                    field.setValue(street);
                    break;
                case "street_2":
                    field.setValue(street2);
                    break;
                case "city":
                    field.setValue(city);
                    break;
                case "country_id":
                    field.setValue(country);
                    break;
                case "postcode":
                    field.setValue(postcode);
                    break;
                case "region":
                // Forms use either region or district for the same value, so both ids receive the
                // region argument.
                case "district":
                    field.setValue(region);
                    break;
                // Here the mobile argument goes to the field with id mobile, unlike
                // fillContractInfo which writes it to telephone.
                case "mobile":
                    field.setValue(mobile);
                    break;
                case "villa":
                    field.setValue(villa);
                    break;
                case "additionalpostcode":
                    field.setValue(additionalPostcode);
                    break;
                case "custom_address_type":
                    field.setValue(addressType);
                    break;
            }
        }
    }


    /**
     * Takes the same ten strings in the same order as the overload above, plus firstName and
     * lastName at the end, so a call with two extra strings selects this one.
     */
    public static void fillAddressInfo(FieldSet addressFieldSet,String street,String street2,String city,String country,String postcode,
                                       String villa,String region,String additionalPostcode,String addressType, String mobile,
                                       String firstName,String lastName) {
        List<Field> fields = addressFieldSet.getFields();

        for (Field field : fields) {
            switch (field.getId()) {
                case "street":
                    field.setValue(street);
                    break;
                case "street_2":
                    field.setValue(street2);
                    break;
                case "city":
                    field.setValue(city);
                    break;
                case "country_id":
                    field.setValue(country);
                    break;
                case "postcode":
                    field.setValue(postcode);
                    break;
                case "firstname":
                    field.setValue(firstName);
                    break;
                case "lastname":
                    field.setValue(lastName);
                    break;
                // Any prefix the form carries is always blanked to an empty string, whatever it
                // held before.
                case "prefix":
                    field.setValue("");
                    break;
                case "region":
                case "district":
                    field.setValue(region);
                    break;
                case "mobile":
                    field.setValue(mobile);
                    break;
                case "villa":
                    field.setValue(villa);
                    break;
                case "additionalpostcode":
                    field.setValue(additionalPostcode);
                    break;
                case "custom_address_type":
                    field.setValue(addressType);
                    break;
            }
        }
    }

    /**
     * Fills a FieldSet registration form; password and confirmation are copied as given, with no
     * check here that they match.
     */
    public static void fillRegistrationForm(FieldSet fieldSet,
                                            String firstName,
                                            String lastName,
                                            String email,
                                            String mobile,
                                            String password,
                                            String confirmation,
                                            String countryId)
    {
        List<Field> fields = fieldSet.getFields();
        for(Field field: fields)
        {
            switch (field.getId())
            {
                case "firstname":
                    field.setValue(firstName);
                    break;
                case "lastname":
                    field.setValue(lastName);
                    break;
                case "email":
                    field.setValue(email);
                    break;
                // The registration form uses the id mobile for the phone number, as the address
                // form does.
                case "mobile":
                    field.setValue(mobile);
                    break;
                case "password":
                    field.setValue(password);
                    break;
                case "confirmation":
                    field.setValue(confirmation);
                    break;
                // country_id takes the countryId string as given; no lookup against the country
                // list happens here.
                case "country_id":
                    field.setValue(countryId);
                    break;
            }
        }
    }

    /**
     * Same registration fill for the UserFrom model, which additionally takes the verification
     * code and the form key and writes them to verification_code and form_key.
     */
    public static void fillRegistrationForm(UserFrom.FormBean.FieldsetBean fieldSet,
                                            String firstName,
                                            String lastName,
                                            String email,
                                            String mobile,
                                            String password,
                                            String confirmation,
                                            String countryId,
                                            String verificationCode,
                                            String formKey)
    {
        // The UserFrom fieldset exposes its list through getField rather than getFields.
        List<UserFrom.FormBean.FieldsetBean.FieldBean> fields = fieldSet.getField();
        for(UserFrom.FormBean.FieldsetBean.FieldBean field: fields)
        {
            switch (field.getId())
            {
                case "firstname":
                    field.setValue(firstName);
                    break;
                case "lastname":
                    field.setValue(lastName);
                    break;
                case "email":
                    field.setValue(email);
                    break;
                case "mobile":
                    field.setValue(mobile);
                    break;
                case "password":
                    field.setValue(password);
                    break;
                case "confirmation":
                    field.setValue(confirmation);
                    break;
                case "country_id":
                    field.setValue(countryId);
                    break;
                case "verification_code":
                    field.setValue(verificationCode);
                    break;
                case "form_key":
                    field.setValue(formKey);
                    break;
            }
        }
    }

    /**
     * Note the parameter order: both mobile verification values come before the email ones, while
     * the switch handles email first, so positional calls must follow the signature.
     */
    public static void fillEditUserInformationForm(UserFrom.FormBean.FieldsetBean fieldSet,
                                                   String firstName,
                                                   String lastName,
                                                   String email,
                                                   String mobile,
                                                   String mobileVerification,
                                                   String mobileVerificationCode,
                                                   String emailVerification,
                                                   String emailVerificationCode)
    {
        List<UserFrom.FormBean.FieldsetBean.FieldBean> fields = fieldSet.getField();
        for(UserFrom.FormBean.FieldsetBean.FieldBean field: fields)
        {
            switch (field.getId())
            {
                case "firstname":
                    field.setValue(firstName);
                    break;
                case "lastname":
                    field.setValue(lastName);
                    break;
                case "email":
                    field.setValue(email);
                    break;
                case "mobile":
                    field.setValue(mobile);
                    break;
                // Verification flag and code values are passed through unchanged; this method does
                // not interpret them.
                case "email_verification":
                    field.setValue(emailVerification);
                    break;
                case "email_verification_code":
                    field.setValue(emailVerificationCode);
                    break;
                case "mobile_verification":
                    field.setValue(mobileVerification);
                    break;
                case "mobile_verification_code":
                    field.setValue(mobileVerificationCode);
                    break;
            }
        }
    }


    /**
     * Walks every fieldset in the list, so a field id found in several sets is filled in each.
     */
    public static void fillWriteReviewForm(List<FieldSet> reviewFieldSetList,
                                            float ratings,
                                            String nickname,
                                            String summary,
                                            String description)
    {
        for(FieldSet fieldSet : reviewFieldSetList)
        {
            List<Field> fields = fieldSet.getFields();
            for(Field field: fields)
            {
                switch (field.getId())
                {
                    // The rating field is found by the literal id ratings[4] and must be a
                    // RadioField, otherwise the cast throws ClassCastException.
                    case "ratings[4]":
                        RadioField radioField = (RadioField)field;
                        // Maps the star rating to an option index by subtracting one and
                        // truncating: 4.0 gives index 3, the fourth option, and 3.5 gives 2.5,
                        // truncated to 2. A rating of 0 gives index -1 and the list lookup throws,
                        // as does any index at or past the end of the options.
                        field.setValue((String) radioField.getValues().get((int)(ratings - 1.0f)));
                        break;
                    case "nickname":
                        field.setValue(nickname);
                        break;
                    case "title":
                        field.setValue(summary);
                        break;
                    case "detail":
                        field.setValue(description);
                        break;
                }
            }
        }
    }

    /**
     * Sets default_shipping and default_billing together to 1 or 0, so an address cannot be made
     * default for only one of them through this helper.
     */
    public static void setAddressDefault(FieldSet addressFieldSet,boolean defaultAddress)
    {
        List<Field> fields = addressFieldSet.getFields();
        for(Field field: fields)
        {
            switch (field.getId())
            {
                // Fields other than the two default flags are left untouched, so this can run
                // after fillAddressInfo without undoing it.
                case "default_shipping":
                case "default_billing":
                    field.setValue(defaultAddress ? "1" : "0");
                    break;
            }
        }
    }

    /**
     * Fills the change-password fields across every fieldset in the list.
     */
    public static void fillChangePasswordForm(List<FieldSet> fieldSetList,String currentPassword,String password,String confirmPassword)
    {
        for(FieldSet fieldSet : fieldSetList)
        {
            List<Field> fields = fieldSet.getFields();
            for(Field field : fields)
            {
                switch (field.getId())
                {
                    case "current_password":
                        field.setValue(currentPassword);
                        break;
                    case "password":
                        field.setValue(password);
                        break;
                    case "confirmation":
                        field.setValue(confirmPassword);
                        break;
                    // change_password is always set to 1, independent of the passwords passed in.
                    case "change_password":
                        field.setValue("1");
                        break;
                }
            }
        }
    }
}
