/*
 * Looks up an ad layout's views by the ids in a NativeAdViewBinding and gathers them, with the
 * binding's settings, into one holder. bind finds the title, body, call-to-action, icon,
 * ad-choices and media views, copies flags and the bitmap, and records each found content view in
 * both clickableViews and clickInfo. A null group or config, or a view of the wrong type, yields
 * the shared EMPTY holder instead of a partial one.
 */
package ads.hulk.nativead.base;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import app.ads.nativead.NativeAdViewBinding;
import app.base.common.StringDecoder;

public class NativeAdHolder
{
    // Returned when the views cannot be bound.
    public static NativeAdHolder EMPTY;
    public TextView bodyView;

    public TextView ctaView;

    public TextView titleView;

    public ImageView iconView;

    public NativeMediaView mediaView;

    public ViewGroup adChoicesContainer;

    public View adChoicesView;

    public int adChoicesViewId;

    /**
     * Views found by bind, in the order title, body, call to action, icon, media; the ad-choices
     * views are not added.
     */
    public List<View> clickableViews;

    public boolean indicatorEnabled;

    public boolean clickEnabled;

    public Bitmap bitmap;

    /** The icon a draw video ad shows while paused, and its size; set by the layouts that pause. */
    public Bitmap pauseIcon;

    public int pauseIconSize;

    /** Whether the ad's view goes into the media view as it is, unscaled. */
    public boolean addDirectly;

    /** Whether the ad's images and video fill the media view's height (else they wrap their content). */
    public boolean matchParentHeight;

    public int refreshSeconds;

    public ViewGroup container;

    /**
     * Maps each found view's resource id to a ViewBinding2 for it; the map is raw, so the int keys
     * are boxed.
     */
    public HashMap clickInfo;

    public NativeAdHolder()
    {
        clickableViews = new ArrayList<View>();
        // Default for a holder built directly, as EMPTY is; bind replaces it with the binding's
        // flags.
        refreshSeconds = 60;
        clickInfo = new HashMap();
    }

    public List<View> getClickableViews()
    {
        return clickableViews;
    }

    @NonNull
    public static NativeAdHolder bind(@NonNull ViewGroup group, @NonNull NativeAdViewBinding config)
    {
        NativeAdHolder holder = new NativeAdHolder();
        holder.container = group;
        // Despite the NonNull annotations, null is checked here and returns EMPTY, and the new
        // holder with its container already set is dropped.
        if (group != null && (config) != null)
        {
            try
            {
                holder.indicatorEnabled = (config).muted;
                holder.clickEnabled = (config).clickable;
                holder.titleView = (TextView)group.findViewById((config).titleId);
                holder.bodyView = (TextView)group.findViewById(config.bodyId);
                holder.ctaView = (TextView)group.findViewById((config).callToActionId);
                holder.iconView = (ImageView)group.findViewById((config).iconId);
                holder.adChoicesContainer = (ViewGroup)group.findViewById((config).adChoicesId);
                String placementKey = (config).text;
                holder.mediaView = (NativeMediaView)group.findViewById((config).mediaId);
                holder.bitmap = (config).bitmap;
                holder.refreshSeconds = (config).flags;
                holder.adChoicesViewId = (config).adChoicesId;
                holder.adChoicesView = group.findViewById((config).adChoicesId);
                if (holder.titleView != null)
                {
                    holder.getClickableViews().add(holder.titleView);
                    // If two elements share an id, findViewById returns the same view for both:
                    // for example, a titleId equal to bodyId puts that view in the list twice,
                    // while the map keeps only the later BODY entry.
                    holder.clickInfo.put((config).titleId, new ViewBinding2(NativeAdElement.TITLE, holder.titleView, (config).titleId));
                }

                if (holder.bodyView != null)
                {
                    holder.getClickableViews().add(holder.bodyView);
                    holder.clickInfo.put((config).bodyId, new ViewBinding2(NativeAdElement.BODY, holder.bodyView, (config).bodyId));
                }

                if (holder.ctaView != null)
                {
                    holder.getClickableViews().add(holder.ctaView);
                    holder.clickInfo.put((config).callToActionId, new ViewBinding2(NativeAdElement.CTA, holder.ctaView, (config).callToActionId));
                }

                if (holder.iconView != null)
                {
                    holder.getClickableViews().add(holder.iconView);
                    holder.clickInfo.put((config).iconId, new ViewBinding2(NativeAdElement.ICON, holder.iconView, (config).iconId));
                }

                if (holder.adChoicesContainer != null)
                {
                    // Empties the container, dropping any views a previous binding left in it.
                    holder.adChoicesContainer.removeAllViews();
                }

                if (holder.mediaView != null)
                {
                    holder.getClickableViews().add(holder.mediaView);
                    holder.clickInfo.put((config).mediaId, new ViewBinding2(NativeAdElement.MEDIA, holder.mediaView, (config).mediaId));
                }
            } catch (ClassCastException e) {
                return EMPTY;
            }
            catch (NullPointerException e)
            {
                return EMPTY;
            }
            return holder;
        }
        else
        {
            return EMPTY;
        }
    }

    /**
     * Only the view is kept; the element kind and id passed in are not stored.
     */
    public static class ViewBinding2
    {
        public View view;

        public ViewBinding2(NativeAdElement kind, View view, int id)
        {
            this.view = view;
        }
    }

    static
    {
        StringDecoder.decode("KR9VPkMvC008GwQ8UDAaKQVVMQgT");
        EMPTY = new NativeAdHolder();
    }
}
