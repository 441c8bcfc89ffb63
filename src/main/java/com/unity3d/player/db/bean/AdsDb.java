/*
 * Plain bean of a cross-promotion ad whose fields AdsDbDao maps one to one onto the columns of
 * table ADS_DB; it holds no logic.
 */
package com.unity3d.player.db.bean;

/**
 * A cross-promotion ad from the config lambda, stored by greenDAO in the table ADS_DB.
 */
public class AdsDb {
    /**
     * Null until the entity is inserted; a null id lets the database assign the key, and
     * AdsDbDao.updateKeyAfterInsert then writes the new row id here.
     */
    private Long id;
    /**
     * Lookup key used by Dbutils; the table has no unique constraint on it, so duplicates can be
     * stored and GetAdsDbByAdid returns only the first.
     */
    private String adid;
    private String adtype;
    private String adtitle;
    private String adcontent;
    /**
     * Primitive fields go to NOT NULL columns; booleans are stored as 1 or 0 and read back as true
     * for any nonzero value.
     */
    private int adweight;
    private boolean isForce;
    private boolean isEc;
    private String iconUrl;
    private String bigUrl;
    private String adurl;
    private boolean isClicked;
    private long pickTime;
    private int showTimes;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAdid() {
        return this.adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdtype() {
        return this.adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getAdtitle() {
        return this.adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getAdcontent() {
        return this.adcontent;
    }

    public void setAdcontent(String adcontent) {
        this.adcontent = adcontent;
    }

    public int getAdweight() {
        return this.adweight;
    }

    public void setAdweight(int adweight) {
        this.adweight = adweight;
    }

    public boolean getIsForce() {
        return this.isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public boolean getIsEc() {
        return this.isEc;
    }

    public void setIsEc(boolean isEc) {
        this.isEc = isEc;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBigUrl() {
        return this.bigUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    public String getAdurl() {
        return this.adurl;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public boolean getIsClicked() {
        return this.isClicked;
    }

    public void setIsClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    public long getPickTime() {
        return this.pickTime;
    }

    public void setPickTime(long pickTime) {
        this.pickTime = pickTime;
    }

    public int getShowTimes() {
        return this.showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
