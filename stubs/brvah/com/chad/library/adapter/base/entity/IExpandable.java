// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the calls this app makes.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row that can show its sub items right below it, see BaseMultiItemQuickAdapter.expand.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Nesting depth of the row, 0 for a top-level row.
     */
    int getLevel();
}
