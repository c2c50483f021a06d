package ai.belmetor.library.internal.storage;

import ai.belmetor.library.internal.storage.operation.DeleteUriDiskOperation;

import android.content.Context;

/**
 * Runs the SDK's file operations for a context.
 */
public class DiskUtils {

    private final Context context;

    private DiskUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DiskUtils with(Context context) {
        return new DiskUtils(context);
    }

    public DeleteUriDiskOperation deleteOperation(DeleteUriDiskOperation operation) {
        return operation.on(context);
    }
}
