/*
 * Binds an ItemModel into a card whose cover keeps the item's aspect ratio. bind sets the layout's
 * dimension ratio and the badge icon by type. It then picks a status or tag icon from global
 * hidden, safety and payment checks, loads a scaled cover at the computed size and stores the item
 * id as the cover's tag. A cover click reads that tag back for onTagClick and reports the adapter
 * position to onPositionClick, so bind must run before a click.
 */
package app.feed.template.promo.cache.list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.template.template.template.adapter.util;
import app.shell.activity.BaseListAdapter;
import app.feed.template.list.StatusBarHelper;
import app.base.common.GlideImageLoader;
import app.feed.template.promo.StringDecoder2;
import app.feed.template.promo.feature.item.ui.list.ItemModel;
import app.feed.template.promo.review.template.Companion;
import app.account.dialog.SafetyChecks;
import app.graphics.bitmap.ScreenUtils;
import app.resource.database.ResourceLockHelper;

/**
 * 卡片ViewHolder
 */
public final class CardViewHolder extends BaseListAdapter.BaseViewHolder {

    public final Function1<Integer, Unit> onPositionClick;
    public float itemWidth = 0f;

    // 比例可变的布局
    public final View itemLayout;
    public final ImageView coverImage;
    public final ImageView imageBadge;
    public final ImageView imageStatus;
    public final ImageView imageTag;
    public final TextView titleView;
    public final ConstraintLayout root;

    public CardViewHolder(View itemView,
                          Function1<? super String, Unit> onTagClick,
                          Function1<? super Integer, Unit> onPositionClick) {
        super(itemView);

        // The cast only drops the wildcard; the callback is only ever invoked with an adapter
        // position.
        this.onPositionClick = (Function1<Integer, Unit>) onPositionClick;

        itemLayout = itemView.findViewById(R.id.amg);
        coverImage = itemView.findViewById(R.id.a3i);
        imageBadge = itemView.findViewById(R.id.a3j);
        imageStatus = itemView.findViewById(R.id.a1d);
        imageTag = itemView.findViewById(R.id.a0f);
        titleView = itemView.findViewById(R.id.b4v);
        root = itemView.findViewById(R.id.eb);
        // The listener captures this holder, so each click reads the tag and position current at
        // click time.
        coverImage.setOnClickListener(v -> {
            onItemClicked(onTagClick, this, v);
        });

        // Half the screen width minus 22 dp. Example: a 1080 px screen with dp2px giving 66 for 22
        // dp yields 474.
        itemWidth = ScreenUtils.getScreenWidth(itemView.getContext()) / 2
                - StatusBarHelper.dp2px(itemView.getContext(), 22f);
    }

    /**
     * Both callbacks are optional and run in order: tag first, then position.
     */
    public static final void onItemClicked(Function1<? super String, Unit> onTagClick, CardViewHolder cardViewHolder, View v) {
        // 处理点击
        if (onTagClick != null) {
            // The tag is the item id set at the end of bind.
            onTagClick.invoke(v.getTag().toString());
        }
        Function1<Integer, Unit> onPositionClick = cardViewHolder.onPositionClick;
        if (onPositionClick != null) {
            onPositionClick.invoke(cardViewHolder.getAdapterPosition());
        }
    }

    /**
     * purpose:绑定数据
     */
    public final void bind(ItemModel item) {

        // 动态修改比例

        String ratio = StringDecoder2.decode("CUY=") + item.getWidth() * 1.0f / item.getHeight() + StringDecoder2.decode("W1s=");
        // Works only when itemLayout sits in a ConstraintLayout, otherwise the cast throws. The
        // ratio is width/height as a float, e.g. 300x400 gives 0.75; a zero height puts Infinity
        // or NaN into the string.
        ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
        ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;


        int badgeType = item.getBadgeType();
        // Types other than 0, 1 and 2 leave the badge as the previous binding left it.
        switch (badgeType) {
            case 1: {
                imageBadge.setVisibility(View.VISIBLE);
                imageBadge.setImageResource(R.drawable.ake);
                break;
            }
            case 2: {
                imageBadge.setVisibility(View.VISIBLE);
                imageBadge.setImageResource(R.drawable.alp);
                break;
            }
            case 0: {
                imageBadge.setVisibility(View.GONE);
                break;
            }
        }

        // Both icons start hidden on each bind so a reused holder drops old state; they stay
        // hidden when the count is not positive.
        imageStatus.setVisibility(View.GONE);
        imageTag.setVisibility(View.GONE);

        // 设置状态
        if (item.getCount() > 0) {
            // First matching check wins: hidden mode or a failed safety check shows the aoh status
            // icon, and free or paid mode shows the aog tag unless the resource is locked.
            // Otherwise the aoa status icon shows.
            if (Companion.INSTANCE.isHidden()) {
                imageStatus.setVisibility(View.VISIBLE);
                imageStatus.setImageResource(R.drawable.aoh);
                imageTag.setVisibility(View.GONE);
            } else if (SafetyChecks.isCompromised()) {
                imageStatus.setVisibility(View.VISIBLE);
                imageStatus.setImageResource(R.drawable.aoh);
                imageTag.setVisibility(View.GONE);
            } else if (util.INSTANCE.isFree() || util.INSTANCE.isPaid()) {
                if (ResourceLockHelper.isResourceLocked(item.getId())) {
                    imageTag.setVisibility(View.GONE);
                } else {
                    imageTag.setVisibility(View.VISIBLE);
                    imageTag.setImageResource(R.drawable.aog);
                }
            } else {
                imageStatus.setVisibility(View.VISIBLE);
                imageStatus.setImageResource(R.drawable.aoa);
                imageTag.setVisibility(View.GONE);
            }
        }

        // 应用高度
        float height = itemWidth * item.getHeight() / item.getWidth();

        coverImage.setVisibility(View.VISIBLE);
        // Height scales with itemWidth; for a 474 px width and a 300x400 item, height is 474 × 400
        // / 300 = 632 px.
        GlideImageLoader.loadScaledImage(
                coverImage,
                (int) itemWidth,
                (int) height,
                item.getCoverUrl(),
                0f,
                R.drawable.jg, R.drawable.jg, null, null, 200, null);

        // 设置数据
        coverImage.setTag(item.getId());
        titleView.setText(item.getTitle());
    }
}
