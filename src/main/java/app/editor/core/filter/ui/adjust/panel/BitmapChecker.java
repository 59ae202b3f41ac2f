/*
 * Drives an edit panel made of a horizontal item list, a seek bar panel and close and confirm
 * buttons, all sending actions to the inherited host. The list holds one controller for each child
 * of the title node. Picking an item asks the host to apply that node, then reads the host's
 * renderer bean and loads the matching field into both the seek bar and the list's progress.
 * Moving the seek bar writes the value back into the same bean field and pushes the bean to the
 * host. Each key handled in bindRenderer maps to a type, and that type's case in onValueChanged
 * writes the same field, so the three switches must be changed together.
 */
package app.editor.core.filter.ui.adjust.panel;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.HashMap;
import java.util.Map;

import app.camera.HorizontalSeekBarView;
import app.render.core.core.core.adjust.EditRendererBean;
import app.ui.tree.ItemNode;
import app.photo.model.AbstractViewController;
import app.photo.model.ViewController;
import app.photo.util.NodeHolder;
import app.base.common.StringDecoder;
import app.editor.core.filter.param.SeekParams;
import callbacks.EditRendererHost;
import app.editor.core.filter.ui.provider.ControllerProvider;
import app.editor.core.filter.list.item.adapter.FilterAdapter;
import app.graphics.bitmap.ScreenUtils;

/**
 * Both listeners check host for null, so clicks or selections with no host attached do nothing.
 */
public class BitmapChecker extends AbstractViewController<EditRendererHost> implements View.OnClickListener {
    static {
        StringDecoder.decode("NgVLPggTL108GSAOUyAeFQ==");
    }

    public View contentView;

    public TextView titleView;

    /**
     * lastType and lastValue hold the last change that was accepted, so repeated seek bar
     * callbacks with almost the same value are dropped.
     */
    public int                lastType = -1;
    public float              lastValue = -1f;
    public EditRendererBean   currentNode;
    public ControllerProvider provider;
    public RecyclerView       recyclerView;
    public FilterAdapter      adapter;
    public Map<ItemNode, NodeHolder> controllers;

    public HorizontalSeekBarView seekBar;
    public BasePanel             panel;

    public BitmapChecker(ControllerProvider provider){
        this.provider = provider;
        // init adapter
        adapter = new FilterAdapter();
        // Selecting an item refreshes currentNode from the host after applyNode, so the seek bar
        // shows the bean as it is after the node has been applied.
        adapter.setOnItemSelected(v -> {
            if(host != null){
                host.applyNode(v.getNode());
                bindRenderer(currentNode = host.getEditRendererBean(), v);
                updateSeekBar(currentNode, v);
            }
        });
        controllers = new HashMap<>();
    }

