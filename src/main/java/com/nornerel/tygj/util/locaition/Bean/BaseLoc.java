/*
 * Mutable holder for one latitude and longitude pair, with public fields set directly or through
 * the constructor.
 */
package com.nornerel.tygj.util.locaition.Bean;

/**
 * 地图的通用地址经纬度
 */

public class BaseLoc {
    public double base_lat;
    public double base_lon;

    public BaseLoc() {
    }

    public BaseLoc(double base_lat, double base_lon) {
        this.base_lat = base_lat;
        this.base_lon = base_lon;
    }
}
