// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the calls this app makes.
package com.chad.library.adapter.base.entity;

/**
 * A row whose layout is chosen by its type, see BaseMultiItemQuickAdapter.addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
