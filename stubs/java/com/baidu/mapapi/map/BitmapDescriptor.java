// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served by any registry): an icon, kept as
// the drawable resource it was made from, so recycle() has no bitmap to free.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
    }
}
