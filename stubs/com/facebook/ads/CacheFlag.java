// Stand-in for Meta Audience Network's com.facebook.ads.CacheFlag.
package com.facebook.ads;

import java.util.EnumSet;

public enum CacheFlag {
    NONE, VIDEO;

    public static final EnumSet<CacheFlag> ALL = EnumSet.allOf(CacheFlag.class);
}
