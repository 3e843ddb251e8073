/*
 * Contract for the statistics SDK: one-time init2 setup and getOaid lookup.
 */
package sdk.stats;

import gism.GismConfigBuilder;

/**
 * 统计sdk对外提供的接口
 */

public interface StatsApi {

    void init2(GismConfigBuilder gismConfig);

    String getOaid();
}
