package app.feed.core.module.ads.insert;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.remote.core.data.config.ad.FeedAdInsertConfig;
import app.remote.core.data.config.ad.AdModel;
import app.base.common.StringDecoder;
import app.feed.core.module.ads.item.AdListItem;

public class AdInsertManager {
    public static List<AdModel> adList;

    public static int currentIndex;
    // 最后一个广告之后的条目数
    public static int remaining;

    static {
        StringDecoder.decode("");
        adList = new ArrayList<>();
        currentIndex = 0;
        remaining = 0;
    }

    public static void insertAds(List<AdListItem> list) {
        int firstOffset = FeedAdInsertConfig.getStartIndex();

        if (adList == null || adList.size() == 0) {
            return;
        }

        if (list.size() >= firstOffset) {
            firstOffset--; // 起始为1，转为从0开始
            int interval = FeedAdInsertConfig.getInterval(); // 间隔
            int num = 0;
            int maxCount = list.size();
            for (int i = firstOffset; i <= maxCount; i += interval) {
                AdModel ad = adList.get(currentIndex);
                AdListItem item = new AdListItem(ad);
                num = currentIndex + i;
                list.add(num, item);
                currentIndex++;
                if (currentIndex >= adList.size()) {
                    break;
                }
            }
            remaining = list.size() - num - 1;
            return;
        }

        remaining = 0;
        AdModel ad = adList.get(0);
        AdListItem item = new AdListItem(ad);
        list.add(list.size(), item);
        currentIndex++;


    }

    public static void fillAds(List<AdListItem> list) {
        if (currentIndex >= adList.size()) {
            return;
        }

        if (adList == null || adList.size() == 0) {
            return;
        }

        int interval = FeedAdInsertConfig.getInterval();
        int i = interval - remaining;
        if (i < 0) {
            i = 0;
        }
        int num = 0;
        int maxCount = list.size();
        if (maxCount < i) {
            remaining += maxCount;
            return;
        }
        int j = 0;
        for (; i <= maxCount; i += interval, j++) {
            if (currentIndex + j >= adList.size()) {
                break;
            }
            AdModel ad = adList.get(currentIndex + j);
            AdListItem item = new AdListItem(ad);
            num = j + i;
            list.add(num, item);
        }
        currentIndex += j;
        remaining = list.size() - num - 1;
    }


    public static void reset(Context context, List<AdModel> list) {
        adList.clear();
        if (list != null) {
            int max = FeedAdInsertConfig.getMaxCount();
            for (AdModel model : list) {
                if (!model.isValid()) {
                    continue;
                }
                int num = AdPrefs.getCount(context, model.getPlacementId());
                if (num < max) {
                    adList.add(model);
                }
            }
        }
        currentIndex = 0;
        remaining = 0;
    }

}
