package velteZo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.camera.LayerOperationListener;
import app.base.common.StringDecoder;

public class ShowHintView extends FrameLayout {

    static {
        StringDecoder.decode("");
    }

    public ShowHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.p1, this);

        LottieAnimationView animationView = (LottieAnimationView)findViewById(R.id.a9y);
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        animationView.setAnimation(R.raw.d);
    }

    public void onStartScroll(@Nullable LayerOperationListener listener, int axes, @NonNull View directionView, @NonNull View scrollTargetView){
        if(hasListener(listener)&&listener.isVisible()){
            if (!isShown()){
                setVisibility(VISIBLE);
            }
        }
    }

    public void show(@Nullable LayerOperationListener listener){
        if(hasListener(listener)){
            listener.onShow();
        }
    }
    public boolean canShow(@Nullable LayerOperationListener listener){
        if(hasListener(listener)){
           return listener.isVisible();
        }
        return false;
    }

    public void hide(@Nullable LayerOperationListener listener, @NonNull View directionView, @NonNull View scrollTargetView){
        if (isShown()){
            setVisibility(GONE);
            directionView.setVisibility(GONE);
            scrollTargetView.setVisibility(GONE);

            if(hasListener(listener)){
                listener.onHide();
            }
        }
    }

    public final boolean hasListener(@Nullable LayerOperationListener listener){
       return listener!=null;
    }
}
