/*
 * Sets the SDK locale to Arabic and then to English, reading it back each time through
 * InstabugCore for the application context.
 */
package ai.belmetor.library;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import ai.belmetor.library.core.InstabugCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** The locale the app sets (MenuFragment, DialogChooseCountry) is the one the SDK's screens use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleTest {

    @Test
    public void setLocaleChangesTheSdkLocale() {
        Context context = RuntimeEnvironment.getApplication();
        Belmetor.setLocale(new Locale("ar"));
        assertEquals("ar", InstabugCore.getLocale(context).getLanguage());
        // Setting it back to English also checks that a second change takes effect, not just the
        // first.
        Belmetor.setLocale(Locale.ENGLISH);
        assertEquals("en", InstabugCore.getLocale(context).getLanguage());
    }
}
