/*
 * Binds disk operations to the app's context. Delete operations get the context through on, write
 * operations are handed back unchanged, and a static helper gives the SDK folder.
 */
package ai.belmetor.library.internal.storage;

import ai.belmetor.library.internal.storage.operation.DeleteUriDiskOperation;
import ai.belmetor.library.internal.storage.operation.WriteStateToFileDiskOperation;

import android.content.Context;

import java.io.File;

/**
 * Runs the SDK's file operations for a context.
 */
public class DiskUtils {

    private final Context context;

    private DiskUtils(Context context) {
        // Keeps the application context rather than the one passed in, so an activity passed here
        // is not held.
        this.context = context.getApplicationContext();
    }

    public static DiskUtils with(Context context) {
        return new DiskUtils(context);
    }

    public DeleteUriDiskOperation deleteOperation(DeleteUriDiskOperation operation) {
        return operation.on(context);
    }

    public WriteStateToFileDiskOperation writeOperation(WriteStateToFileDiskOperation operation) {
        return operation;
    }

    /** The SDK's own folder in the app's files. */
    public static File getInstabugInternalDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "belmetor");
        // mkdirs returns false when the folder already exists, so its result is ignored and the
        // File is always returned.
        directory.mkdirs();
        return directory;
    }
}
