// Stand-in for BRVAH 2.x's IExpandable (not served by any registry): an item with sub items that
// BaseQuickAdapter.expandAll inserts after it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
