/*
 * List adapter for PhotoEntry rows that builds one of three holder kinds and binds each row with
 * the shared selectedPosition. The holder kind comes from the adapter's viewType field, set
 * through setViewType, so every row created after a change gets the same layout.
 */
package app.base.common.util.cache.model.photo;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class StringDecoder2 extends BaseListAdapter<PhotoEntry> {

    public Callback2 viewType = Callback2.EVENT;
    public int selectedPosition = -1;

    /**
     * Does not refresh the list by itself, unlike setSelectedPosition.
     */
    public final void setViewType(Callback2 type) {
        this.viewType = type;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The viewType parameter is not used; the switch reads the field, so all rows share one
     * layout. Any constant other than the three listed falls back to the EVENT layout.
     */
    @Override
    public BaseListAdapter.BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (this.viewType) {
            case EVENT:  {
                View view = getInflater(parent.getContext())
                        .inflate(R.layout.tr, parent, false);
                holder =  new EventBus2(view);
            }
            break;
            case STATUS:  {
                View view = getInflater(parent.getContext())
                        .inflate(R.layout.t3, parent, false);
                holder = new StatusBarHelper(view);
            }
            break;
            case DISPLAY:  {
                View view = getInflater(parent.getContext())
                        .inflate(R.layout.ta, parent, false);
                holder =  new DisplayUtils(view);
            }
            break;
            default:  {
                View view = getInflater(parent.getContext())
                        .inflate(R.layout.tr, parent, false);
                holder = new EventBus2(view);
            }
        }
        return holder;
    }

    /**
     * Passes selectedPosition as selectId, which each holder compares with the row key's hashCode.
     * Holders of any other class are left unbound.
     */
    @Override
    public void bindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof EventBus2) {
            ((EventBus2) holder).bind(getData(position), selectedPosition);
        }else  if (holder instanceof StatusBarHelper) {
            ((StatusBarHelper) holder).bind(getData(position), selectedPosition);
        }else  if (holder instanceof DisplayUtils) {
            ((DisplayUtils) holder).bind(getData(position), selectedPosition);
        }
    }

}
