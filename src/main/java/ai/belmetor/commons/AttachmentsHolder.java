package ai.belmetor.commons;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

import ai.belmetor.library.model.Attachment;

/**
 * Something that carries attachments (files) to send with it.
 */
public interface AttachmentsHolder {

    void addAttachment(@Nullable Uri uri, Attachment.Type type, boolean visible);

    List<Attachment> getAttachments();

    void setAttachments(List<Attachment> attachments);
}
