package org.lorvaria.ssplib

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnyThread
import app.base.common.StringDecoder
import app.device.CoreSdk
import app.device.core.util.CarrierUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import org.bun.mittmdid.help.MiitHelper
import org.lorvaria.ssplib.net.ParamHelper
import org.lorvaria.ssplib.SspSdkKt.DEBUG
import org.lorvaria.ssplib.util.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SspAdOffer {

    internal lateinit var adDeepLink: String // 点击行为为deepLink，用来尝试拉起应用程序
    internal lateinit var adApplicationId: String // 广告对应的app包名
    internal lateinit var uuid: String
    internal lateinit var rawData: String
    @get:JvmName("getAdType\$ssplib_1_5_7_beta01_glide4xRelease")
    internal lateinit var adType: SspAdConstants.AD_TYPE
    lateinit var adTitle: String
        private set
    lateinit var adDescription: String
        private set
    lateinit var adCallToAction: String
        private set
    var adMainImageUrl: String = ""
        private set
    lateinit var adIconUrl: String
        private set
    lateinit var adPlacementId: String // 广告对应的placementId
        private set
    var mAcceptId: String = StringDecoder.decode("")
    @get:JvmName("getMImpressioned\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var mImpressioned = false
    private var mClicked = false
    private var mInstallStarted = false
    private var mDeepLinkOpened = false
    private var mReporterDownloaded = false
    private var mClickDownloadNotify = false
    private var mMarketDeepLinkOpened = false
    var mFromSourceText: String = "" // 广告来源，文本表示
    var mPositionId: String = ""
    private var mIsOpeningDeepLink = false
    private var mIsOpeningMarketDeepLink = false
    private var mAdCallToActionView: View? = null
    var videoHeight = 0
    var videoWidth = 0
    lateinit var videoCoverImageUrl: String
        private set
    var videoDuration = 0
        private set
    @get:JvmName("getExpireTimeSec\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var expireTimeSec: Long = 7200
    internal var webViewPreloadWrapper: SspWebViewWrapper? = null
        set(mWebViewPreloadWrapper) {
            field = mWebViewPreloadWrapper
            field?.mAdOffer = this@SspAdOffer
        }
    internal var video_endcover: String = "" // 尾帧
    @get:JvmName("getAppName\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var appName: String = ""
    @get:JvmName("getAppVer\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var appVer: String = ""
    internal var appSize: String = ""
    internal var privacyURL: String = ""
    internal var permissionListURL: String = ""
    internal lateinit var appMarketDeepLink: String
    @get:JvmName("getAdClickUrl\$ssplib_1_5_7_beta01_glide4xRelease")
    internal lateinit var adClickUrl: String
    @get:JvmName("getAdvertiserName\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var advertiserName: String = "" // 应用开发者
    internal var appIconUrl: String = ""
    @JvmField
    var openActionText: String = "" // 打开按钮文案
    internal lateinit var adDownloadUrl: String
    @JvmField
    var contentType: Int? = -1
    internal var isDownloading = false
        private set
    private var mInstallFinished = false
    internal var urlVTPlayStart: MutableList<String> = ArrayList() // 开始的url列表
    internal var urlVTPlayOneQuarter: MutableList<String> = ArrayList() // 1/4监播地址列表
    internal var urlVTPlayHalf: MutableList<String> = ArrayList() // 1/2监播地址列表
    internal var urlVTPlayThreeQuarter: MutableList<String> = ArrayList() // 3/4监播地址列表
    internal var urlVTPlayComplete: MutableList<String> = ArrayList() // 播放完的监播地址列表
    internal var urlVTPause: MutableList<String> = ArrayList() // 暂停的监播地址列表
    @Volatile
    private var mReporterCloseTrack = false
    private var mReporterClickAction = false
    @get:JvmName("getVideoMinDuration\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var videoMinDuration = 0
    @get:JvmName("getViewRatio\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var viewRatio = 0

    private var mDownloadStarted = false
    private var mDownloadFinished = false
    private var mDownloadClickOpenApp = false
    @get:JvmName("getClickType\$ssplib_1_5_7_beta01_glide4xRelease")
    internal var clickType: String = StringDecoder.decode("")

    internal val reporter = SspReporter.Factory(this)

    private lateinit var adTrackUrlsImpression: List<String>
    private lateinit var adTrackUrlsClick: List<String>
    private val adTrackUrlsDownloadStart = ArrayList<String>()
    private val adTrackUrlsDownloadFinished = ArrayList<String>()
    private val adTrackUrlsInstallStart = ArrayList<String>()
    private val adTrackUrlsInstallFinished = ArrayList<String>()
    private val adTrackUrlsFirstLaunch = ArrayList<String>()

    private val adTrackUrlsGotoDeepLink = ArrayList<String>()
    private val adTrackUrlsGotoDeepLinkSucceeded = ArrayList<String>()
    private val adTrackUrlsGotoDeepLinkFailed = ArrayList<String>()

    private val adTrackUrlsGotoMarketDeepLink = ArrayList<String>()
    private val adTrackUrlsGotoMarketDeepLinkSucceeded = ArrayList<String>()
    private val adTrackUrlsGotoMarketDeepLinkFailed = ArrayList<String>()

    private val adTrackUrlsInstallFinishedFromMarket = ArrayList<String>()

    var mHasUrlMacro = false
    var urlMacroMap: HashMap<String, String> = HashMap()
        private set

    internal val isClicked: Boolean
        get() = mClicked

    fun setAdCallToActionView(view: View?) {
        mAdCallToActionView = view
    }

    fun buildClickTrackingUrl(rawUrl: String): String {
        var url = rawUrl
        if (!adDownloadUrl.isBlank()) {
            val sb = StringBuilder()
            val imei = ParamHelper.getImei(CoreSdk.getContext())
            if (imei.isNotEmpty()) {
                sb.append(StringDecoder.decode(""))
                sb.append(imei)
            } else {
                val oaid = MiitHelper.getOAID()
                if (!(oaid.isBlank() || oaid == StringDecoder.decode(""))) {
                    sb.append(StringDecoder.decode(""))
                    sb.append(oaid)
                }
            }
            url += sb.toString()
        }
        return url
    }

    fun destroy() {
        webViewPreloadWrapper?.destroy()
        webViewPreloadWrapper = null
        urlMacroMap.clear()
    }

    internal val hash: String
        get() {
            val sb = StringBuilder(StringDecoder.decode(""))
            sb.append(adTitle).append(StringDecoder.decode(""))
            sb.append(adDescription).append(StringDecoder.decode(""))
            sb.append(adCallToAction).append(StringDecoder.decode(""))
            sb.append(adApplicationId).append(StringDecoder.decode(""))
            return sb.toString().hashCode().toString()
        }

    fun onClickDownloadNotify() {
        if (!mClickDownloadNotify) {
            mClickDownloadNotify = true
            reporter.newClickDownloadNotify().report()
        }
    }

    internal fun onClickOperation(
        clickAction: String,
        clickX: String,
        clickY: String,
        areaTag: String,
        isAutoForward: Boolean
    ) {
        if (!mReporterClickAction) {
            mReporterClickAction = true
            reporter.newClickAction(clickAction, clickX, clickY, areaTag, isAutoForward).report()
        }
    }

    internal fun onClickOperation(
        clickAction: String,
        isAutoForward: Boolean
    ) {
        if (!mReporterClickAction) {
            mReporterClickAction = true
            reporter.newClickAction(clickAction, isAutoForward).report()
        }
    }

    @AnyThread
    internal fun onClickTracked(
        trackAction: String,
        trackSuccess: Boolean,
        trackResult: String
    ) {
        reporter.newClickTrack(trackSuccess).extra1(trackAction).extra2(trackResult).report()
    }

    @AnyThread
    internal fun onImpressionTracked(
        trackAction: String,
        trackSuccess: Boolean,
        trackResult: String
    ) {
        reporter.newImpressionTrack(trackSuccess).extra1(trackAction).extra2(trackResult).report()
    }

    internal fun onVideoProgressTracked(
        trackAction: String,
        trackSuccess: Boolean,
        trackResult: String
    ) {
        reporter.newVideoPlayTrack(trackSuccess).extra1(trackAction).extra2(trackResult).report()
    }

    @JvmName("onCloseTracked\$ssplib_1_5_7_beta01_glide4xRelease")
    @AnyThread
    internal fun onCloseTracked(trackSuccess: Boolean) {
        if (!mReporterCloseTrack) {
            mReporterCloseTrack = true
            reporter.newCloseTracker(trackSuccess).report()
        }
    }

    @AnyThread
    internal fun onVideoStart(videoUrl: String) {
        reporter.newVideoDisplay(videoUrl).report()
    }

    fun onDownloadFinished(success: Boolean, errorCode: Long) {
        if (!mReporterDownloaded) {
            reporter.newDownloaded(success, errorCode).report()
            mReporterDownloaded = true
        }
        if (success && !mDownloadFinished) {
            mDownloadFinished = true
            val trackUrls = replaceUrlMacro(adTrackUrlsDownloadFinished)
            SspAdTrack.doTrack(trackUrls)
        }
        isDownloading = false
    }

    fun onDownloadStart() {
        if (!mDownloadStarted) {
            reporter.newDownloadStart().report()
            mDownloadStarted = true
            val trackUrls = replaceUrlMacro(adTrackUrlsDownloadStart)
            SspAdTrack.doTrack(trackUrls)
        }
        isDownloading = true
    }

    fun onDownloadClickOpenApp(result: Boolean) {
        if (!mDownloadClickOpenApp) {
            mDownloadClickOpenApp = true
            reporter.newDownloadClickOpenApp(result).report()
        }
    }

    /**
     * 若 fromMarket 为 true 表示上报[adTrackUrlsInstallFinishedFromMarket]
     */
    fun onInstallFinished(timeCost: Long, fromMarket: Boolean = false) {
        if (!mInstallFinished) {
            mInstallFinished = true
            if (fromMarket) {
                SspAdTrack.doTrack(adTrackUrlsInstallFinishedFromMarket)
            } else {
                SspAdTrack.doTrack(adTrackUrlsInstallFinished)
            }
            reporter.newInstalled(timeCost).report()
        }
    }

    fun onInstallStart() {
        if (!mInstallStarted) {
            mInstallStarted = true
            SspAdTrack.doTrack(adTrackUrlsInstallStart)
        }
    }

    fun onInstallStatusCheck(installFromLocal: Boolean, appsFlyerCallbackType: String) {
        reporter.onInstallStatusCheck(mInstallFinished, installFromLocal, appsFlyerCallbackType)
            .report()
    }

    fun replaceUrlMacro(trackUrls: List<String>): ArrayList<String> {
        val output = ArrayList<String>()
        output.addAll(trackUrls)
        // 宏替换
        val size = output.size
        for (i in 0 until size) {
            val url = output[i]
            var result = url
            var replaced = false
            val mapIter: Iterator<Map.Entry<String, String>> =
                urlMacroMap.entries.iterator()
            while (mapIter.hasNext()) {
                val next: Map.Entry<String, String> = mapIter.next()
                val key = next.key
                if (result.contains(key)) {
                    val valueStr = next.value
                    result = result.replace(key, valueStr)
                    replaced = true
                }
            }

            if (result.contains(MACRO_START_TS_MS)) {
                val valueStr = System.currentTimeMillis().toString()
                result = result.replace(MACRO_START_TS_MS, valueStr)
                replaced = true
            }

            if (replaced) {
                mHasUrlMacro = true
                output[i] = result
            }
        }
        for (url in output) {
            if (DEBUG) {
                Log.v(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + url
                )
            }
        }
        return output
    }

    fun setClicked(): Boolean {
        // 检查 & 开已经上报过点击事件
        if (!mClicked) {
            mClicked = true
            SspAdTrack.doTrackClick(this, adTrackUrlsClick)
            return true
        }
        return false
    }

    fun setImpressioned(
        container: ViewGroup?,
        sspBiddingThirdSdk: Boolean
    ): Boolean {
        // 检查 & 开已经上报过Impression事件
        if (mImpressioned) {
            return false
        }
        mImpressioned = true
        // 填充宏信息列表

        if (DEBUG) {
            Log.d(
                StringDecoder.decode(""),
                StringDecoder.decode("") + container?.width
            )
            Log.d(
                StringDecoder.decode(""),
                StringDecoder.decode("") + container?.height
            )
        }
        val containerWidth: Int
        val containerHeight: Int
        // 第三方竞价一直走全屏尺寸
        if (sspBiddingThirdSdk) {
            if (Util.widthPixels == 0 || Util.heightPixels == 0) {
                Util.getDisplayMetrics(container!!.context)
            }
            containerWidth = Util.widthPixels
            containerHeight = Util.heightPixels
        } else {
            containerWidth = container!!.width
            containerHeight = container.height
        }
        setUrlMacroMap(MACRO_WIDTH, containerWidth.toString())
        setUrlMacroMap(MACRO_HEIGHT, containerHeight.toString())
        val netType = Util.getNetType()
        setUrlMacroMap(MACRO_NT, netType)
        setUrlMacroMap(MACRO_CA, carrierForInMobi.toString())
        val ip = Util.getIp()
        setUrlMacroMap(MACRO_IP, ip)
        setUrlMacroMap(MACRO_OS, StringDecoder.decode(""))
        val imei = Util.getIMEIForMD5(CoreSdk.getContext())
        if (!TextUtils.isEmpty(imei)) {
            setUrlMacroMap(MACRO_IMEI, imei)
        }
        val androidId = Util.getAndroidId(CoreSdk.getContext())
        if (!TextUtils.isEmpty(androidId)) {
            setUrlMacroMap(MACRO_ANDROID_ID, androidId)
        }
        val macAddress = Util.getMacFromHardwareForMD5()
        if (!TextUtils.isEmpty(Util.getMacFromHardwareForMD5())) {
            setUrlMacroMap(MACRO_MAC, macAddress)
        }
        if (!TextUtils.isEmpty(uuid)) {
            setUrlMacroMap(MACRO_REQUESTID, uuid)
        }
        container?.let {
            val location = IntArray(2)
            container.getLocationOnScreen(location)
            val x1 = location[0]
            val y1 = location[1]
            val x2 = x1 + containerWidth
            val y2 = y1 + containerHeight
            val impAreaString = StringBuilder()
                .append(x1)
                .append(StringDecoder.decode(""))
                .append(y1)
                .append(StringDecoder.decode(""))
                .append(x2)
                .append(StringDecoder.decode(""))
                .append(y2).toString()
            if (DEBUG) {
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + impAreaString
                )
            }
            setUrlMacroMap(MACRO_IMP_AREA_X1Y1X2Y2, impAreaString)
        }
        mAdCallToActionView?.let {
            val location = IntArray(2)
            val calltoActionWidth = it.width
            val calltoActionHeight = it.height
            it.getLocationOnScreen(location)
            val x1 = location[0]
            val y1 = location[1]
            val x2 = x1 + calltoActionWidth
            val y2 = y1 + calltoActionHeight
            val btnAreaString = StringBuilder()
                .append(x1)
                .append(StringDecoder.decode(""))
                .append(y1)
                .append(StringDecoder.decode(""))
                .append(x2)
                .append(StringDecoder.decode(""))
                .append(y2).toString()
            if (DEBUG) {
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + btnAreaString
                )
            }
            setUrlMacroMap(MACRO_BUTTON_AREA_X1Y1X2Y2, btnAreaString)
        }
        setUrlMacroMap(MACRO_START_TS_MS, System.currentTimeMillis().toString())
        setUrlMacroMap(MACRO_START_TS, (System.currentTimeMillis() / 1000).toString())
        // impress上报
        SspAdTrack.doTrackImpression(this, adTrackUrlsImpression)
        return true
    }

    fun setMacroTouchDownEvent(
        touchDownX: String,
        touchDownY: String,
        rawTouchDownX: String,
        rawTouchDownY: String
    ) {
        setUrlMacroMap(MACRO_DOWN_X, touchDownX)
        setUrlMacroMap(MACRO_DOWN_Y, touchDownY)
        setUrlMacroMap(MACRO_RAW_DOWN_X, rawTouchDownX)
        setUrlMacroMap(MACRO_RAW_DOWN_Y, rawTouchDownY)
        setUrlMacroMap(MACRO_START_TS_MS, System.currentTimeMillis().toString())
        setUrlMacroMap(MACRO_START_TS, (System.currentTimeMillis() / 1000).toString())
    }

    fun setMacroTouchUpEvent(
        touchUpX: String,
        touchUpY: String,
        rawTouchUpX: String,
        rawTouchUpY: String
    ) {
        setUrlMacroMap(MACRO_UP_X, touchUpX)
        setUrlMacroMap(MACRO_UP_Y, touchUpY)
        setUrlMacroMap(MACRO_RAW_UP_X, rawTouchUpX)
        setUrlMacroMap(MACRO_RAW_UP_Y, rawTouchUpY)
        setUrlMacroMap(MACRO_END_TS_MS, System.currentTimeMillis().toString())
        setUrlMacroMap(MACRO_END_TS, (System.currentTimeMillis() / 1000).toString())
    }

    fun setMacroVideo(startTime: String, ip: String, videoDuration: String) {
        setUrlMacroMap(MACRO_START_TS_MS, startTime)
        setUrlMacroMap(MACRO_IP, ip)
        setUrlMacroMap(MACRO_VIDEO_DURATION, videoDuration)
    }

    fun setUrlMacroMap(key: String, value: String) {
        urlMacroMap[key] = value
    }

    fun onGotoDeepLink() {
        if (!mDeepLinkOpened) {
            mDeepLinkOpened = true
            mIsOpeningDeepLink = true
            SspAdTrack.doTrack(adTrackUrlsGotoDeepLink)
        }
    }

    fun onGotoDeepLinkFailed(needReport: Boolean) {
        if (mIsOpeningDeepLink) {
            mIsOpeningDeepLink = false
            if (needReport) {
                reporter.newWebDeepLinkResult(false).report()
            }
            SspAdTrack.doTrack(adTrackUrlsGotoDeepLinkFailed)
        }
    }

    fun onGotoDeepLinkSucceeded(needReport: Boolean) {
        if (mIsOpeningDeepLink) {
            mIsOpeningDeepLink = false
            if (needReport) {
                reporter.newWebDeepLinkResult(true).report()
            }
            SspAdTrack.doTrack(adTrackUrlsGotoDeepLinkSucceeded)
        }
    }

    fun onGotoMarketDeepLink() {
        if (!mMarketDeepLinkOpened) {
            mMarketDeepLinkOpened = true
            mIsOpeningMarketDeepLink = true
            SspAdTrack.doTrack(adTrackUrlsGotoMarketDeepLink)
        }
    }

    fun onGotoMarketDeepLinkFailed() {
        if (mIsOpeningMarketDeepLink) {
            mIsOpeningMarketDeepLink = false
            SspAdTrack.doTrack(adTrackUrlsGotoMarketDeepLinkFailed)
        }
    }

    fun onGotoMarketDeepLinkSucceeded() {
        if (mIsOpeningMarketDeepLink) {
            mIsOpeningMarketDeepLink = false
            SspAdTrack.doTrack(adTrackUrlsGotoMarketDeepLinkSucceeded)
        }
    }

    fun replaceUrlMacro(trackUrl: String): String {
        if (TextUtils.isEmpty(trackUrl)) {
            return trackUrl
        }
        var result = trackUrl
        val mapIter: Iterator<Map.Entry<String, String>> =
            urlMacroMap.entries.iterator() // 通过entrySet遍历
        var hasNext = false
        while (mapIter.hasNext()) {
            val next: Map.Entry<String, String> = mapIter.next()
            val key = next.key
            if (result.contains(key)) {
                val valueStr = next.value
                result = result.replace(key, valueStr)
                hasNext = true
            }
        }
        if (result.contains(MACRO_START_TS_MS)) {
            val valueStr = System.currentTimeMillis().toString()
            result = result.replace(MACRO_START_TS_MS, valueStr)
            hasNext = true
        }
        if (hasNext) {
            mHasUrlMacro = hasNext
        }
        if (DEBUG) {
            Log.v(
                StringDecoder.decode(""),
                StringDecoder.decode("") + result
            )
        }
        return result
    }

    companion object {
        @Throws(JSONException::class)
        fun fromJsonObject(
            placementId: String,
            adObject: JSONObject,
            adType: SspAdConstants.AD_TYPE
        ): SspAdOffer {
            // 临时的中间变量
            var json: JSONArray
            //返回的广告offer
            val offer = SspAdOffer()
            offer.rawData = adObject.toString()
            offer.uuid = UUID.randomUUID().toString() //唯一标识
            offer.adPlacementId = placementId
            //解析视频监播地址
            json = adObject.getJSONArray(StringDecoder.decode(""))
            if (json.length() > 0) {
                val len: Int = json.length()
                for (i in 0 until len) {
                    val nativeTrackingObj = json.get(i) as JSONObject
                    val nativeTrackers: JSONArray = try {
                        nativeTrackingObj.getJSONArray(StringDecoder.decode("")) ?: JSONArray()
                    } catch (e: Exception) {
                        if (DEBUG) {
                            Log.d(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                e
                            )
                        }
                        continue
                    }
                    if (nativeTrackingObj.getString(StringDecoder.decode("")) == StringDecoder.decode("")) { /*解析监播事件*/
                        when (nativeTrackingObj.getString(StringDecoder.decode(""))) {
                            StringDecoder.decode("") -> {
                                for (j in 0 until nativeTrackers.length()) {
                                    offer.urlVTPlayStart.add(nativeTrackers.get(j) as String)
                                }
                            }
                            StringDecoder.decode("") -> {
                                for (j in 0 until nativeTrackers.length()) {
                                    offer.urlVTPlayOneQuarter.add(nativeTrackers.get(j) as String)
                                }
                            }
                            StringDecoder.decode("") -> {
                                for (j in 0 until nativeTrackers.length()) {
                                    offer.urlVTPlayHalf.add(nativeTrackers.get(j) as String)
                                }
                            }
                            StringDecoder.decode("") -> {
                                for (j in 0 until nativeTrackers.length()) {
                                    offer.urlVTPlayThreeQuarter.add(nativeTrackers.get(j) as String)
                                }
                            }
                            StringDecoder.decode("") -> {
                                for (j in 0 until nativeTrackers.length()) {
                                    offer.urlVTPlayComplete.add(nativeTrackers.get(j) as String)
                                }
                            }
                        }
                    } else if (nativeTrackingObj.getString(StringDecoder.decode("")) == StringDecoder.decode("")) { /* 暂停状态 */
                        for (j in 0 until nativeTrackers.length()) {
                            offer.urlVTPause.add(nativeTrackers.get(j) as String)
                        }
                    }
                }
            }
            offer.videoHeight = adObject.optInt(StringDecoder.decode("")) //视频高度
            offer.videoWidth = adObject.optInt(StringDecoder.decode("")) //视频宽度
            offer.video_endcover =
                adObject.optString(StringDecoder.decode("")) //视频尾帧
            offer.appName = adObject.optString(StringDecoder.decode("")) //APP名称
            offer.appVer = adObject.optString(StringDecoder.decode("")) //APP版本
            offer.appSize = adObject.optString(StringDecoder.decode("")) //APP大小
            offer.privacyURL =
                adObject.optString(StringDecoder.decode("")) //APP隐私链接
            offer.permissionListURL =
                adObject.optString(StringDecoder.decode("")) //APP权限列表链接
            offer.advertiserName = adObject.optString(StringDecoder.decode("")) //APP开发者名称
            offer.appIconUrl = adObject.optString(StringDecoder.decode("")) //APPIcon链接
            offer.viewRatio = adObject.optInt(StringDecoder.decode("")) //视频尺寸比例
            offer.videoMinDuration =
                adObject.optInt(StringDecoder.decode("")) //视频最短播放控制
            offer.openActionText =
                adObject.optString(StringDecoder.decode("")) //打开按钮文案
            offer.contentType = adObject.optInt(StringDecoder.decode("")) //contentType
            json = adObject.getJSONArray(StringDecoder.decode(""))
            val nativeAdOffer = json.getJSONObject(0)

            // 基础广告信息
            offer.adTitle = trimNull(nativeAdOffer.getString(StringDecoder.decode("")))
            offer.adDescription =
                trimNull(nativeAdOffer.getString(StringDecoder.decode("")))
            offer.adCallToAction = trimNull(nativeAdOffer.getString(StringDecoder.decode("")))
            offer.adIconUrl = trimNull(nativeAdOffer.getString(StringDecoder.decode("")))
            offer.mFromSourceText = trimNull(nativeAdOffer.optString(StringDecoder.decode("")))
            offer.videoCoverImageUrl =
                trimNull(nativeAdOffer.optString(StringDecoder.decode("")))
            offer.videoDuration =
                nativeAdOffer.optInt(StringDecoder.decode("")) // 视频时长
            val `in` = nativeAdOffer.getJSONArray(StringDecoder.decode(""))
            val img = `in`.optJSONObject(0)
            offer.adType = adType
            if (img != null) {
                offer.adMainImageUrl = trimNull(img.getString(StringDecoder.decode("")))
                if (adType === SspAdConstants.AD_TYPE.NATIVE_IMAGE) {
                    offer.adType =
                        if (img.getInt(StringDecoder.decode("")) == 3) SspAdConstants.AD_TYPE.NATIVE_VIDEO else adType
                } else if (adType === SspAdConstants.AD_TYPE.INTERSTITIAL_IMAGE) {
                    offer.adType =
                        if (img.getInt(StringDecoder.decode("")) == 3) SspAdConstants.AD_TYPE.INTERSTITIAL_VIDEO else adType
                } else {
                    offer.adType = adType
                }
            }
            offer.mAcceptId = adObject.optString(StringDecoder.decode("")) ?: offer.mAcceptId
            offer.adApplicationId = trimNull(adObject.getString(StringDecoder.decode("")))
            if (adObject.optLong(StringDecoder.decode("")) != 0L) {
                offer.expireTimeSec = adObject.optLong(StringDecoder.decode(""))
            }
            offer.adDownloadUrl = ""
            val deepLinkObj = adObject.optJSONArray(StringDecoder.decode(""))
            if (deepLinkObj != null && deepLinkObj.length() > 0) {
                offer.adDownloadUrl = deepLinkObj.getString(0)
            }
            offer.adClickUrl = ""
            json = adObject.getJSONArray(StringDecoder.decode(""))
            if (json.length() > 0) {
                offer.adClickUrl = json.getString(0)
            }
            offer.adDeepLink = trimNull(adObject.getString(StringDecoder.decode("")))
            offer.appMarketDeepLink = trimNull(adObject.getString(StringDecoder.decode("")))

            SspAdClickHelper.determineClickType(offer)

            // 上报链接
            json = adObject.getJSONArray(StringDecoder.decode(""))
            offer.adTrackUrlsImpression =
                (0 until json.length()).map { i -> offer.buildClickTrackingUrl(json.getString(i)) }

            json = adObject.getJSONArray(StringDecoder.decode(""))
            offer.adTrackUrlsClick = (0 until json.length()).map { i -> json.getString(i) }

            json = adObject.getJSONArray(StringDecoder.decode(""))
            for (i in 0 until json.length()) {
                val downloadUrl = json.getJSONObject(i)
                val actionType = downloadUrl.getInt(StringDecoder.decode(""))
                val downloadStatus =
                    downloadUrl.getInt(StringDecoder.decode(""))
                val downloadTrackUrl =
                    downloadUrl.optJSONArray(StringDecoder.decode(""))
                var followedList: MutableList<String>? = null

                if (actionType == 1 && downloadStatus == 0) {
                    followedList = offer.adTrackUrlsDownloadStart
                } else if (actionType == 1 && downloadStatus == 100) {
                    followedList = offer.adTrackUrlsDownloadFinished
                } else if (actionType == 2 && downloadStatus == 0) {
                    followedList = offer.adTrackUrlsInstallStart
                } else if (actionType == 2 && downloadStatus == 100) {
                    followedList = offer.adTrackUrlsInstallFinished
                } else if (actionType == 3) {
                    followedList = offer.adTrackUrlsFirstLaunch
                }
                if (followedList != null && downloadTrackUrl != null) {
                    for (j in 0 until downloadTrackUrl.length()) {
                        followedList.add(downloadTrackUrl.getString(j))
                    }
                }
            }

            json = adObject.getJSONArray(StringDecoder.decode(""))
            for (i in 0 until json.length()) {
                val downloadUrl = json.getJSONObject(i)
                val actionType = downloadUrl.getInt(StringDecoder.decode(""))
                val downloadStatus =
                    downloadUrl.getInt(StringDecoder.decode(""))
                val downloadTrackUrl =
                    downloadUrl.optJSONArray(StringDecoder.decode(""))
                var followedList: MutableList<String>? = null

                if (actionType == 1 && downloadStatus == 0) {
                    followedList = offer.adTrackUrlsGotoDeepLink
                } else if (actionType == 1 && downloadStatus == 100) {
                    followedList = offer.adTrackUrlsGotoDeepLinkSucceeded
                } else if (actionType == 2 && downloadStatus == 0) {
                    followedList = offer.adTrackUrlsGotoDeepLinkFailed
                }
                if (followedList != null && downloadTrackUrl != null) {
                    for (j in 0 until downloadTrackUrl.length()) {
                        followedList.add(downloadTrackUrl.getString(j))
                    }
                }
            }

            val marketTracks = adObject.optJSONArray(StringDecoder.decode("")) ?: JSONArray()
            for (i in 0 until marketTracks.length()) {
                val downloadUrl = marketTracks.getJSONObject(i)
                val actionType = downloadUrl.getInt(StringDecoder.decode(""))
                val downloadStatus =
                    downloadUrl.getInt(StringDecoder.decode(""))
                val downloadTrackUrl =
                    downloadUrl.optJSONArray(StringDecoder.decode(""))
                var followedList: MutableList<String>? = null

                if (actionType == 1 && downloadStatus == 0) {
                    followedList = offer.adTrackUrlsGotoMarketDeepLink
                } else if (actionType == 1 && downloadStatus == 100) {
                    followedList = offer.adTrackUrlsGotoMarketDeepLinkSucceeded
                } else if (actionType == 2) {
                    followedList = offer.adTrackUrlsGotoMarketDeepLinkFailed
                } else if (actionType == 3) {
                    followedList = offer.adTrackUrlsInstallFinishedFromMarket
                }
                if (followedList != null && downloadTrackUrl != null) {
                    for (j in 0 until downloadTrackUrl.length()) {
                        followedList.add(downloadTrackUrl.getString(j))
                    }
                }
            }
            offer.reporter.newAcquire().report()
            return offer
        }


        // 与占位值相同时返回空串
        private fun trimNull(input: String): String {
            return if (input == StringDecoder.decode("")) "" else input
        }

        // 按运营商编码返回上报用的运营商类型，未知时为0
        val carrierForInMobi: Int
            get() =
                when (CarrierUtils.getCarrierCode(CoreSdk.getContext())) {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("") -> 1
                    StringDecoder.decode("") -> 2
                    StringDecoder.decode("") -> 3
                    else -> 0
                }

        // 宏替换
        @JvmField
        val MACRO_IP = StringDecoder.decode("")
        @JvmField
        val MACRO_OS = StringDecoder.decode("")
        @JvmField
        val MACRO_IMEI = StringDecoder.decode("")
        @JvmField
        val MACRO_ANDROID_ID = StringDecoder.decode("")
        @JvmField
        val MACRO_OAID = StringDecoder.decode("")
        @JvmField
        val MACRO_CA = StringDecoder.decode("")
        @JvmField
        val MACRO_NT = StringDecoder.decode("")
        @JvmField
        val MACRO_REQUESTID = StringDecoder.decode("")
        @JvmField
        val MACRO_MAC = StringDecoder.decode("")
        @JvmField
        val MACRO_START_TS = StringDecoder.decode("")
        @JvmField
        val MACRO_END_TS = StringDecoder.decode("")
        @JvmField
        val MACRO_START_TS_MS = StringDecoder.decode("")
        @JvmField
        val MACRO_END_TS_MS = StringDecoder.decode("")
        @JvmField
        val MACRO_IMP_AREA_X1Y1X2Y2 = StringDecoder.decode("")
        @JvmField
        val MACRO_BUTTON_AREA_X1Y1X2Y2 = StringDecoder.decode("")
        @JvmField
        val MACRO_CLICK_POS_XY = StringDecoder.decode("")
        @JvmField
        val MACRO_CLICK_ID = StringDecoder.decode("")
        @JvmField
        val MACRO_CLICKAREA = StringDecoder.decode("")
        @JvmField
        val MACRO_DOWN_X = StringDecoder.decode("")
        @JvmField
        val MACRO_DOWN_Y = StringDecoder.decode("")
        @JvmField
        val MACRO_UP_X = StringDecoder.decode("")
        @JvmField
        val MACRO_UP_Y = StringDecoder.decode("")
        @JvmField
        val MACRO_RAW_DOWN_X = StringDecoder.decode("")
        @JvmField
        val MACRO_RAW_DOWN_Y = StringDecoder.decode("")
        @JvmField
        val MACRO_RAW_UP_X = StringDecoder.decode("")
        @JvmField
        val MACRO_RAW_UP_Y = StringDecoder.decode("")
        //上报宽高
        @JvmField
        val MACRO_WIDTH = StringDecoder.decode("")
        @JvmField
        val MACRO_HEIGHT = StringDecoder.decode("")
        @JvmField
        val MACRO_VIDEO_DURATION = StringDecoder.decode("")
        @JvmField
        val MACRO_VIDEO_START_TIME = StringDecoder.decode("")
        @JvmField
        val MACRO_VIDEO_PROGRESS = StringDecoder.decode("")
        @JvmField
        val MACRO_VIDEO_TIME = StringDecoder.decode("")
        @JvmField
        val MACRO_INSTALL_AD_EVENT = StringDecoder.decode("")
    }
}
