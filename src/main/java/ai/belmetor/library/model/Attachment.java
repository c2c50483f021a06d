/*
 * Holds a report file's name, path, kind and upload flag, and turns them into JSON and back.
 * toJson writes the kind by its enum constant name, and fromJson reads it back with valueOf.
 * Renaming a Type constant therefore breaks the reading of JSON already stored. After
 * construction, only the upload flag can change.
 */
package ai.belmetor.library.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file sent with a report: its name, where it lies on disk, its kind and whether the backend
 * has it yet.
 */
public class Attachment {

    public enum Type {
        MAIN_SCREENSHOT,
        VIEW_HIERARCHY,
        AUTO_SCREEN_RECORDING_VIDEO,
        VISUAL_USER_STEPS,
        ATTACHMENT_FILE
    }

    private String name;
    private String localPath;
    private Type type;
    /**
     * False for a new attachment until setUploaded changes it.
     */
    private boolean uploaded;

    public Attachment(String name, String localPath, Type type) {
        this.name = name;
        this.localPath = localPath;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public Type getType() {
        return type;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("name", name)
                .put("local_path", localPath)
                .put("type", type.name())
                .put("uploaded", uploaded);
    }

    /**
     * name, local_path and type must be present, because getString throws JSONException otherwise.
     * An unknown type name throws IllegalArgumentException. A missing uploaded reads as false.
     */
    public static Attachment fromJson(JSONObject json) throws JSONException {
        Attachment attachment = new Attachment(json.getString("name"), json.getString("local_path"),
                Type.valueOf(json.getString("type")));
        attachment.setUploaded(json.optBoolean("uploaded"));
        return attachment;
    }
}
