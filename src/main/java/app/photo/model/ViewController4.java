/*
 * Drives an editing panel made of a horizontal list of adjustment items and a slider, and writes
 * slider values into an EditRendererBean that it reports to the owner. initView wires the views
 * and then calls rebuildItems. rebuildItems fills the adapter with one controller for each child
 * of itemData that duImageManager can resolve, pulls the current bean from the owner and re-syncs
 * the slider. When an item is picked through the sink, flttrBean switches to that item's node.
 * Slider moves then pass through applyProgress, which writes the value into the bean field chosen
 * by flttrBean.key. bindData has to run before rebuildItems for any items to appear, and most
 * actions are skipped while owner is null.
 */
package app.photo.model;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.camera.HorizontalSeekBarView;

import app.photo.model.AbstractViewController;
import app.photo.model.EditRendererController;
import app.ui.tree.ItemNode;
import app.base.common.panel.editor.model.Analytics;
import app.ui.lifecycle.ControllerOperations;
import app.base.common.StringDecoder;
import app.base.common.panel.image.bitmap.check.BitmapChecker;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.panel.slider.Params;
import callbacks.EditRendererSink;
import app.base.common.panel.util.seekbar.widget.SeekBarWrapper;
import app.render.common.common.common.bean.EditRendererBean;

public class ViewController4 extends AbstractViewController<Analytics> implements View.OnClickListener{
    public View confirmView,cancelView;
    public TextView titleView;
     public SeekBarWrapper seekBarWrapper;
 public RecyclerView recyclerView;
    public BitmapChecker adapter;

    public ControllerOperations duImageManager;
    public View loadingView;
    /**
     * True from the first slider change until confirm or cancel, so owner.onStart fires once per
     * editing session.
     */
    public boolean started = false;
/**
 * The bean being edited, always taken from the owner; flttrBean below is the node of the selected
 * item, whose key picks the field to edit.
 */
public EditRendererBean fltrBean;
    public ItemNode flttrBean;

    static {
        // decoded once when the class is loaded; the result is not kept
        StringDecoder.decode("NgVLPggTL108GSAOUyAeFQ==");
    }

    public ViewController4(ControllerOperations duImageManager){
     this.duImageManager=duImageManager;
        adapter=new BitmapChecker();
        // sink is already non-null here because field initializers run before the constructor
        // body, even though it is declared further down.
        adapter.setSink(sink);
    }
    /**
     * Called by the adapter when an item is chosen; it records the item's node and moves the
     * slider to that field's stored value before telling the owner.
     */
    public EditRendererSink sink= controller -> {
        if(owner!=null){
            flttrBean=controller.getNode();
           refreshSelection();
            owner.onItemSelected(flttrBean);
        }

    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.j0:
                if(owner!=null){
                owner.close();
                // After closing, the bean is read back from the owner so the slider shows the
                // values that are now in force.
                fltrBean = owner.getEditRendererBean();
                refreshSelection();
                }
                // Both buttons hide the loading view and clear started, so the next slider drag
                // starts a new session with owner.onStart.
                loadingView.setVisibility(View.GONE);
                started = false;
            break;
            case R.id.ao2:
                if(owner!=null){
                owner.cancel();
                }
                loadingView.setVisibility(View.GONE);
                started = false;
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_;
    }

