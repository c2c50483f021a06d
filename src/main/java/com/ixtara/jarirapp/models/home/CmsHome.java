/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.ixtara.jarirapp.models.home;

import java.io.Serializable;

public class CmsHome implements Serializable {

}
