/*
 * Maps a book key to a file directly under the app's private files directory, using the key as the
 * file name, and builds existence checks and deletion on that path.
 */
package com.ixtara.jarirapp.reader;

import android.content.Context;

import java.io.File;

public class ShoppingGuideManager {

    //returns true if file is exist
    public static boolean fileExists(Context context, String title) {
        final File file = getFile(context, title);
        return file.exists();
    }

    public static File getFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * Returns false both when no file exists and when deletion fails.
     */
    public static boolean deleteBook(Context context, String fileName){
        final File file = getFile(context, fileName);
        if (file.exists()){
            return file.delete();
        }
        return false;
    }
}