    @Override
    public void initView() {
  confirmView=rootView.findViewById(R.id.j0);
    cancelView=rootView.findViewById(R.id.ao2);
        titleView=rootView.findViewById(R.id.b1z);
        titleView.setText(R.string.an);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        HorizontalSeekBarView hp=rootView.findViewById(R.id.bw);
        seekBarWrapper=new SeekBarWrapper(hp);
        seekBarWrapper.setOnValueChangedListener((from, to, total) -> {
            // The slider reports a float; adding 0.5 before the cast rounds to nearest, so 49.6
            // becomes 50 rather than 49.
            applyProgress((int)(total+0.5f));
            if(owner!=null&&!started){
                owner.onStart();
                started=true;
            }
            loadingView.setVisibility(View.VISIBLE);
            return null;
        });
 recyclerView=rootView.findViewById(R.id.ev);
 recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(),RecyclerView.HORIZONTAL,false));
 recyclerView.setAdapter(adapter);
 loadingView =rootView.findViewById(R.id.es);
 loadingView.setVisibility(View.GONE);
 if(owner!=null){
     owner.load();

 }
        adapter.setOnItemClickListener(v -> {
            //滚动效果
            int screenCenter = (int) (ScreenUtils.getScreenWidth(v.getContext())/2.0f);
            int scrolledCenter = v.getLeft() + (v.getWidth() / 2);
            int scrollDistance = scrolledCenter - screenCenter;
            recyclerView.smoothScrollBy(scrollDistance,0);
        });
        // Only one decoration is added, so running initView again does not stack extra padding.
        if (recyclerView.getItemDecorationCount() == 0){
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int postion = parent.getChildAdapterPosition(view);
                // Padding of half the screen width minus 35dp lets the first and last items scroll
                // to the middle of the screen. Only position 0 gets left padding and only the last
                // position gets right padding.
                int offset = (int) (ScreenUtils.getScreenWidth(parent.getContext())/2.0f - ScreenUtils.dp2px(parent.getContext(),35.0f));
                if (postion == 0){
                    outRect.left = offset;
                }else if (parent.getAdapter() != null && postion+1 == parent.getAdapter().getItemCount()){
                    outRect.right = offset;
                }
            }
        });
        }
       rebuildItems();

    }

    public void onResume() {

    }

    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void bindData(ItemNode bean) {
        // Only stores the node; the list is not rebuilt until rebuildItems runs.
        itemData=bean;



    }

         /**
          * Returns the slider position (0-100) for the bean field selected by id and points the
          * seek bar at that field with range 0-2. The base is 1 for the first six ids and 0 for
          * overlay and border. An unknown id, including the 0 passed when nothing is selected,
          * returns 0 and leaves the seek bar params unchanged.
          */
         public int computeValue(EditRendererBean fel, int id){
        if(fel==null){
            // A null bean is replaced by a fresh local one for reading only; the fltrBean field
            // stays null, so applyProgress still does nothing.
            fel=new EditRendererBean();
        }
  Params params=new Params();
             EditRendererBean finall=fel;
             params.setMin(0.0f);
             params.setMax(2.0f);
             int progress;
             int index=0;
             switch (id){
                 case 72001:
                     index=0;
                 progress=toProgress(fel.key);
                     params.setBase(1.0f);
                     params.bindItem(finall.key);
                     break;
                 case 72002:
                     index=1;
                     progress=toProgress(fel.right);
                     params.setBase(1.0f);
                     params.bindItem(finall.right);
                     break;
                 case 72003:
                     progress=toProgress(fel.mosaicPen);
                       index=3;
                     params.setBase(1.0f);
                     params.bindItem(finall.mosaicPen);
                     break;
                 case 72004:
                     progress=toProgress(fel.penCanvas);
                     index=2;
                     params.setBase(1.0f);
                     params.bindItem(finall.penCanvas);
                     break;
                 case 72005:
                     progress=toProgress(fel.crop);
                     index=5;
                     params.setBase(1.0f);
                     params.bindItem(finall.crop);
                     break;
                 case 72006:
                     progress = toProgress(fel.background);
                     index=8;
                     params.setBase(1.0f);
                     params.bindItem(finall.background);
                     break;
                 case 72007:
                     progress = toProgress(fel.overlay);
                     index=9;
                     params.setBase(0.0f);
                     params.bindItem(finall.overlay);
                     break;
                 case 72008:
                     progress=toProgress(fel.border);
                     index=10;
                     params.setBase(0.0f);
                     params.bindItem(finall.border);
                     break;
                    default:return 0;

             }
             params.setIndex(index);
         seekBarWrapper.setParams(params);
            return  progress;
    }
           public void setEditNode(EditRendererBean fltrBean){
        this.fltrBean=fltrBean;
        refreshSelection();
           }
     public final void rebuildItems(){
        // The adapter is cleared first, so a null itemData leaves an empty list.
        adapter.clear();
        if(itemData==null){
            return;
        }
        List<ItemNode> filters= itemData.children ;
        if(filters!=null){
            for(ItemNode fb:filters){
                EditRendererController fc=duImageManager.findController(fb);
                // Children for which duImageManager finds no controller are skipped, so the
                // adapter can hold fewer items than itemData.children.
                if(fc!=null){
                    fc.setValue(duImageManager.getWidth(fb));
                    fc.bindData(fb);
                    adapter.add(fc);
                }
            }
         // The owner's bean is loaded only after the items exist, so refreshSelection can see a
         // selected item.
         adapter.notifyDataSetChanged();
        if(owner!=null){
            owner.load();
            fltrBean=owner.getEditRendererBean();
            refreshSelection();

        }
        }
     }


     public final void refreshSelection(){
        EditRendererController fc=adapter.getSelected();
        int value;
          if(fc!=null){
        flttrBean=fc.getNode();
        value=computeValue(fltrBean,fc.getNode().key);
         }else {
          value=computeValue(fltrBean,0);
         }


        // The value passed on is the progress computed above, so a field at raw 1.0 gives 50.
        adapter.setSelectedIndex(value);
     }





      /**
       * Converts a 0-100 position back to the 0-2 range: 50 gives 50 / 100 * 2 = 1.0. Nothing
       * happens without an owner, a bean and a selected node, or when the node key is unknown. The
       * owner is notified only after a field has been written.
       */
      public final void applyProgress(int progress){
        if(owner==null){
            return;
        }
        if(fltrBean==null){
            return;
        }
        if(flttrBean==null){
            return;
        }
        switch (flttrBean.key){

            case 72001:
                fltrBean.key =progress/100.0f*2.0f;
                break;
            case 72003:
                fltrBean.mosaicPen =progress/100.0f*2.0f;
                break;
            case 72004:
                fltrBean.penCanvas =progress/100.0f*2.0f;
                break;
            case 72002:
                fltrBean.right =progress/100.0f*2.0f;
                break;
            case 72006:
                fltrBean.background=progress/100.0f*2.0f;
                break;
            case 72007:
                fltrBean.overlay=progress/100.0f*2.0f;
                break;
            case 72008:
                fltrBean.border=progress/100.0f*2.0f;
                break;
            case 72005:
                fltrBean.crop =progress/100.0f*2.0f;
                break;
            default:
                return;
        }
        owner.onEditNodeChanged(fltrBean);
    }
    /**
     * The inverse of applyProgress: a raw 1.0 gives 50, and the cast truncates, so 0.999 gives 49.
     */
    public final int toProgress(float rawValue){
     return   (int)(rawValue*100.0f/2.0f);
    }
}
