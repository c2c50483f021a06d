/*
 * A serializable agreement with an id, code, label and content. serializeToMap adds one form entry
 * that marks the agreement as accepted.
 */
package com.ixtara.jarirapp.models.model.checkout;

import java.io.Serializable;
import org.springframework.util.MultiValueMap;

/**
 * A terms agreement of the legacy checkout; it posts agreement[id] = 1.
 */
public class UserAgreement implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String code;
    private String label;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void serializeToMap(MultiValueMap<String, String> map) {
        // Always adds the pair, whatever the object's state. For example, id 3 gives
        // agreement[3]=1, and a null id gives agreement[null]=1.
        map.add("agreement[" + id + "]", "1");
    }
}
