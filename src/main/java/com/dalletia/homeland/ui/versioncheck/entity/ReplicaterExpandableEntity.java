/*
 * A header item for the expandable version list. AbstractExpandableItem holds its sub items, and
 * the adapter inserts them below the header when it expands. Level 0 and TYPE_LEVEL_0 mark it as
 * the top-level row.
 */
package com.dalletia.homeland.ui.versioncheck.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletia.homeland.ui.versioncheck.adapter.ReplicaterExpandableAdapter;

/**
 * A version's header row: its number and date. Its one sub item holds the version's notes.
 */
public class ReplicaterExpandableEntity extends AbstractExpandableItem<ReplicaterChildExpandableEntity> implements MultiItemEntity {
    private String title;
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getLevel() {
        // Level 0 makes this the top level; its children sit one level below it.
        return 0;
    }

    @Override
    public int getItemType() {
        // Selects the header layout in ReplicaterExpandableAdapter.
        return ReplicaterExpandableAdapter.TYPE_LEVEL_0;
    }
}
