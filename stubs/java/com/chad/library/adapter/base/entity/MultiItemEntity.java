// Stand-in for BRVAH 2.x's MultiItemEntity (not served by any registry): an item that names its
// row's view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
