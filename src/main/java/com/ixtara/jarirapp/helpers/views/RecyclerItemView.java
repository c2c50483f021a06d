package com.ixtara.jarirapp.helpers.views;

/**
 * Product list display modes, with the tracking name and the grid span count of each.
 */
public enum RecyclerItemView {
    LIST("List", 1),
    GRID("Grid", 2),
    CARD("Card", 1);

    private final String name;
    private final int columnCount;

    RecyclerItemView(String name, int columnCount) {
        this.name = name;
        this.columnCount = columnCount;
    }

    public String getName() {
        return name;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
