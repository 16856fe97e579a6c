// Stand-in for com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener of the Yandex mobile ads SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
