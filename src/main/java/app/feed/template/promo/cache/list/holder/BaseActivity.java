/*
 * Binds a CardItem into a card whose width is fixed once, in the constructor, from the screen
 * width. bind sets the title, then picks one of two image paths by URL prefix. One is a direct
 * Glide request that loops animated WebP and uses the parsed background colour as placeholder. The
 * other goes through GlideImageLoader with a fixed drawable placeholder and sets the colour as the
 * view background.
 */
package app.feed.template.promo.cache.list.holder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanbezo.camerahorcts.R;

import app.data.template.template.template.holder.CardItem;
import app.shell.activity.BaseListAdapter;
import app.feed.template.list.StatusBarHelper;
import app.base.common.GlideImageLoader;
import app.feed.template.promo.StringDecoder2;
import app.graphics.bitmap.ScreenUtils;
import kotlin.text.StringsKt;

/**
 * 卡片ViewHolder
 */
public final class BaseActivity extends BaseListAdapter.BaseViewHolder {
    /**
     * Screen width minus 46 dp, in pixels; kept as a float for the division below.
     */
    public final float itemWidth;

    // 封面图
    public final ImageView coverImage;

    // 标题
    public final TextView titleView;

    public BaseActivity(View itemView) {
        super(itemView);

        itemWidth = ScreenUtils.getScreenWidth(itemView.getContext())
                - StatusBarHelper.dp2px(itemView.getContext(), 46f);

        coverImage = itemView.findViewById(R.id.a3e);
        titleView = itemView.findViewById(R.id.az8);

        // About 2.7 cards fit in itemWidth. Example: with a 1080 px screen and dp2px giving 138
        // for 46 dp, itemWidth is 942 and the card is (int)(942 / 2.7) = 348 px wide.
        itemView.getLayoutParams().width = (int) (itemWidth / 2.7);
    }

    /**
     * purpose:绑定数据
     */
    public final void bind(CardItem data) {
        titleView.setText(data.getTitle());

        String imgUrl = data.getImageUrl();
        // With no image URL any pending load is cancelled and the cover is emptied, so a recycled
        // holder does not keep the image from its previous binding.
        if (imgUrl == null) {
            Glide.with(coverImage.getContext()).clear(coverImage);
            coverImage.setImageDrawable(null);
            return;
        }
        // Case-insensitive match (third argument true) against two decoded prefixes; only these
        // URLs take the direct Glide path with WebP handling.
        if (StringsKt.startsWith(imgUrl, StringDecoder2.decode("Tw1QM1IHBUs4DBVXTjAPEQ=="),true) ||
                StringsKt.startsWith(imgUrl, StringDecoder2.decode("Tx1cNx0="),true)){
            Drawable placeholderDrawable;
            // parseColor throws on a malformed value, so any exception falls back to the drawable;
            // the chosen drawable serves as both placeholder and error image.
            try {
                // 安全地解析颜色
                int colorInt = Color.parseColor(data.getBgColor());
                placeholderDrawable = new ColorDrawable(colorInt);
            } catch (Exception e) {
                // 解析失败则使用后备图
                placeholderDrawable = ContextCompat.getDrawable(titleView.getContext(),R.drawable.a4r);
            }

            // DATA caches the fetched source bytes on disk; optionalTransform applies CenterCrop
            // to animated WebP results and is skipped for other resource types.
            Glide.with(coverImage.getContext())
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .optionalTransform(WebpDrawable.class,
                            new WebpDrawableTransformation(new CenterCrop()))
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                   .addListener(new RequestListener<Drawable>() {
               @Override
               public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                   // Returning false lets Glide show the error drawable itself.
                   return false;
               }
               @Override
               public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                   // Animated WebP would otherwise play with its own loop count; here it is made
                   // to loop forever. Returning false still lets Glide put the drawable into
                   // coverImage.
                   if (resource instanceof WebpDrawable){
                       ((WebpDrawable) resource).setLoopCount(WebpDrawable.LOOP_FOREVER);
                   }
                   return false;
               }
              })
                    .into(coverImage);
        }else {
            // The drawable id is passed as both placeholder and error value; the parsed colour goes
            // behind the image.
            int placeholder = R.drawable.a4r;
            try {
                // 安全地解析颜色
                coverImage.setBackgroundColor(Color.parseColor(data.getBgColor()));
            } catch (Exception e) {
                // 解析失败则使用后备图
            }
            // A failed colour parse leaves the background as it was.
            GlideImageLoader.loadImage(coverImage, imgUrl, placeholder, placeholder, DiskCacheStrategy.DATA, false, false, 96, null);
        }
    }
}
