// Stand-in for the Baidu Location SDK's Poi (not served by any registry): a known place near the
// reported location; rank is 1 at the location and falls to 0 at 1000 m.
package com.baidu.location;

public class Poi {
    private final String id;
    private final String name;
    private final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }
}
