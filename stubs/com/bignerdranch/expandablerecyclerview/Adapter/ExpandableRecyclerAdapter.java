// Stand-in for the 2.x API of ExpandableRecyclerView (bignerdranch) that the app is written against:
// 2.1.1 is served but built on the old support RecyclerView, and the served 3.0.0-RC1 has another API.
// Shows each parent followed, while it is expanded, by its children. Positions given to the bind
// methods and to notifyParentItemChanged/notifyChildItemChanged are parent and child indexes.
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ParentListItem> parentItemList;
    /**
     * Expansion state is kept per parent by identity and read live from parentItemList on every
     * count and lookup, while the 2.x library copies the parents into its own wrapper list when
     * constructed.
     */
    private final Map<ParentListItem, Boolean> expanded = new IdentityHashMap<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        this.parentItemList = parentItemList;
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    public List<? extends ParentListItem> getParentItemList() {
        return parentItemList;
    }

    private boolean isExpanded(ParentListItem parent) {
        Boolean state = expanded.get(parent);
        return state != null ? state : parent.isInitiallyExpanded();
    }

    private int childCount(ParentListItem parent) {
        List<?> children = parent.getChildItemList();
        return isExpanded(parent) && children != null ? children.size() : 0;
    }

    /** The adapter position of a parent's row. */
    private int flatPosition(int parentIndex) {
        int flat = 0;
        for (int i = 0; i < parentIndex; i++) flat += 1 + childCount(parentItemList.get(i));
        return flat;
    }

    /** {parent index, child index or -1} of an adapter position. */
    private int[] locate(int flatPosition) {
        int flat = 0;
        for (int i = 0; i < parentItemList.size(); i++) {
            if (flat == flatPosition) return new int[]{i, -1};
            int children = childCount(parentItemList.get(i));
            if (flatPosition <= flat + children) return new int[]{i, flatPosition - flat - 1};
            flat += 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ParentListItem parent : parentItemList) count += 1 + childCount(parent);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup);
            holder.setParentListItemExpandCollapseListener(this);
            return holder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind methods receive the parent or child index found by locate, whereas the 2.x
        // library passes the adapter position to them.
        int[] at = locate(position);
        ParentListItem parent = parentItemList.get(at[0]);
        if (at[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(isExpanded(parent));
            onBindParentViewHolder(parentHolder, at[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, at[1], parent.getChildItemList().get(at[1]));
        }
    }

    @Override
    public void onParentListItemExpanded(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        int parentIndex = locate(adapterPosition)[0];
        ParentListItem parent = parentItemList.get(parentIndex);
        if (isExpanded(parent)) return;
        expanded.put(parent, true);
        int children = childCount(parent);
        if (children > 0) notifyItemRangeInserted(adapterPosition + 1, children);
    }

    @Override
    public void onParentListItemCollapsed(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        int parentIndex = locate(adapterPosition)[0];
        ParentListItem parent = parentItemList.get(parentIndex);
        if (!isExpanded(parent)) return;
        int children = childCount(parent);
        expanded.put(parent, false);
        if (children > 0) notifyItemRangeRemoved(adapterPosition + 1, children);
    }

    public void notifyParentItemChanged(int parentPosition) {
        notifyItemChanged(flatPosition(parentPosition));
    }

    public void notifyChildItemChanged(int parentPosition, int childPosition) {
        if (isExpanded(parentItemList.get(parentPosition))) {
            notifyItemChanged(flatPosition(parentPosition) + 1 + childPosition);
        }
    }
}
