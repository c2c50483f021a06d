/*
 * Groups the app's Android resource IDs by type (styles, drawables, launcher mipmaps and strings)
 * in nested holder classes. Private constructors stop other classes from creating instances. The
 * ID fields are not final, so they are read at run time rather than inlined, and they cannot serve
 * as switch case labels.
 */
package com.zenlevik.jarir;

/**
 * Android resource IDs of the app.
 */
public final class AppResourceIds {
    private AppResourceIds() {}

    public static final class style {
        private style() {}
        public static int LaunchTheme = 0x7f1401c4;
        public static int NormalTheme = 0x7f1401de;
    }

    public static final class drawable {
        private drawable() {}
        public static int launch_background = 0x7f0801cc;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f100000;
        public static int launcher_icon = 0x7f100001;
    }

    /**
     * Each field is a string resource ID, not the text itself; resolve it with Context.getString
     * to read the configured value.
     */
    public static final class string {
        private string() {}
        public static int project_id = 0x7f130368;
        public static int google_app_id = 0x7f1301a1;
        public static int google_api_key = 0x7f1301a0;
        public static int google_crash_reporting_api_key = 0x7f1301a2;
        public static int google_storage_bucket = 0x7f1301a3;
        public static int gcm_defaultSenderId = 0x7f13019a;
        public static int firebase_database_url = 0x7f130196;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13011a;
    }
}
