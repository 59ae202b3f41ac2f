package app.module.home.page.tools.ui.grid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.shell.activity.BaseListAdapter;
import app.core.common.base.DensityUtils;
import app.account.dialog.SafetyChecks;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.reward.ad.dialog.RewardAdDialog;
import app.platform.content.sink.AppEventLogger;
import app.core.common.util.image.loader.ImageLoader;
import app.account.login.PromoManager;
import app.web.url.UrlHelpers;
import app.data.remote.api.model.entity.EntryItem;

public final class GridEntryAdapter
extends BaseListAdapter<EntryItem> {
    public final boolean isLarge;

    public GridEntryAdapter(boolean isLarge) {
        this.isLarge = isLarge;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflaterFor(parent.getContext()).inflate(this.isLarge ? R.layout.zd : R.layout.ze, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(parent.getContext(), this.isLarge ? 56.0f : 24.0f)) / 4;
        return new ItemViewHolder(view);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder baseViewHolder, int position) {
        TextView titleView;
        EntryItem entity = this.getData(position);
        if (entity == null) {
            return;
        }
        ItemViewHolder itemViewHolder = baseViewHolder instanceof ItemViewHolder ? (ItemViewHolder)baseViewHolder : null;
        if (itemViewHolder == null) {
            return;
        }
        ImageView imageView = itemViewHolder.getBadge();
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        String type = entity.getType();
        // Only the known types keep the badge; any other type hides it
        boolean hideBadge = true;
        if (type != null) {
            switch (type.hashCode()) {
                case 1020427849: {
                    if (!type.equals(StringDecoder.decrypt(""))) break;
                    hideBadge = false;
                    ImageView imageView2 = itemViewHolder.getBadge();
                    if (imageView2 == null) break;
                    imageView2.setImageResource(R.drawable.aly);
                    break;
                }
                case 970830: {
                    if (!type.equals(StringDecoder.decrypt(""))) break;
                    hideBadge = false;
                    ImageView imageView3 = itemViewHolder.getBadge();
                    if (imageView3 == null) break;
                    imageView3.setImageResource(R.drawable.aly);
                    break;
                }
                case 699592009: {
                    if (!type.equals(StringDecoder.decrypt(""))) break;
                    hideBadge = false;
                    ImageView imageView4 = itemViewHolder.getBadge();
                    if (imageView4 == null) break;
                    imageView4.setImageResource(R.drawable.alz);
                    break;
                }
                case 35037362: {
                    if (!type.equals(StringDecoder.decrypt(""))) break;
                    hideBadge = false;
                    ImageView imageView5 = itemViewHolder.getBadge();
                    if (imageView5 == null) break;
                    imageView5.setImageResource(R.drawable.alz);
                }
            }
        }
        if (hideBadge) {
            ImageView imageView6 = itemViewHolder.getBadge();
            if (imageView6 != null) {
                imageView6.setVisibility(View.GONE);
            }
        }
        if (Flags.isDarkMode()) {
            TextView titleView2 = itemViewHolder.getTitleView();
            if (titleView2 != null) {
                titleView2.setTextColor(Color.parseColor(StringDecoder.decrypt("")));
            }
        } else {
            TextView titleView3 = itemViewHolder.getTitleView();
            if (titleView3 != null) {
                titleView3.setTextColor(Color.parseColor(StringDecoder.decrypt("")));
            }
        }
        if ((titleView = itemViewHolder.getTitleView()) != null) {
            titleView.setText(entity.getType());
        }
        ImageView icon = itemViewHolder.getIcon();
        if (icon != null) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            String imageUrl = entity.getImageUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }
            ImageLoader.load$default(imageLoader, imageUrl, icon, R.drawable.jk, R.drawable.jk, null, 16, null);
        }
        baseViewHolder.itemView.setOnClickListener(v -> 
		{
         
          if(SafetyChecks.isLoggedIn() && Intrinsics.areEqual(StringDecoder.decrypt(""),entity.getType())) {
              Context context = itemViewHolder.itemView.getContext();
              if (context == null || !(context instanceof FragmentActivity)) {
                  return;
              }
              RewardAdDialog iv = RewardAdDialog.INSTANCE.getInstance();
              iv.setCancelable(true);
              final class AdCloseAction extends Lambda implements Function0 {
                  public AdCloseAction() {
                      super(0);
                  }

                  @Override
                  public Object invoke() {
                      invoke_2();
                      return Unit.INSTANCE;
                  }

                  public final void invoke_2() {
                      GridEntryAdapter.openItemFrom(GridEntryAdapter.this, context, entity, position);
                  }
              }
              iv.setOnConfirm(new AdCloseAction());
              iv.show(((FragmentActivity)context).getSupportFragmentManager(), StringDecoder.decrypt(""));
              return;
          }
		  // Positions 4 to 7 show an ad instead of opening the entry
		  if(!SafetyChecks.isCompromised() && Flags.isAdEnabled() && (position == 4 ||position == 5||position == 6||position == 7)) {
		   PromoManager.showAd(v.getContext(), null, null, 0.0f, null, null, 62, null);
		   return;
		  }
		  openItem(v.getContext(), entity, position);
	    });
    }
	
	public static final void openItemFrom(GridEntryAdapter adapter,Context context, EntryItem entity, int layoutPosition){
	   adapter.openItem(context, entity, layoutPosition);
	}

    public final void openItem(Context context, EntryItem entity, int layoutPosition) {
        String url = entity.getUrl();
        if (url == null) {
            return;
        }
        entity.markShown();
        if (entity.shouldTrack()) {
            UrlHelpers.defaultHelper.prefetch(url);
        }
        AppEventLogger.logEvent$default(StringDecoder.decrypt(""), null, null, null, null, null, StringDecoder.decrypt(""), null, null, String.valueOf(entity.getRank()), null, null, null, null, null, null, null, 130494, null);
        entity.openLink(context, url);
    }

    public static final class ItemViewHolder
    extends BaseListAdapter.BaseViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final ImageView badge;

        public ItemViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ado);
            this.icon = (ImageView)findViewById;
            View findViewById2 = view.findViewById(R.id.adp);
            this.title = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.x2);
            this.badge = (ImageView)findViewById3;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitleView() {
            return this.title;
        }

        public final ImageView getBadge() {
            return this.badge;
        }
    }
}
