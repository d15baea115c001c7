// Stand-in for the Gimbal beacon SDK (see Gimbal): a beacon, known by its name.
package com.gimbal.android;

public class Beacon {
    private final String name;

    Beacon(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
