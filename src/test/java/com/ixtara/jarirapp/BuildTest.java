/*
 * Checks under Robolectric that the application the tests run against is loaded and reports the
 * app's own package name.
 */
package com.ixtara.jarirapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void resourcesResolve() {
        assertEquals("com.ixtara.jarirapp", RuntimeEnvironment.getApplication().getPackageName());
    }
}
