// Stand-in for com.yandex.mobile.ads.video.playback.model.VideoAd of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    public String getInfo() { return null; }
    public MediaFile getMediaFile() { return null; }
}
