package ai.belmetor.library.internal.storage.operation;

import android.net.Uri;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a report's state (its JSON) to a file, making its folder if needed; returns the file's uri.
 */
public class WriteStateToFileDiskOperation {

    private final File file;
    private final JSONObject state;

    public WriteStateToFileDiskOperation(File file, JSONObject state) {
        this.file = file;
        this.state = state;
    }

    public Uri execute() throws IOException {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(state.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Uri.fromFile(file);
    }
}
