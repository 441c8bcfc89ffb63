/*
 * Abstract Application base that sets up analytics, ads, the greenDAO database and the AWS helpers
 * in onCreate, then serves EventBus events for the whole process. Subclasses supply ad ids, reward
 * counts and settings through the abstract getters. A RequestAwsEvent triggers a Lambda call whose
 * JSON reply syncs the ad table, caches ad images, and yields tab flags, free times, a redeem code
 * and the hours left before an unlock. The results go to the event's listener, and when this class
 * is that listener it reposts them as RequestStartupEvent. A shared-preferences file keeps the
 * first connection time and the code state.
 */
package com.unity3d.player;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.aws.AwsAnalyticsHolder;
import com.unity3d.player.aws.AwsHolder;
import com.unity3d.player.aws.AwsLambdaHolder;
import com.unity3d.player.aws.Utils;
import com.unity3d.player.cross.CrossListener;
import com.unity3d.player.db.Dbutils;
import com.unity3d.player.db.bean.AdsDb;
import com.unity3d.player.db.dao.DaoMaster;
import com.unity3d.player.db.dao.DaoSession;
import com.unity3d.player.events.AnalyticsEvent;
import com.unity3d.player.events.CacheCrossImagesEvent;
import com.unity3d.player.events.LoadAdsEvent;
import com.unity3d.player.events.RequestAwsEvent;
import com.unity3d.player.events.RequestStartupEvent;
import com.unity3d.player.utils.SPUtils;
import com.unity3d.player.webimage.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UnityApplication extends Application implements CrossListener {
    public static Context applicationContext = null;
  /**
   * 209,715,200 bytes; the product fits in int before it is widened to long.
   */
  private static final long MEMORY_200M = 200 * 1024 * 1024;
  private static SPUtils mSputils;
  /**
   * 43,200,000 ms, used whenever the server sends no positive interval.
   */
  private static long DEFAULT_UNLOCK_INTERVAL_TIME = 12 * 60 * 60 * 1000;

  public static String mLastADplacement = "";
  private FirebaseAnalytics mFirebaseAnalytics;

  private Database mDb;
  private DaoSession daoSession;

  public DaoSession getDaoSession() {
    return daoSession;
  }

  protected boolean isLowMemory = false;
  protected int mGameType = 0;

  public boolean mHasAdmobAds = false;
  public boolean mHasFbAds = false;
  public boolean mHasFbFbRectAds = false;

  public boolean mHasAdmobFreshedAds = false;
  public boolean mHasFbFreshedAds = false;


  @Override
  public void onCreate() {
    super.onCreate();
    applicationContext = this;
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // Static, so every instance shares the "code" preferences file; it holds the keys code,
    // codeused and firsttime used below.
    mSputils = new SPUtils(this, "code");
    MobileAds.initialize(getApplicationContext(), GetAdmobAppid());
    UnityUtils.Init(this);
    InitDbs(this);
    // Registered after the database is ready and before LoadAdsEvent is posted, so this class's
    // handlers are live once events start flowing.
    EventBus.getDefault().register(this);
    AwsHolder.GetInstance().Init(this);
    CheckIsLowMemory(this);
    EventBus.getDefault().post(new LoadAdsEvent());
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Subclass configuration; of these, this class itself reads IsDebug, GetAdmobAppid and
   * GetDbName.
   */
  public abstract boolean IsDebug();
  public abstract int GetEmailTimes();
  public abstract int GetShareTimes();
  public abstract int GetRewardTimes();
  public abstract int GetFreeTimes();
  public abstract int GetFbTimes();
  public abstract int Get2dot99Times();
  public abstract int Get4dot99Times();
  public abstract int Get19dot99Times();
  public abstract int Get4dot99RemoveAdsTimes();
  public abstract int Get0dot99Times();
  public abstract int Get29dot99Times();
  public abstract int Get9dot99Times();
  public abstract boolean IsSignInGameService();
  public abstract boolean IsMoneyFirst();
  public abstract String GetBannerAdsId();
  public abstract String GetFullAdsId();
  public abstract String GetRewardAdsId();
  public abstract String GetAdmobAppid();
  public abstract String GetFbBannerId();
  public abstract String GetFbFullId();
  public abstract String GetFbNativeId();
  public abstract String GetGcmSenderId();
  public abstract String GetFbMidRectId();
  public abstract boolean HasFbRectAds();
  public abstract String GetStartAppAdsId();
  public abstract String GetUnityAdsId();
  public abstract String GetLambdaId();
  public abstract String GetIAPKey();
  public abstract String GetFbRewardId();
  public abstract boolean Is3rdAdFirst();
  public abstract List<String> GetAdKeywords();
  public abstract String GetDbName();

  public abstract void ReleaseAds(RelativeLayout mRootView);
    /**
     * Firebase errors are swallowed so the AWS log below still runs; the category is passed to it
     * as both of its first two arguments.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(AnalyticsEvent event){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", event.category);
            bundle.putString("value", event.values);
            mFirebaseAnalytics.logEvent("Client",bundle);
        } catch (Exception e) {

        }
    AwsAnalyticsHolder.GetInstance().LogEvent(event.category,event.category,event.values);
  }





  public void CheckIsLowMemory(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(mi);
    // availMem is the system's available memory, not this app's. For example, 150 MB available
    // sets isLowMemory and 300 MB clears it.
    if (mi.availMem < MEMORY_200M) {
      if (IsDebug()) {
        Log.e("UnityApplication", "Ram low : " + mi.availMem);
      }
      isLowMemory = true;
    } else {
      isLowMemory = false;
    }
  }


  public Database GetDb() {
    return mDb;
  }

  public void InitDbs(Context context) {
    // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
    // Dbutils.InitDBs is called only once mDb and daoSession are set.
    DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, GetDbName());
    mDb = helper.getWritableDb();
    daoSession = new DaoMaster(mDb).newSession();

    Dbutils.InitDBs(this);
  }

  /**
   * Runs on a pooled EventBus thread because it blocks on the network. Each result starts at a
   * default (12 unlock hours, money first, nothing shown) and keeps it when its step fails; any
   * Exception is logged and the listener is still called.
   */
  @Subscribe(threadMode = ThreadMode.ASYNC)
  public  void onMessageEvent(RequestAwsEvent event){
    boolean isShowMore = false;
    boolean isShowGameTab = false;
    boolean isShowEcTab = false;
    boolean isShowYoutubeTab = false;
    boolean isMoneyFirst = true;
    String moreUrl = "";
    String gametaburl = "";
    String ectaburl = "";
    String youtubetaburl = "";
    int freetimes = 0;
    int hours = (int) DEFAULT_UNLOCK_INTERVAL_TIME / (60 * 60 * 1000);
    try {
      String response = AwsLambdaHolder.GetInstance().DoLambda(this);
      EventBus.getDefault().post(new AnalyticsEvent("request","ok"));

      JSONObject obj = new JSONObject(response);
      // A missing moreicon or moreurl throws to the outer catch, which skips ads, images and tabs;
      // only isShowMore may already be set by then.
      if (obj.getString("moreicon").toLowerCase().equals("true")) {
        isShowMore = true;
      } else {
        isShowMore = false;
      }
      moreUrl = obj.getString("moreurl");

      Dbutils.SaveMore(event.mContext, moreUrl);
      List<String> imgList = new ArrayList<>();
      try {
        String baseurl = obj.getString("adbaseurl");
        JSONArray ads = obj.getJSONArray("ads");

        List<String> adids = new ArrayList<>();

        for (int i = 0; i < ads.length(); i++) {

          JSONObject objads = ads.getJSONObject(i);
          String adpackname = objads.getString("adpackname");

          // skip ads for apps that are already installed
          if (Utils.getPackageInfo(this, adpackname) != null) {
            continue;
          }

          String adid = objads.getString("adid");
          adids.add(adid);
          String adtype = objads.getString("adtype");
          String adtitle = objads.getString("adtitle");
          String adcontent = objads.getString("adcontent");
          // A missing field throws and abandons the remaining ads. Ads saved before it stay
          // stored, and no stored ad is deleted.
          int adweight = objads.getInt("adweight");
          boolean isforce = objads.getBoolean("force");
          boolean isec = objads.getBoolean("isEc");
          String iconurl = objads.getString("iconUrl");
          String bigurl = objads.getString("bigUrl");

          // Only ads with a new adid are stored. An adid already in the table keeps its old
          // fields, click state and show count even when the server changed them.
          AdsDb oldone = Dbutils.GetAdsDbByAdid(event.mContext, adid);
          if (oldone == null) {
            AdsDb adsdbone = new AdsDb();
            adsdbone.setAdid(adid);
            adsdbone.setAdtype(adtype);
            adsdbone.setAdtitle(adtitle);
            adsdbone.setAdcontent(adcontent);
            adsdbone.setAdweight(adweight);
            adsdbone.setIsForce(isforce);
            adsdbone.setIsEc(isec);
            adsdbone.setIconUrl(iconurl);
            adsdbone.setBigUrl(bigurl);
            adsdbone.setIsClicked(false);
            adsdbone.setPickTime(System.currentTimeMillis());
            adsdbone.setShowTimes(0);

            // Ec ads keep the bare package name as their URL; all others get adbaseurl prepended.
            if (isec) {
              adsdbone.setAdurl(adpackname);
            } else {
              adsdbone.setAdurl(baseurl + adpackname);
            }

            Dbutils.SaveAdsDb(this, adsdbone);
          }
          // Image URLs are collected for new and already stored ads alike; blank or
          // whitespace-only URLs are skipped.
          if (iconurl != null && (!iconurl.trim().equals(""))) {
            imgList.add(iconurl);
          }
          if (bigurl != null && (!bigurl.trim().equals(""))) {
            imgList.add(bigurl);
          }
        }
        // Ads skipped for installed apps never reach adids, so they are absent from the list
        // passed here.
        Dbutils.DeleteAdsDbNotIn(this, adids);

      } catch (Exception ex) {
        // The failure is reported and the method goes on, so the images collected so far are still
        // downloaded and the tab settings are still read.
        EventBus.getDefault().post(new AnalyticsEvent("lambda_failed",ex.getMessage()));
        Log.d("lamba", ex.toString());
      }
      if (imgList.size() > 0) {
        try {
          for (String one : imgList) {
            // One failing download ends the loop, and the later images are not attempted.
            ImageUtils.downloadImage(this, one);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }

      }
      // Every remaining key is optional. An exception here keeps whatever was already set and
      // leaves the rest at their defaults; the listener still runs.
      try {
        if (obj.has("gametab")) {
          if (obj.getString("gametab").trim().toLowerCase().equals("true")) {
            isShowGameTab = true;
            // The URL is read only when the flag is true; otherwise it stays empty.
            gametaburl = obj.getString("gametaburl");
          } else {
            isShowGameTab = false;
          }
        }
        if (obj.has("ectab")) {
          if (obj.getString("ectab").trim().toLowerCase().equals("true")) {
            isShowEcTab = true;
            ectaburl = obj.getString("ectaburl");
          } else {
            isShowEcTab = false;
          }
        }
        if (obj.has("youtubetab")) {
          if (obj.getString("youtubetab").trim().toLowerCase().equals("true")) {
            isShowYoutubeTab = true;
            youtubetaburl = obj.getString("youtubetaburl");
          } else {
            isShowYoutubeTab = false;
          }
        }

        if (obj.has("freetimes")) {
          freetimes = obj.getInt("freetimes");
        }
        if(obj.has("code")){
          String codeStr = obj.getString("code");
          if(!codeStr.equals("")){
            // A non-empty code replaces any stored one and is later consumed by
            // IsCodeValideAndUse.
            mSputils.put("code",codeStr);
          }
        }

        if (obj.has("time")) {
          long nowtimes = obj.getLong("time");

          if (nowtimes > 0) {
            // SetFirstConnectedTime writes only when no time is stored, so the first positive
            // server time sticks and targetMis becomes the time elapsed since then.
            SetFirstConnectedTime(nowtimes);
          }
          long firsttime = GetFirstConnectedTime();

          long targetMis = nowtimes - firsttime;

          long intervalmis = DEFAULT_UNLOCK_INTERVAL_TIME;

          if (obj.has("interval")) {
            intervalmis = obj.getLong("interval");
            if (intervalmis <= 0) {
              intervalmis = DEFAULT_UNLOCK_INTERVAL_TIME;
            }
          }

          // Subtracting 1 ms and then adding an hour rounds the remainder up. With 12 h and 5 h
          // elapsed, 25,199,999 ms remain, giving 6 + 1 = 7 hours; with exactly 6 h elapsed the
          // result is 5 + 1 = 6.
          intervalmis = intervalmis - 1;

          // hours left until the unlock interval since the first connection has passed
          if (targetMis > intervalmis) {
            // An elapsed time of at least the full interval (43,200,000 ms or more by default)
            // leaves 0 hours.
            hours = 0;
          } else if (targetMis > 0) {
            long lessmis = intervalmis - targetMis;
            hours = (int) (lessmis / (60 * 60 * 1000));
            hours++;
            if (hours == 0) {
              hours = 1;
            }
          } else {
            // With no time elapsed, or a server time earlier than the stored one, the whole
            // interval is reported: 43,199,999 / 3,600,000 = 11, plus 1 gives 12.
            hours = (int) (intervalmis / (60 * 60 * 1000));
            hours++;
          }
        }
        if (obj.has("moneyfirst")) {
          isMoneyFirst = obj.getBoolean("moneyfirst");
        }
      } catch (Exception ex) {

      }
    } catch (Exception ex) {
      Log.d("lamba", ex.toString());
    }

    if (event.mListener != null) {
      event.mListener.OnRequestCrossFinish(isShowMore, isShowGameTab, isShowEcTab, moreUrl, gametaburl, ectaburl, freetimes, isShowYoutubeTab, youtubetaburl, hours, isMoneyFirst);
    }

  }

  @Override
  public void OnRequestCrossFinish(boolean isShowMore, boolean isShowGameTab, boolean isShowECTab, String moreUrl, String gameTabUrl, String ecTabUrl, int freeTimes, boolean isShowYoutube, String youtubeUrl, int unlockHours, boolean isMoneyFirst) {
    // Rebroadcasts the result on EventBus; this path is used when this application is the event's
    // listener.
    EventBus.getDefault().post(new RequestStartupEvent(isShowMore, isShowGameTab, isShowECTab, moreUrl, gameTabUrl, ecTabUrl, freeTimes, isShowYoutube, youtubeUrl, unlockHours, isMoneyFirst));
  }

  /**
   * 0 means no server time has been stored yet.
   */
  public long GetFirstConnectedTime(){
    return mSputils.getLong("firsttime", 0);
  }
  public void SetFirstConnectedTime(long times) {
    if(GetFirstConnectedTime()==0){
      mSputils.put("firsttime",times);
    }
  }
  /**
   * Succeeds only when code equals the stored one. The stored code is then removed, so each code
   * works once, and it is prepended to the comma list under codeused, e.g. "A," becomes "B,A,".
   */
  public boolean IsCodeValideAndUse(String code){
    boolean ret = false;
    String newCode = mSputils.getString("code","");
    if(newCode.equals(code)){
      ret = true;
      mSputils.remove("code");
      String usedcode = mSputils.getString("codeused","");
      if(!usedcode.equals("")){
        String[] allcodes = usedcode.split(",");
        for(int i=0;i<allcodes.length;i++){
          if(allcodes[i].equals(code)){
          }
        }
      }

      if(ret){
        String codeused = mSputils.getString("codeused","");
        codeused = code+","+codeused;
        mSputils.put("codeused",codeused);
      }
    }


    return ret;
  }

  /**
   * Downloads on a pooled thread. The first failure, or a null list, ends the loop and is only
   * printed.
   */
  @Subscribe(threadMode = ThreadMode.ASYNC)
  public void onEvent(CacheCrossImagesEvent event){
    try {
      List<String> imgList = event.mImageList;
      for(String one:imgList){
        ImageUtils.downloadImage(this, one);
      }
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }
}
