/*
 * One entry of the ad rotation: the network type that AdRegistry keys adapters by, and the two
 * keys the adapter reads (for CSJ, the app id and the ad slot's code id).
 */
package org.cocos2dx.lib.filter;

public class Ration {
    private final int type;
    private final String key1;
    private final String key2;

    public Ration(int type, String key1, String key2) {
        this.type = type;
        this.key1 = key1;
        this.key2 = key2;
    }

    public int getType() {
        return type;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }
}
