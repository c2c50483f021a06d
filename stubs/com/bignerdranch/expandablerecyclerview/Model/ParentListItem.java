// Stand-in for the 2.x API of ExpandableRecyclerView (bignerdranch) that the app is written against:
// 2.1.1 is served but built on the old support RecyclerView, and the served 3.0.0-RC1 has another API.
// A parent row and its children.
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

public interface ParentListItem {
    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
