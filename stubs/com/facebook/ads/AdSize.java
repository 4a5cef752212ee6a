// Stand-in for Facebook Audience Network's AdSize (an ad service, not rebuilt): only the banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    final int height; // in dp

    AdSize(int height) {
        this.height = height;
    }
}
