/*
 * A mutable node of the prompt's option tree, with plain accessors for its texts, icon, type and
 * order; setChildren is the one setter with a side effect, since it points each child's parent at
 * this node.
 */
package ai.belmetor.bug.invocation.invocationdialog;

import java.util.ArrayList;

/**
 * One option of the invocation prompt's tree: its texts, icon, plugin type and order, its parent
 * and its children (none for an option that is invoked when chosen).
 */
public class PromptOptionNode {
    private String title;
    private String description;
    private int iconResId;
    private int type;
    private int order;
    private PromptOptionNode parent;
    private ArrayList<PromptOptionNode> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public PromptOptionNode getParent() {
        return parent;
    }

    public void setParent(PromptOptionNode parent) {
        this.parent = parent;
    }

    public ArrayList<PromptOptionNode> getChildren() {
        return children;
    }

    /**
     * Stores the given list itself, so children added to it later get no parent; children of a
     * replaced list keep this node as their parent; null is stored without touching anything.
     */
    public void setChildren(ArrayList<PromptOptionNode> children) {
        this.children = children;
        if (children != null) {
            for (PromptOptionNode child : children) child.setParent(this);
        }
    }

    public boolean hasChildren() {
        // Null and empty both mean a leaf, and tapping a leaf closes the prompt activity.
        return children != null && !children.isEmpty();
    }
}
