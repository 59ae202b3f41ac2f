/*
 * Binds one history row: it resets and then chooses one of two badge images from the item's count
 * and several global account states, sets the title and a type icon, and finally loads the row's
 * image through Glide. The constructor only looks up the five child views by id. bind does all the
 * per-row work and runs again for each position a recycled view shows.
 */
package app.feed.core.ui.template.list.history;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.resource.database.ResourceLockHelper;
import app.account.dialog.SafetyChecks;
import app.shell.activity.BaseListAdapter;
import app.base.common.GlideImageLoader;
import app.feed.core.ui.model.history.data.list.AppContextHolder2;
import app.feed.core.ui.vip.core.VipConfig;
import app.shared.core.core.core.state.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapChecker extends BaseListAdapter.BaseViewHolder {

    public final ImageView showIndicatorView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final ImageView typeIconView;
    public final ImageView vipBadgeView;

    public BitmapChecker(View view, int typeId, int spanCount, Function1<? super Integer, Unit> countCallback) {
        super(view);
        this.showIndicatorView = (ImageView) this.itemView.findViewById(R.id.a3i);
        this.badgeView = (ImageView) this.itemView.findViewById(R.id.a1d);
        this.titleView = (TextView) this.itemView.findViewById(R.id.b4v);
        this.typeIconView = (ImageView) this.itemView.findViewById(R.id.a1e);
        this.vipBadgeView = (ImageView) this.itemView.findViewById(R.id.a0f);
    }

    public final void bind(AppContextHolder2 item, int position) {
        // Both badges are hidden first so a recycled row never keeps a badge from its previous
        // item, since the branches below only turn one on.
        this.badgeView.setVisibility(View.GONE);
        this.vipBadgeView.setVisibility(View.GONE);

        // A zero or negative count shows no badge at all. The checks run in order, so the VIP
        // state wins over every later one, and the last branch applies only when none of the
        // earlier states hold.
        if (item.getItemCount() > 0) {
            if (VipConfig.config.isVip()) {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource(R.drawable.aoh);
            } else if (SafetyChecks.isCompromised()) {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource(R.drawable.aoh);
            } else if (StateHolder.state.isFree() || StateHolder.state.isLocked()) {
                // In the free or locked state the second badge appears only for templates whose
                // resource is not locked.
                if (!ResourceLockHelper.isResourceLocked(item.getTemplateId())) {
                    this.vipBadgeView.setVisibility(View.VISIBLE);
                    this.vipBadgeView.setImageResource(R.drawable.aog);
                } else {
                    this.vipBadgeView.setVisibility(View.GONE);
                }
            } else {
                this.badgeView.setVisibility(View.VISIBLE);
                this.badgeView.setImageResource(R.drawable.ag7);
                this.vipBadgeView.setVisibility(View.GONE);
            }
        }

        this.titleView.setText(item.getTitle());
        // Types 1 and 2 each get their own icon. Any other value hides the icon, so a reused row
        // cannot show a stale one.
        switch (item.getType()) {
            case 1:
                this.typeIconView.setVisibility(View.VISIBLE);
                this.typeIconView.setImageResource(R.drawable.ake);
                break;
            case 2:
                this.typeIconView.setVisibility(View.VISIBLE);
                this.typeIconView.setImageResource(R.drawable.alp);
                break;
            default:
                this.typeIconView.setVisibility(View.GONE);
                break;
        }

        // Skip loading the image into a view whose activity is going away
        if (this.showIndicatorView.getContext() instanceof Activity) {
            Context context = this.showIndicatorView.getContext();

            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // The placeholder and the error image are the same drawable, and all variants are cached
        // on disk. Text and badges are set before the activity check above, so a row in a closing
        // activity still gets them and skips only this load.
        GlideImageLoader.loadImage(this.showIndicatorView, item.getImageUrl(), R.drawable.a4p, R.drawable.a4p, DiskCacheStrategy.ALL, false, false, 96, null);
    }
}
