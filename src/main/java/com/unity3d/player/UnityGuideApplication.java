package com.unity3d.player;

import android.text.TextUtils;
import android.widget.RelativeLayout;

public abstract class UnityGuideApplication extends UnityApplication {
    @Override
    public boolean HasFbRectAds() {
        return !TextUtils.isEmpty(GetFbMidRectId());
    }

    /**
     * Ads stand in the views of mRootView; they go with them.
     */
    @Override
    public void ReleaseAds(RelativeLayout mRootView) {
        mRootView.removeAllViews();
    }
}
