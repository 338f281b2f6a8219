/*
 * A sub item of a version header in ReplicaterExpandableAdapter. getItemType returns TYPE_LEVEL_1,
 * which tells the adapter to use the child layout.
 */
package com.dalletia.homeland.ui.versioncheck.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletia.homeland.ui.versioncheck.adapter.ReplicaterExpandableAdapter;

/**
 * A version's notes, shown as HTML under its header when expanded.
 */
public class ReplicaterChildExpandableEntity implements MultiItemEntity {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        // Must differ from the header's TYPE_LEVEL_0 so the adapter can tell the two row kinds
        // apart.
        return ReplicaterExpandableAdapter.TYPE_LEVEL_1;
    }
}
