/*
 * Contract for a coordinate converter: a region test on a latitude and longitude pair plus three
 * BaseLoc-to-BaseLoc conversions.
 */
package com.nornerel.tygj.util.locaition;

import com.nornerel.tygj.util.locaition.Bean.BaseLoc;

/**
 * 坐标转换接口
 */

public interface CoordinateTrans {

    boolean cdt_isInChina(double lat, double lon);

    BaseLoc cdt_gg2bd(BaseLoc baseLoc);

    BaseLoc cdt_bd2gg(BaseLoc baseLoc);

    BaseLoc cdt_dd2gg(BaseLoc baseLoc);

}
