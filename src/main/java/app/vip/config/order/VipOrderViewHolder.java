package app.vip.config.order;

import android.view.View;
import android.widget.TextView;

import com.brilaria.norvavio.bean.VipOrder;
import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.shell.activity.BaseListAdapter;
import app.base.common.StringDecoder;
import app.common.core.util.date.format.OrderDateFormatter;

public final class VipOrderViewHolder extends BaseListAdapter.BaseViewHolder {
    public int position;
    public final TextView channelView;

    public final TextView actionView;

    public final TextView payTimeView;

    public final TextView orderIdView;
    public final TextView bottomLayout;
    public final TextView nameView;

    public final TextView priceView;

    public final TextView statusView;
    public final TextView topLayout;

    public VipOrderViewHolder(View view, final Function1<? super Integer, Unit> callback) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.b1y);
        this.topLayout = (TextView) view.findViewById(R.id.b4_);
        this.bottomLayout = (TextView) view.findViewById(R.id.azh);
        this.channelView = (TextView) view.findViewById(R.id.b2c);
        this.payTimeView = (TextView) view.findViewById(R.id.b2b);
        this.orderIdView = (TextView) view.findViewById(R.id.b28);
        this.actionView = (TextView) view.findViewById(R.id.ayy);
        this.priceView = (TextView) view.findViewById(R.id.b2k);
        this.statusView = (TextView) view.findViewById(R.id.b4b);
        TextView textView = this.actionView;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    VipOrderViewHolder.onActionClick(callback, VipOrderViewHolder.this, view2);
                }
            });
        }
    }

    // reports the bound item position to the callback
    public static final void onActionClick(Function1<? super Integer, Unit> callback, VipOrderViewHolder holder, View view) {
        callback.invoke(Integer.valueOf(holder.position));
    }

    public final void bind(VipOrder vipOrder, int adapterPosition) {
        this.position = adapterPosition;
        TextView textView = this.nameView;
        if (textView != null) {
            textView.setText(vipOrder.getGoodsName());
        }
        TextView textView2 = this.topLayout;
        if (textView2 != null) {
            textView2.setText(CameraApp.Companion.getInstance().getString(R.string.ati) + OrderDateFormatter.INSTANCE.formatTime(vipOrder.getStartTime()));
        }
        TextView textView3 = this.bottomLayout;
        if (textView3 != null) {
            textView3.setText(CameraApp.Companion.getInstance().getString(R.string.asp) + OrderDateFormatter.INSTANCE.formatTime(vipOrder.getEndTime()));
        }
        TextView textView4 = this.payTimeView;
        if (textView4 != null) {
            textView4.setText(CameraApp.Companion.getInstance().getString(R.string.at_) + OrderDateFormatter.INSTANCE.formatTime(vipOrder.getPayTime()));
        }
        String channelName = Intrinsics.areEqual(StringDecoder.decode("VVk="), vipOrder.getChannelId()) ? CameraApp.Companion.getInstance().getString(R.string.aaa) : CameraApp.Companion.getInstance().getString(R.string.aa_);
        TextView textView5 = this.channelView;
        if (textView5 != null) {
            textView5.setText(CameraApp.Companion.getInstance().getString(R.string.ata) + (char) 65306 + channelName);
        }
        TextView textView6 = this.orderIdView;
        if (textView6 != null) {
            textView6.setText(CameraApp.Companion.getInstance().getString(R.string.at7) + vipOrder.getOrderId());
        }
        TextView textView7 = this.priceView;
        if (textView7 != null) {
            textView7.setText(CameraApp.Companion.getInstance().getString(R.string.ate) + vipOrder.getPrice());
        }
        if (vipOrder.getOrderStatus() == 5) {
            TextView textView8 = this.statusView;
            if (textView8 != null) {
                textView8.setVisibility(View.VISIBLE);
            }
            TextView textView9 = this.statusView;
            if (textView9 != null) {
                textView9.setText(CameraApp.Companion.getInstance().getString(R.string.atc));
                return;
            }
            return;
        }
        TextView textView10 = this.statusView;
        if (textView10 != null) {
            textView10.setVisibility(View.GONE);
        }
    }
}
