package app.preview.media;

import android.view.View;

import app.shell.activity.BaseListAdapter;

 public class BitmapChecker extends BaseListAdapter.BaseViewHolder {
     public BitmapChecker(View view) {
         super(view);
     }

     /**
      * Does nothing here; a subclass must override it for the count to have any effect.
      */
     public void showIndicatorView(int indicatorCount) {

     }
}
