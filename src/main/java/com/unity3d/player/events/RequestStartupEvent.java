/*
 * Holds the eleven values of CrossListener.OnRequestCrossFinish in public fields. The constructor
 * takes them in the same order as that method, so a listener can forward its arguments one to one.
 * Swapping two boolean, String or int parameters would still compile but would put the values in
 * the wrong fields.
 */
package com.unity3d.player.events;

/**
 * The result of the config request, as CrossListener.OnRequestCrossFinish gives it.
 */
public class RequestStartupEvent {
    public boolean isShowMore;
    public boolean isShowGameTab;
    public boolean isShowECTab;
    public String moreUrl;
    public String gameTabUrl;
    public String ecTabUrl;
    public int freeTimes;
    public boolean isShowYoutube;
    public String youtubeUrl;
    /**
     * Hours left until unlock, as the listener receives them.
     */
    public int unlockHours;
    public boolean isMoneyFirst;

    public RequestStartupEvent(boolean isShowMore, boolean isShowGameTab, boolean isShowECTab, String moreUrl, String gameTabUrl, String ecTabUrl, int freeTimes, boolean isShowYoutube, String youtubeUrl, int unlockHours, boolean isMoneyFirst) {
        this.isShowMore = isShowMore;
        this.isShowGameTab = isShowGameTab;
        this.isShowECTab = isShowECTab;
        this.moreUrl = moreUrl;
        this.gameTabUrl = gameTabUrl;
        this.ecTabUrl = ecTabUrl;
        this.freeTimes = freeTimes;
        this.isShowYoutube = isShowYoutube;
        this.youtubeUrl = youtubeUrl;
        this.unlockHours = unlockHours;
        this.isMoneyFirst = isMoneyFirst;
    }
}
