package com.bramerel.edit.free.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ad.banner.CardPairView;
import app.promo.common.base.model.cache.AppContextHolder2;

public final class TemplateTopCardLayout extends LinearLayout {

    public Map<Integer, View> viewCache;

    public TemplateTopCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        initView(context);
    }


    public final void initView(Context context) {
        inflate(context, R.layout.a3d, this);
    }

    public final void bindCards(Context context, List<AppContextHolder2> templateRecommendList) {
        ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.ll_top_card_layout)).removeAllViews();
        int twoHost = templateRecommendList.size() / 2;
        int j = 0;
        for (int j2 = 0; j2 < twoHost; j2++) {
            CardPairView aLayout = new CardPairView(context);
            List host = new ArrayList();
            int templateRecommendHost = j + 1;
            if (templateRecommendHost < templateRecommendList.size()) {
                host.add(templateRecommendList.get(j));
                host.add(templateRecommendList.get(templateRecommendHost));
                aLayout.setData(host);
                ((LinearLayout) findCachedView(com.filter.camera.lite.R.id.ll_top_card_layout)).addView(aLayout);
            }
            j += 2;
        }
    }

    public View findCachedView(int i) {
        Map cachedView = this.viewCache;
        View view = (View) cachedView.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cachedView.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
