package app.cache.disk.decoder.analytics.data.feed.model;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.resource.database.ResourceLockHelper;

public class AppContextHolder2 implements Serializable
{
    public String path;
    public String icon;
    public String coverUrl;
    public String thumbnail;
    public int position;
    public String key;
    public String title;
    public final int type;
    public int height;
    public int width;
    public boolean expanded;
    public final String desc;
    public String link;
    public String subtitle;
    public final String tag;
    public final String sourceUrl;
    public boolean selected;
    public String data;
    public final BitmapChecker checker;
    public int size;
    public boolean available;
    public int level;

    @Override
    public String toString()
    {
        return StringDecoder.decode("") + this.key + StringDecoder.decode("") +
                this.index + StringDecoder.decode("") + this.thumbnail + StringDecoder.decode("") +
                this.sourceUrl + StringDecoder.decode("") + this.order;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof AppContextHolder2)) {
            return super.equals(other);
        } else {
            if (this == other) {
                return true;
            } else {
                return Intrinsics.areEqual(this.key, ((AppContextHolder2)other).key);
            }
        }
    }
    public int order;
    public String hint;
    public final int index;
    public Integer badge;

    public final String getPath()
    {
        return this.path;
    }

    public final String getIcon()
    {
        return this.icon;
    }

    public final String getCoverUrl()
    {
        return this.coverUrl;
    }

    public final String getThumbnail()
    {
        return this.thumbnail;
    }

    public final int getPosition()
    {
        return this.position;
    }

    public final String getKey()
    {
        return this.key;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final int getType()
    {
        return this.type;
    }

    public final String getTag()
    {
        return this.tag;
    }

    public final String getDesc()
    {
        return this.desc;
    }

    public final String getSourceUrl()
    {
        return this.sourceUrl;
    }

    public final boolean isSelected()
    {
        return this.selected;
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public final String getData()
    {
        return this.data;
    }

    public final void setData(String data)
    {
        this.data = data;
    }

    public final BitmapChecker getChecker()
    {
        return this.checker;
    }

    public final int getSize()
    {
        return this.size;
    }

    public final void setSize(int size)
    {
        this.size = size;
    }

    public final boolean isAvailable()
    {
        return this.available;
    }

    public final int getIndex()
    {
        return this.index;
    }

    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public final void setLink(String link)
    {
        this.link = link;
    }

    public final void setPosition(int position)
    {
        this.position = position;
    }

    public final int getOrder()
    {
        return this.order;
    }

    public final void setKey(String key)
    {
        this.key = key;
    }

    public final String getHint()
    {
        return this.hint;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final void setAvailable(boolean available)
    {
        this.available = available;
    }

    public final boolean isExpanded()
    {
        return this.expanded;
    }

    public final String getLink()
    {
        return this.link;
    }

    public final void setSubtitle(String sub)
    {
        this.subtitle = sub;
    }

    public final int getWidth()
    {
        return this.width;
    }

    public final int getHeight()
    {
        return this.height;
    }

    public final Integer getBadge()
    {
        return this.badge;
    }

    public final void setWidth(int width)
    {
        this.width = width;
    }

    public final void setHeight(int height)
    {
        this.height = height;
    }

    public final void setPath(String path)
    {
        this.path = path;
    }

    public final void setBadge(Integer badge)
    {
        this.badge = badge;
    }

    public final void setHighlight(boolean highlight)
    {

    }

    public AppContextHolder2(JSONObject obj, int category, String name)
    {
        this(obj.optString(StringDecoder.decode("")), category, name, 0, "", obj.optString(StringDecoder.decode("")), "", obj.optString(StringDecoder.decode("")), obj.optString(StringDecoder.decode("")), false, "", BitmapChecker.NONE, obj.optInt(StringDecoder.decode("")) == 1 && obj.optInt(StringDecoder.decode("")) <= 0 ? 1 : obj.optInt(StringDecoder.decode("")), obj.optInt(StringDecoder.decode("")), obj.optString(StringDecoder.decode("")), obj.optInt(StringDecoder.decode("")));
        this.level = obj.optInt(StringDecoder.decode(""));
        if (FeedDebugConfig.isDebug()) {
            Log.i(FeedDebugConfig.getTag(), "" + obj);
            Log.i(FeedDebugConfig.getTag(), StringDecoder.decode("") + this.level);

        }

        obj.optString(StringDecoder.decode(""));
        this.width = obj.optInt(StringDecoder.decode(""));
        if (this.width <= 0) {
            this.width = 120;
        }

        this.path = obj.optString(StringDecoder.decode(""));
        this.height = obj.optInt(StringDecoder.decode(""));
        if (this.height <= 0) {
            this.height = 160;
        }

        this.position = obj.optInt(StringDecoder.decode(""));
        if (obj.optInt(StringDecoder.decode("")) == 1) {
            Companion displayType;
            switch (obj.optInt(StringDecoder.decode(""))) {
                case 0:
                    displayType = Companion.NORMAL;
                    break;
                case 1:
                case 2:
                    displayType = Companion.LARGE;
                    break;
                case 3:
                    displayType = Companion.SMALL;
                    break;
                case 4:
                    displayType = Companion.HUGE;
                    break;
                default: displayType = Companion.NORMAL;
            }
        }

        this.coverUrl = obj.optString(StringDecoder.decode(""),
                null);
        this.thumbnail = obj.optString(StringDecoder.decode(""),
                null);
    }

    public AppContextHolder2(String name, String data, BitmapChecker checker)
    {
        this(name, 0, "", 0, "", "", "", "", "", false, data, checker, 0, 1, null, (Integer)null, 32768,
                null);
    }

    public AppContextHolder2(String name, boolean expanded)
    {
        this(name, 0, "", 0, "", "", "", "", "", false, "", BitmapChecker.NONE, 0, 1, null, (Integer)null, 32768,
                null);
        this.expanded = expanded;
    }

    public AppContextHolder2(String key, int index, String title, int type, String icon, String sub, String desc, String tag, String sourceUrl, boolean check, String data, BitmapChecker checker, int size, int order, String hint, Integer badge)
    {
        super();
        Companion displayType = Companion.NORMAL;
        this.order = 1;
        this.badge = 0;
        this.level = 1;
        this.key = key;
        this.index = index;
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.subtitle = sub;
        this.desc = desc;
        this.tag = tag;
        this.sourceUrl = sourceUrl;
        this.selected = check;
        this.data = data;
        this.checker = checker;
        this.size = size;
        if (this.size > 0) {
            this.available = ResourceLockHelper.isResourceLocked(this.key);
        } else {
            this.available = true;
        }

        this.order = order;
        this.hint = hint;
        this.badge = badge;
    }

    // Bit 0x8000 of the mask drops the badge argument in favour of null.
    public AppContextHolder2(String key, int index, String title, int type, String icon, String sub, String desc, String tag, String sourceUrl, boolean check, String data, BitmapChecker checker, int size, int order, String hint, Integer badge, int mask, DefaultConstructorMarker marker)
    {
        this(key, index, title, type, icon, sub, desc, tag, sourceUrl, check, data, checker, size, order, hint, (mask & 0x8000) != 0 ? (Integer)null : badge);
    }
}
