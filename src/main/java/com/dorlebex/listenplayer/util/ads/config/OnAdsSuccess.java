/*
 * Callback that receives the ad configuration, whether fetched or taken from the fallback.
 */
package com.dorlebex.listenplayer.util.ads.config;

import com.dorlebex.listenplayer.util.ads.entity.ConfigEntity;

public interface OnAdsSuccess
{
    void getAdsSuccess(ConfigEntity configEntity);
}
