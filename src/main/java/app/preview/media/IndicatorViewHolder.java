package app.preview.media;

import android.view.View;

import app.shell.activity.BaseListAdapter;

 public class IndicatorViewHolder extends BaseListAdapter.BaseViewHolder {
     public IndicatorViewHolder(View view) {
         super(view);
     }

     /**
      * Does nothing here; a subclass must override it for the count to have any effect.
      */
     public void showIndicatorView(int indicatorCount) {

     }
}
