/*
 * Deletes the file a uri names, either at once on the calling thread or later on one background
 * thread shared by all instances. A uri with the file scheme, or with no scheme, is deleted
 * straight from the file system. Any other uri goes through the content resolver of the context
 * given to on, so on must be called before execute for those. The result comes back as a boolean,
 * or through the callback when run asynchronously.
 */
package ai.belmetor.library.internal.storage.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Deletes the file a uri names: a file uri directly, a content uri through the content resolver.
 */
public class DeleteUriDiskOperation {

    /**
     * Asynchronous deletes run one at a time, in the order they were submitted; the thread is a
     * daemon, so it does not keep the JVM from exiting.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "belmetor-disk");
        thread.setDaemon(true);
        return thread;
    });

    private final Uri uri;
    private Context context;

    public DeleteUriDiskOperation(Uri uri) {
        this.uri = uri;
    }

    public DeleteUriDiskOperation on(Context context) {
        this.context = context;
        return this;
    }

    public boolean execute() {
        if (uri == null) return false;
        // A uri with no scheme, such as a bare path, is treated as a file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() != null && new File(uri.getPath()).delete();
        }
        // Without a context, false is returned; otherwise true only when the resolver reports at
        // least one row deleted.
        return context != null && context.getContentResolver().delete(uri, null, null) > 0;
    }

    public void executeAsync(@Nullable final DiskOperationCallback<Boolean> callback) {
        executor.execute(() -> {
            try {
                boolean deleted = execute();
                if (callback != null) callback.onSuccess(deleted);
            } catch (RuntimeException e) {
                if (callback != null) callback.onFailure(e);
            }
        });
    }
}
