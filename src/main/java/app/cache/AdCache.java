package app.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import ads.mediation.core.model.BaseAd;

import app.base.common.StringDecoder;

public class AdCache<Ad extends BaseAd> {

    static {
        StringDecoder.decode("");
    }

    public ConcurrentHashMap<String,ArrayList<Ad>> adMap = new ConcurrentHashMap<>();

    public Ad pollAd(String placement, int adCost) {

        if (TextUtils.isEmpty(placement)) {
            return null;
        }

        if (adMap == null) {
            adMap = new ConcurrentHashMap<>();
        }

        List<Ad> bannerAdList = adMap.get(placement);
        if (bannerAdList != null && !bannerAdList.isEmpty() && bannerAdList.size() > 0) {

            Iterator<Ad> iterator = bannerAdList.iterator();

            while (iterator.hasNext()) {

                Ad ad = iterator.next();

                if (!ad.isValidAd()) {
                    iterator.remove();
                    continue;
                }

                if (ad.getCost() >= adCost) {
                    iterator.remove();
                    return ad;
                }
            }
        }

        return null;
    }

    public boolean hasNoAdWithCostAtLeast(String placement, int adCost) {

        if (TextUtils.isEmpty(placement)) {
            return true;
        }

        if (adMap == null) {
            adMap = new ConcurrentHashMap<>();
        }

        List<Ad> bannerAdList = adMap.get(placement);
        if (bannerAdList != null && !bannerAdList.isEmpty() && bannerAdList.size() > 0) {

            Iterator<Ad> iterator = bannerAdList.iterator();

            while (iterator.hasNext()) {

                Ad ad = iterator.next();

                if (!ad.isValidAd()) {
                    iterator.remove();
                    continue;
                }

                if (ad.getCost() >= adCost) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean hasNoValidAd(String placement) {

        if (TextUtils.isEmpty(placement)) {
            return true;
        }

        if (adMap == null) {
            adMap = new ConcurrentHashMap<>();
        }

        List<Ad> bannerAdList = adMap.get(placement);
        if (bannerAdList != null && !bannerAdList.isEmpty() && bannerAdList.size() > 0) {

            Iterator<Ad> iterator = bannerAdList.iterator();

            while (iterator.hasNext()) {

                Ad ad = iterator.next();

                if (!ad.isValidAd()) {
                    iterator.remove();
                    continue;
                }

                return false;
            }
        }

        return true;
    }

    public void addAd(String placement, String logTag, Ad ad) {

        ArrayList<Ad> list = adMap.get(placement);
        if (list == null) {
            list = new ArrayList<>();
            list.add(ad);
            adMap.put(placement, list);
        } else {
            list.add(ad);
            sortByCost(list);
            adMap.put(placement, list);
        }
    }

    // Sorts by cost, highest first
    public final void sortByCost(List<Ad> list) {

        if (list.isEmpty() || list.size() <= 1) {
            return;
        }

        Collections.sort(list, new Comparator<BaseAd>() {
            @Override
            public int compare(BaseAd lhs, BaseAd rhs) {

                if (rhs.getCost() > 0 && lhs.getCost() > 0) {
                    return rhs.getCost() - lhs.getCost();
                } else {
                    return rhs.getCost() - lhs.getCost();
                }
            }
        });
    }
}
