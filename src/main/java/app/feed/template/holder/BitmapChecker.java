/*
 * A view holder for one material tile in a two-column grid. The constructor looks up the child
 * views, wires the check view's click, and derives a fixed column width. bind sizes the tile from
 * the item's width and height and picks a status icon from its type. It also picks a badge or
 * label icon from its count and account state, and stores the item id as the check view's tag. A
 * click unchecks the view and passes that tag and the adapter position to the optional callbacks.
 */
package app.feed.template.holder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.base.common.material.MaterialItem;
import app.base.common.vip.VipManager;
import app.base.core.IntegrityChecker;
import app.graphics.bitmap.ScreenUtils;
import app.promo.account.Prefs;
import app.resource.database.ResourceLockHelper;
import app.shell.activity.BaseListAdapter;
import app.shell.activity.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.camera.CheckView;

public final class BitmapChecker extends BaseListAdapter.BaseViewHolder {
    public final String logTag;
    public float columnWidth;
    public final View container;
    public final CheckView checkView;
    public final ImageView statusIcon;
    public final ImageView badgeIcon;
    public final ImageView labelIcon;
    /**
     * Holds the position callback passed to the constructor, which may be null.
     */
    public final Function1<Integer, Unit> showIndicatorView;
    /**
     * Starts false; when set, bind logs the current selection state before binding.
     */
    public boolean debug;

    public BitmapChecker(View view, Function1<? super String, Unit> tagCallback, Function1<? super Integer, Unit> positionCallback) {
        super(view);
        this.showIndicatorView = (Function1<Integer, Unit>) positionCallback;
        this.logTag = StringDecoder.decode("IwNfNA4IC1UcGQQHbzwIFiJWOQkEGA==");
        View findViewById = this.itemView.findViewById(R.id.amg);
        this.container = findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.a3g);
        this.checkView = (CheckView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.a3j);
        this.statusIcon = (ImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.a1d);
        this.badgeIcon = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.a0f);
        this.labelIcon = (ImageView) findViewById5;
        this.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The listener is only set on checkView, so this unchecks the tile that was
                // tapped.
                if (clicked instanceof CheckView) {
                    ((CheckView) clicked).setChecked(false);
                }
                Function1 callback = tagCallback;
                if (callback != null) {
                    // The tag is the item id that bind stored, sent as a string.
                    callback.invoke(clicked.getTag().toString());
                }
                if (BitmapChecker.this.showIndicatorView != null) {
                    BitmapChecker.this.showIndicatorView.invoke(Integer.valueOf(BitmapChecker.this.getAdapterPosition()));
                }
            }
        });
        // Half the screen width minus the item margins.
        this.columnWidth = (ScreenUtils.getScreenWidth(this.itemView.getContext()) / 2) - DensityUtils.dp2px(this.itemView.getContext(), 22.0f);
    }

    public final boolean isSelected() {
        return this.checkView.isChecked();
    }

    public final void resetSelection() {
        this.checkView.reset();
    }

    /**
     * Unlike isSelected and resetSelection, this tolerates a null checkView.
     */
    public final void select() {
        CheckView view = this.checkView;
        if (view != null) {
            view.setChecked(true);
        }
    }

    public final void bind(MaterialItem item) {
        if (this.debug) {
            Log.d(this.logTag, StringDecoder.decode("AwNXMTsID051UEE=") + isSelected());
        }
        // A checked tile keeps everything from its previous bind; nothing below runs for it.
        if (isSelected()) {
            return;
        }
        // Aspect ratio of the container, built from the item's width and height.
        String ratio = StringDecoder.decode("CUY=") + (item.getWidth() * 1.0f) / item.getHeight() + StringDecoder.decode("W1s=");
        // The cast requires the container to sit inside a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;
        // Type 0 hides the status icon, while types 1 and 2 show different drawables. Any other
        // type leaves the icon as a recycled row left it.
        int type = item.getType();
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    this.statusIcon.setVisibility(View.VISIBLE);
                    this.statusIcon.setImageResource(R.drawable.alp);
                }
            } else {
                this.statusIcon.setVisibility(View.VISIBLE);
                this.statusIcon.setImageResource(R.drawable.ake);
            }
        } else {
            this.statusIcon.setVisibility(View.GONE);
        }
        // Both icons are hidden first so a recycled row never keeps stale icons. They can only
        // reappear when the count is above zero.
        this.badgeIcon.setVisibility(View.GONE);
        this.labelIcon.setVisibility(View.GONE);
        if (item.getCount() > 0) {
            // The checks run in order, and the first match wins. VIP or a compromised integrity
            // check shows one badge, and neither premium nor trial shows another. A locked
            // resource shows nothing, and anything else shows the label.
            if (VipManager.INSTANCE.isVip()) {
                this.badgeIcon.setVisibility(View.VISIBLE);
                this.badgeIcon.setImageResource(R.drawable.aoh);
                this.labelIcon.setVisibility(View.GONE);
            } else if (IntegrityChecker.isCompromised()) {
                this.badgeIcon.setVisibility(View.VISIBLE);
                this.badgeIcon.setImageResource(R.drawable.aoh);
                this.labelIcon.setVisibility(View.GONE);
            } else if (!Prefs.INSTANCE.isPremium() && !Prefs.INSTANCE.isTrial()) {
                this.badgeIcon.setVisibility(View.VISIBLE);
                this.badgeIcon.setImageResource(R.drawable.aoa);
                this.labelIcon.setVisibility(View.GONE);
            } else if (ResourceLockHelper.isResourceLocked(item.getId())) {
                this.labelIcon.setVisibility(View.GONE);
            } else {
                this.labelIcon.setVisibility(View.VISIBLE);
                this.labelIcon.setImageResource(R.drawable.aog);
            }
        }
        // Height keeps the item's aspect at the column width. Example: a 474-pixel column with a
        // 300 x 400 item gives 474 * 400 / 300 = 632.
        float height = (this.columnWidth * item.getHeight()) / item.getWidth();
        this.checkView.setVisibility(View.VISIBLE);
        // The float width and height are truncated to int here.
        this.checkView.setBounds(item.getOffsetX(), item.getOffsetY(), (int) this.columnWidth, (int) height);
        // Read back as the id by the click listener set in the constructor.
        this.checkView.setTag(item.getId());
    }
}
