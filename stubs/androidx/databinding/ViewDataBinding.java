// Stand-in for androidx data binding (databinding-runtime is not served on Maven Central).
// Base class of the generated binding classes: it finds the views of an inflated layout for
// them (mapBindings), binds included layouts, and runs pending bindings on the next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {

  private static final String BINDING_TAG_PREFIX = "binding_";

  /** Root view of each binding made so far, so a view is bound at most once. */
  private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

  private final View mRoot;

  private ViewDataBinding mContainingBinding;

  private LifecycleOwner mLifecycleOwner;

  private boolean mPendingRebind = false;

  private boolean mIsExecutingPendingBindings = false;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** The layouts declare no variables, so no binding takes one. */
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /** Nothing observable is bound, so no field change is of interest. */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  protected abstract void executeBindings();

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    executeBindings();
    mIsExecutingPendingBindings = false;
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mRoot.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void setRootTag(View view) {
    synchronized (sRootBindings) {
      sRootBindings.put(view, this);
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    synchronized (sRootBindings) {
      return sRootBindings.get(view);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the views of a layout into slots: the root by its "layout/..._N" tag, views tagged
   * "binding_N" into slot N, views with an id of viewsWithIds into its slot, and the included
   * layouts under a bound view into the slots setIncludes gave them, as their own bindings.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int slot = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      slot = trailingNumber(tag);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      slot = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
    }
    if (slot >= 0) {
      if (bindings[slot] == null) {
        bindings[slot] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int includeSlot = includes != null && slot >= 0 ? slot : -1;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int includeIndex = -1;
      if (includeSlot >= 0 && includes.layouts[includeSlot] != null) {
        includeIndex = findInclude(child, includes.layouts[includeSlot], nextInclude);
      }
      if (includeIndex >= 0) {
        nextInclude = includeIndex + 1;
        bindings[includes.indexes[includeSlot][includeIndex]] =
            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[includeSlot][includeIndex]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The number after the last '_' of a tag, or -1. */
  private static int trailingNumber(String tag) {
    int underscore = tag.lastIndexOf('_');
    if (underscore <= 0 || underscore == tag.length() - 1) {
      return -1;
    }
    for (int i = underscore + 1; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return -1;
      }
    }
    return Integer.parseInt(tag.substring(underscore + 1));
  }

  /** Index in layoutNames (from start on) of the included layout whose root child is, or -1. */
  private static int findInclude(View child, String[] layoutNames, int start) {
    if (!(child.getTag() instanceof String)) {
      return -1;
    }
    String tag = (String) child.getTag();
    int slash = tag.indexOf('/');
    if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
      return -1;
    }
    String name = tag.substring(slash + 1, tag.length() - 2);
    for (int i = start; i < layoutNames.length; i++) {
      if (name.equals(layoutNames[i])) {
        return i;
      }
    }
    return -1;
  }

  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
