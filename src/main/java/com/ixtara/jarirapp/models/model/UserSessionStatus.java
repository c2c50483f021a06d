/*
 * Holds a logged-in flag that is set only in the constructor and has no setter, so it cannot
 * change afterwards.
 */
package com.ixtara.jarirapp.models.model;

import java.io.Serializable;

public class UserSessionStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean loggedIn;

    public UserSessionStatus(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
