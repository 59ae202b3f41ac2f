package org.lorvaria.ssplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.net.LoadResult;
import app.net.NetworkTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Base ssp loader class, through which the invoker can actively load ads.
 */
public class BaseAdLoader {


    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int ZEUS_UNSPECIFIED_CODE = -1002;
    public SspAdConstants.AD_TYPE adType;
    public Context mContext;
    public Handler mHandler;
    public String mPackageName;
    public String mPlacementId;
    public LoadResult<SspResponseData> mZeusNetworkLayer;
    public SspRequest mSspRequest;
    public SspResponse mSspResponse;

    /**
     * @param context               any Context Object.
     * @param zeusPlacementId       zeus place id.
     * @param adType                ad type.
     * @param updatePackageNameLine package name passed to the request, may be null.
     */
    public BaseAdLoader(Context context, String zeusPlacementId, SspAdConstants.AD_TYPE adType, String updatePackageNameLine) {
        this.mContext = context;
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(zeusPlacementId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(adType, StringDecoder.decode(""));
        this.mPlacementId = zeusPlacementId;
        this.adType = adType;
        this.mPackageName = updatePackageNameLine;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Create with given parameters
     */
    public BaseAdLoader(Context context, String zeusPlacementId, SspAdConstants.AD_TYPE adType) {
        this(context, zeusPlacementId, adType, (String) null);
    }

    final String getZeusErrorMsg(Integer code) {
        if (code != null && code.intValue() == -1) {
            return StringDecoder.decode("");
        }
        if (code != null && code.intValue() == -2) {
            return StringDecoder.decode("");
        }
        return (code == null || code.intValue() != -1002) ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    final void resetRequest() {
        this.mSspRequest = null;
    }

    public final void loadSspAdOffer(final String positionId, final IAdLoadListener ssp) {
        Intrinsics.checkNotNull(positionId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(ssp, StringDecoder.decode(""));
        //执行网络请求
        SspThreadExecutor.SSP_THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public final void run() {
                if (BaseAdLoader.this.mSspRequest == null) {
                    if (SspSdkKt.DEBUG) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    BaseAdLoader.this.mSspRequest = new SspRequest(BaseAdLoader.this.mContext, BaseAdLoader.this.mPackageName,
                            BaseAdLoader.this.mPlacementId);
                    BaseAdLoader.this.mSspResponse = new SspResponse(BaseAdLoader.this.adType, BaseAdLoader.this.mPlacementId);
                    BaseAdLoader.this.mZeusNetworkLayer = new NetworkTask<>(BaseAdLoader.this.mContext,
                            BaseAdLoader.this.mSspRequest, BaseAdLoader.this.mSspResponse, false).execute();

                    SspResponseData sspResponseData = (BaseAdLoader.this.mZeusNetworkLayer != null) ? BaseAdLoader.this.mZeusNetworkLayer.data : null;
                    ObjectRef objectRef = new ObjectRef<>();
                    LoadResult networkLayer = BaseAdLoader.this.mZeusNetworkLayer;
                    objectRef.element = (networkLayer != null) ? (Integer) networkLayer.code : null;
                    if ((Integer) objectRef.element == null) {
                        objectRef.element = -1002;
                    }
                    final SspResponseData sspResponseData2 = sspResponseData;
                    final ObjectRef objectRef2 = objectRef;
                    mHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            Integer code = (Integer) objectRef2.element;
                            if (code == null || code.intValue() != 0) {
                                ssp.onSspOfferFailed(BaseAdLoader.this.getZeusErrorMsg((Integer) objectRef2.element),
                                        (Integer) objectRef2.element);
                            } else if (sspResponseData2 == null) {
                                Intrinsics.throwJavaNpe();
                                throw null;
                            } else if (sspResponseData2.isSucceed()) {
                                if (SspSdkKt.DEBUG) {
                                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                }
                                if (sspResponseData2.getSspAdOffer() != null) {
                                    sspResponseData2.getSspAdOffer().setMPositionId(positionId);
                                    IAdLoadListener sdk = ssp;
                                    SspAdOffer sspAdOffer = sspResponseData2.getSspAdOffer();
                                    Intrinsics.checkNotNullExpressionValue(sspAdOffer, StringDecoder.decode(""));
                                    sdk.onSspOfferLoaded(sspAdOffer);
                                } else {
                                    ssp.onSspOfferFailed(StringDecoder.decode(""),
                                            -1003);
                                }
                            } else {
                                if (SspSdkKt.DEBUG) {
                                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                }
                                ssp.onSspOfferFailed(sspResponseData2.getErrorCodeMsg(),
                                        sspResponseData2.getErrorCode());
                            }
                            BaseAdLoader.this.resetRequest();
                        }
                    });
                } else if (SspSdkKt.DEBUG) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }
    }
}