    @Override
    public void onClick(View view) {
        // Only the close and confirm ids are handled; clicks on any other view fall through the
        // switch and do nothing.
        switch (view.getId()){
            case R.id.j0:
                if(host != null){
                    host.close();
                }
                break;
            case R.id.ao2:
                if(host != null){
                    host.confirm();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ow;
    }

    @Override
    public void initViews() {
        View closeBtn = root.findViewById(R.id.j0);
        View confirmBtn = root.findViewById(R.id.ao2);
        titleView = root.findViewById(R.id.b1z);
        contentView = root.findViewById(R.id.es);
        seekBar = root.findViewById(R.id.bw);
        // The panel wraps the seek bar and must exist before refreshItems runs, because
        // bindRenderer calls panel.update.
        panel = new BasePanel(seekBar);

        confirmBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        recyclerView = root.findViewById(R.id.ev);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The check keeps the decoration from being added twice if views are set up again on the
        // same list.
        if(recyclerView.getItemDecorationCount() == 0) {
            // Add ItemDecoration if not;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // pad first and last items so they can be centered on screen
                    int position = parent.getChildAdapterPosition(view), pm = (int)(ScreenUtils.getScreenWidth(parent.getContext())/2.f-ScreenUtils.dp2px(parent.getContext(), 35f));
                    if(position == 0){
                        outRect.left = pm;
                    }else if(parent.getAdapter()!=null && ((position+1)==parent.getAdapter().getItemCount())) {
                        outRect.right = pm;
                    }
                }
            });
        }
        // adjust position
        adapter.setOnItemLaidOut(view -> {
            // adjust position
            int wPx = (int)(ScreenUtils.getScreenWidth(view.getContext())/2.f);
            // This is the distance from the item's centre to the screen's centre, for example 800
            // + 140/2 - 540 = 330, so the list scrolls 330px to the right.
            int right = view.getLeft()+view.getWidth()/2 - wPx;
            recyclerView.smoothScrollBy(right, 0);
        });
        recyclerView.setAdapter(adapter);
        // load data
        if(host != null){
            // The host loads its data before refreshItems reads the bean.
            host.load();
        }
        refreshItems();
        // titles
        if(titleNode != null && titleView != null){
            titleView.setText(titleNode.title);
        }
        // init panel
        panel.setOnChangeListener((type, value, progress)->{
            onValueChanged(type, value);
            // sync adapter progress
            adapter.setProgress((int)(progress + 0.5f));
            return null;
        });
    }

    @Override
    public int getPanelHeight(View host){
        // The panel takes 30% of the host view's height, for example 576px of 1920px.
        return host.getHeight()*30/100;
    }

    @Override
    public void onHide(){ }

    @Override
    public void setNode(ItemNode node){
        // The title view is set here only if views already exist; otherwise initViews sets it
        // later from titleNode.
        titleNode = node;
        if(titleNode!=null && titleView != null){
            titleView.setText(titleNode.title);
        }
    }

    public final void refreshItems(){
        adapter.clear();
        if(titleNode!=null && titleNode.children!=null){
            for(ItemNode v : titleNode.children){
                // Children already stored as keys in controllers are left out of the list.
                if(controllers.containsKey(v)){
                    continue;
                }
                // A child gets no list entry when the provider returns null for it.
                ViewController holder = provider.getController(v);
                if(holder != null){
                    holder.setHeight(provider.getHeight(v));
                    holder.setNode(v);
                    adapter.add(holder);
                }
            }
            ViewController filterViewHolder = adapter.getCurrent();
            adapter.notifyDataSetChanged();
            if(host != null){
                bindRenderer(currentNode = host.getEditRendererBean(), filterViewHolder);
                // The seek bar sync is posted to the list's message queue, so it runs after the
                // current call stack and not inside it.
                recyclerView.post(()->updateSeekBar(currentNode,filterViewHolder));
            }
        }
    }

    public final void bindRenderer(EditRendererBean bean, ViewController tag){
        // A null controller or an unlisted key leaves the panel unchanged.
        if(tag == null){
            return;
        }
        ItemNode node = tag.getNode();
        SeekParams p = new SeekParams();
        p.setFrom(0);
        // Every item uses the range 0 to 2; updateSeekBar's percentage math depends on this upper
        // bound of 2.
        p.setTo(2f);
        switch (node.key){
            case 22001:
                p.setAlpha(1f);
                p.setValue(bean.key);
                p.setType(0);
                break;
            case 22002:
                p.setAlpha(1f);
                p.setValue(bean.valueF);
                p.setType(1);
                break;
            case 12032:
                p.setAlpha(1f);
                p.setValue(bean.valueA);
                p.setType(2);
                break;
            case 22003:
                p.setAlpha(1f);
                p.setValue(bean.right);
                p.setType(3);
                break;
            case 12033:
                p.setAlpha(1f);
                p.setValue(bean.valueB);
                p.setType(5);
                break;
            case 12034:
                p.setAlpha(1f);
                p.setValue(bean.valueC);
                p.setType(8);
                break;
            case 12035:
                // These two keys get alpha 0, while all the others get alpha 1.
                p.setAlpha(0f);
                p.setValue(bean.valueD);
                p.setType(9);
                break;
            case 12036:
                p.setAlpha(0f);
                p.setValue(bean.valueE);
                p.setType(10);
                break;
            default:
                return;
        }
        panel.update(p);
    }

    @Override
    public void release(){
        // After release, recyclerView and panel are null, so refreshItems, bindRenderer and the
        // panel listener must not run again.
        recyclerView.setAdapter(new app.render.core.core.core.widget.EmptyAdapter());
        recyclerView = null;
        panel = null;
        currentNode = null;
    }

    public final void updateSeekBar(EditRendererBean bean, ViewController tag){
        if(tag == null || bean == null){
            return;
        }
        float value = 0;
        ItemNode node = tag.getNode();
        switch (node.key){
            case 22001:
                value = bean.key;
                break;
            case 22002:
                value = bean.valueF;
                break;
            case 12032:
                value = bean.valueA;
                break;
            case 22003:
                value = bean.right;
                break;
            case 12033:
                value = bean.valueB;
                break;
            case 12034:
                value = bean.valueC;
                break;
            case 12035:
                value = bean.valueD;
                break;
            case 12036:
                value = bean.valueE;
                break;
            default:
                return;
        }
        // The value in the range 0 to 2 becomes a rounded percentage, for example 1.0 gives 50.5,
        // which truncates to 50, and 2.0 gives 100.
        int progress = (int)(value/2.f*100+0.5f);
        // update current progress
        adapter.setProgress(progress);
    }

    /**
     * New attribute value
     *
     * @param type parameter type
     * @param value new value
     */
    public final void onValueChanged(int type, float value) {
        if (host == null) {
            return;
        }
        // Two values less than 0.01 apart count as the same, for example 0.504 after 0.5 for the
        // same type.
        if (lastType == type && Math.abs(lastValue - value) < 0.01f) {
            // same parameter and value, nothing to do
            return;
        }
        // The last type and value are recorded before the null check on currentNode, so a change
        // dropped for lack of a bean still counts for the next duplicate check.
        lastType = type;
        lastValue = value;
        if (currentNode == null) {
            return;
        }
        // A type with no case here changes no field, but the bean is still sent to the host.
        switch (type) {
            case 0:
                currentNode.key = value;
                break;
            case 1:
                currentNode.valueF = value;
                break;
            case 2:
                currentNode.valueA = value;
                break;
            case 3:
                currentNode.right = value;
                break;
            case 5:
                currentNode.valueB = value;
                break;
            case 8:
                currentNode.valueC = value;
                break;
            case 9:
                currentNode.valueD = value;
                break;
            case 10:
                currentNode.valueE = value;
                break;
        }
        host.updateNode(currentNode);
    }
}
