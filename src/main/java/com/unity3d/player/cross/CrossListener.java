package com.unity3d.player.cross;

/**
 * Receives the result of the config request: the settings and the hours left until unlock.
 */
public interface CrossListener {
    void OnRequestCrossFinish(boolean isShowMore, boolean isShowGameTab, boolean isShowECTab, String moreUrl, String gameTabUrl, String ecTabUrl, int freeTimes, boolean isShowYoutube, String youtubeUrl, int unlockHours, boolean isMoneyFirst);
}
