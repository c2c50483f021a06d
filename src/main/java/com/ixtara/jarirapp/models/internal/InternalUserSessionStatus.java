/*
 * Maps a Simple XML "message" element carrying an "is_loggined" integer and converts it into the
 * public UserSessionStatus model.
 */
package com.ixtara.jarirapp.models.internal;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.UserSessionStatus;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "message")
public class InternalUserSessionStatus implements Serializable, ConvertibleModel {
    private static final long serialVersionUID = 1L;
    @Element(name = "is_loggined")
    private int loggedIn;

    @Override
    public Object convertToPublicModel() {
        // Only 1 counts as logged in; 0 or any other integer gives false.
        return new UserSessionStatus((loggedIn == 1) ? true : false);
    }
}
