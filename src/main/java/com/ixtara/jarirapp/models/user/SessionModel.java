/*
 * Holds the login flag as a string. isLoggined is true only for "true" in any case or for "1", and
 * false for null.
 */
package com.ixtara.jarirapp.models.user;

public class SessionModel {
        private String is_loggined;

    public String getIs_loggined() {
        return is_loggined;
    }

    public void setIs_loggined(String is_loggined) {
        this.is_loggined = is_loggined;
    }

    public boolean isLoggined() {
            return "true".equalsIgnoreCase(getIs_loggined()) || "1".equals(getIs_loggined());
    }

}
