package app.ads.mediation.extras;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import ads.config2.LocalFlags;
import app.ads.mediation.core.lookup.Info;
import app.ads.mediation.core.model.AdKind;
import ads.mediation.core.model.AdParameter;
import ads.mediation.core.model.BaseAd;
import app.ads.mediation.extras.data.RankCache;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.ads.mediation.ordering.BiddingAd;
import app.ads.mediation.status.AdStatusType;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

public class StatusBarHelper extends ResultKt {

    public AdParameter adParameter;

    public BaseAd<?> baseAd;

    public StatusBarHelper(int fType) {
        super(fType);
    }

    public final boolean isFlagSet(){

        if(adParameter == null){
            return false;
        }

        return LocalFlags.getInstance(CoreSdk.getContext())
                .contains(adParameter.flagName);
    }

    public StatusBarHelper setPositionAndName(int position, String displayName) {

        extras.putInt(StringDecoder.decode(""), position);
        extras.putString(StringDecoder.decode(""), displayName);

        return this;
    }

    public StatusBarHelper setAd(BaseAd<?> bad, AdParameter p, long la, boolean flag) {

        if(p == null){
            return this;
        }

        if(bad != null){
            baseAd = bad;
        }

        adParameter = p;

        extras.putString(StringDecoder.decode(""), p.adId);
        extras.putString(StringDecoder.decode(""), p.appId);
        extras.putString(StringDecoder.decode(""), p.placementId);
        extras.putLong(StringDecoder.decode(""), la);

        if (!TextUtils.isEmpty(p.coverUrl))
            extras.putString(StringDecoder.decode(""), p.coverUrl);
        else
            extras.putString(StringDecoder.decode(""), p.fallbackCoverUrl);

        extras.putString(StringDecoder.decode(""), p.sdkVersion);
        extras.putString(StringDecoder.decode(""), p.duration + "");
        extras.putString(StringDecoder.decode(""), p.status.code + "");
        extras.putString(StringDecoder.decode(""), flag ? StringDecoder.decode("") : StringDecoder.decode(""));

        if (p.status == AdStatusType.BIDDING)
            extras.putString(StringDecoder.decode(""), p.extraValue + "");

        String s = Info.getSessionId();
        if (!TextUtils.isEmpty(s))
            extras.putString(StringDecoder.decode(""),s);

        s = Info.getToken();
        if (!TextUtils.isEmpty(s))
            extras.putString(StringDecoder.decode(""), s);


        if (format == 84029557 || format == 84029813) {
            if (!TextUtils.isEmpty(p.title))
                extras.putString(StringDecoder.decode(""), p.title);
            if (!TextUtils.isEmpty(p.subtitle))
                extras.putString(StringDecoder.decode(""), p.subtitle);
            if (!TextUtils.isEmpty(p.imageUrl))
                extras.putString(StringDecoder.decode(""), p.imageUrl);
            if (p.score != 0) {
                extras.putDouble(StringDecoder.decode(""), p.score);
            }
        }

        Optional<String> optTag = p.getExtraTag();

        if (optTag.isPresent()) {
            extras.putString(StringDecoder.decode(""), optTag.get());
        }

        Optional<String> optLabel = p.getExtraLabel();
        if (optLabel.isPresent()) {
            extras.putString(StringDecoder.decode(""), optLabel.get());
        }

        if (format == 84029557) {

            int limit = p.dailyLimit;

            int incount = DailyCounter.incrementCount(CoreSdk.getContext(), limit);

            int ab = DailyCounter.addCount(CoreSdk.getContext(), limit);

            extras.putInt(StringDecoder.decode(""), incount);
            extras.putInt(StringDecoder.decode(""), ab);

            StringUtils call = new StringUtils(Strings.nullToEmpty(p.appId), limit);
            Optional<Integer> filterValue = BitmapChecker.getFirstFilter().lookup(call);
            if (filterValue.isPresent()) {
                int n = filterValue.get();
                extras.putInt(StringDecoder.decode(""), n);
            }

            filterValue = BitmapChecker.getSecondFilter().lookup(call);
            if (filterValue.isPresent()) {
                int n = filterValue.get();
                extras.putInt(StringDecoder.decode(""), n);
            }
        }
        double ecpm = p.ecpm;
        if (p.adType == AdKind.BIDDING) {
            if (bad instanceof BiddingAd) {
                BiddingAd bad2 = (BiddingAd) bad;
                if (bad2.isBiddingSupported()) {
                    ecpm = bad2.getBiddingECPM().or(0);
                }
            }
        }

        if (format == 84029557) {
            RankCache.getInstance().saveEcpm(p.appId, ecpm);
        }

        if (format == 84029813 || format == 84029557)
            extras.putInt(StringDecoder.decode(""), RankCache.getInstance().getRank());

        extras.putDouble(StringDecoder.decode(""), ecpm);
        extras.putInt(StringDecoder.decode(""), p.adType.getValue());
        return this;
    }

