/*
 * Stand-in for the bytedance ad SDK (an ad service, not served by any registry here): a feed ad,
 * named here only for its video listener.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
