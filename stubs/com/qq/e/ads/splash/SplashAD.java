/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: the type only, as the adapters' crawlers name
 * it; the stand-in never makes one.
 */
package com.qq.e.ads.splash;

public class SplashAD {
    private SplashAD() {
    }
}
