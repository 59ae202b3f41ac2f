package cn.jpush.android.nativead2;

import android.content.Context;
import android.view.View;

import app.base.common.StringDecoder;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdEventListener;
import cn.jpush.android.listener.AdClickReporter;
import cn.jpush.android.admodel.AdItem;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.log2.CrashAwareTask;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.nativead.NativeAdManager;

/**
 * 原生广告点击监听器
 * 处理广告被点击后的相关逻辑，包括事件通知、数据上报等
 */
public class NativeAdClickListener implements View.OnClickListener {

    // 上下文环境
    public final Context context;
    // 广告信息项
    public final AdItem adInfo;
    // 广告事件监听器
    public final OnNativeAdEventListener eventListener;

    /**
     * 构造方法
     * @param context 上下文环境
     * @param adInfo 广告信息项
     * @param eventListener 广告事件监听器
     */
    public NativeAdClickListener(Context context, AdItem adInfo, OnNativeAdEventListener eventListener) {
        this.context = context;
        this.adInfo = adInfo;
        this.eventListener = eventListener;
    }

    /**
     * 广告点击事件处理方法
     * 当广告被点击时，执行一系列操作：通知监听器、上报点击事件、检查视图可见性等
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 通知监听器广告被点击
        new AdClickReporter(this.eventListener).onAdClicked(v, this.adInfo);

        // 记录调试日志
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));

        // 上报广告点击消息
        ReportHelper.reportWithMessage(this.context, this.adInfo.getEntity().messageId, 24000, this.adInfo.getEntity().adSource, this.adInfo.getEntity().adPlatform);

        // 检查广告视图可见性
        int visibilityStatus = NativeAdManager.getInstance().checkViewVisibility(this.context, v, 4);
        if (visibilityStatus != 24999) {
            // 如果可见性检查不通过，记录警告日志
            Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // 再次上报广告点击消息，包含可见性状态
        ReportHelper.reportWithMessage(this.context, this.adInfo.getEntity().messageId, visibilityStatus, this.adInfo.getEntity().adSource, this.adInfo.getEntity().adPlatform);
        
        // 通过事件助手执行广告后续处理
        EventHelper.postCompatCode77(this.context, StringDecoder.decode(""), new CrashAwareTask() {
            @Override
            public void execute()  {
                try {
                    // 通过管理器处理广告显示逻辑
                    NativeAdManager.getInstance().handleAdShow(NativeAdClickListener.this.context, NativeAdClickListener.this.adInfo);
                } catch (Throwable e) {
                }
            }
        });
    }
}