    @Override
    public void fillExtras() {
        int format = this.format;
        if(baseAd != null && (format == 84029557 || format == 84029813)){
            boolean flagSet = isFlagSet();

            if(flagSet){
                //fill ad info
                ResolveAdData resolveAdData = baseAd.getResolveAdData();

                if(resolveAdData != null){

                    if (!TextUtils.isEmpty(resolveAdData.title)) {
                        extras.putString(StringDecoder.decode(""), resolveAdData.title);
                    }

                    if (!TextUtils.isEmpty(resolveAdData.desc))
                        extras.putString(StringDecoder.decode(""), resolveAdData.desc);

                    if (!TextUtils.isEmpty(resolveAdData.iconUrl))
                        extras.putString(StringDecoder.decode(""), resolveAdData.iconUrl);

                    if (!TextUtils.isEmpty(resolveAdData.imageUrl))
                        extras.putString(StringDecoder.decode(""), resolveAdData.imageUrl);

                    if (!TextUtils.isEmpty(resolveAdData.videoUrl))
                        extras.putString(StringDecoder.decode(""), resolveAdData.videoUrl);

                    if (!TextUtils.isEmpty(resolveAdData.landingUrl))
                        extras.putString(StringDecoder.decode(""), resolveAdData.landingUrl);

                    if(!TextUtils.isEmpty(resolveAdData.rating)){
                        try{
                            double aDouble = Double.parseDouble(resolveAdData.rating);
                            extras.putDouble(StringDecoder.decode(""), aDouble);
                        }catch (NumberFormatException e){
                        }
                    }

                    if(!TextUtils.isEmpty(resolveAdData.level)){
                        try{
                            int anInt = Integer.parseInt(resolveAdData.level);
                            extras.putInt(StringDecoder.decode(""), anInt);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    if(!TextUtils.isEmpty(resolveAdData.sort)){
                        try{
                            int anInt = Integer.parseInt(resolveAdData.sort);
                            extras.putInt(StringDecoder.decode(""), anInt);
                        }catch (NumberFormatException ne){
                        }
                    }

                    if(!TextUtils.isEmpty(resolveAdData.button))
                        extras.putString(StringDecoder.decode(""), resolveAdData.button);

                    if(!TextUtils.isEmpty(resolveAdData.brand))
                        extras.putString(StringDecoder.decode(""), resolveAdData.brand);

                    if(!TextUtils.isEmpty(resolveAdData.source))
                        extras.putString(StringDecoder.decode(""), resolveAdData.source);

                    if(!TextUtils.isEmpty(resolveAdData.extra))
                        extras.putString(StringDecoder.decode(""), resolveAdData.extra);

                    if(!TextUtils.isEmpty(resolveAdData.tag))
                        extras.putString(StringDecoder.decode(""), resolveAdData.tag);

                    if(!TextUtils.isEmpty(resolveAdData.position))
                        try{
                            extras.putInt(StringDecoder.decode(""), Integer.parseInt(resolveAdData.position));
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }

                    if(!TextUtils.isEmpty(resolveAdData.category))
                        extras.putString(StringDecoder.decode(""), resolveAdData.category);

                    if(!TextUtils.isEmpty(resolveAdData.weight)){
                        try{
                            double aDouble = Double.parseDouble(resolveAdData.weight);
                            extras.putDouble(StringDecoder.decode(""), aDouble);
                        }catch (NumberFormatException e){
                        }
                    }

                    if(!TextUtils.isEmpty(resolveAdData.thumb))
                        extras.putString(StringDecoder.decode(""), resolveAdData.thumb);

                    if(!TextUtils.isEmpty(resolveAdData.description))
                        extras.putString(StringDecoder.decode(""), resolveAdData.description);

                    if(!TextUtils.isEmpty(resolveAdData.author))
                        extras.putString(StringDecoder.decode(""), resolveAdData.author);

                    if(!TextUtils.isEmpty(resolveAdData.extraInfo))
                        extras.putString(StringDecoder.decode(""), resolveAdData.extraInfo);

                    if(!TextUtils.isEmpty(resolveAdData.ctr)){
                        try{
                            double aDouble = Double.parseDouble(resolveAdData.ctr);
                            extras.putDouble(StringDecoder.decode(""), aDouble);

                        }catch (NumberFormatException e){
                        }
                    }

                }
            }
        }

    }


}
