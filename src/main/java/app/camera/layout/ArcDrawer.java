package app.camera.layout;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import app.ui.draw.arc.path.OrientationPair;
import app.camera.core.ui.draw.arc.path.OutlineStrategy;

public class ArcDrawer extends PreviewLayout {
    public ArcDrawer(OutlineStrategy strategy1, OutlineStrategy strategy2) {
        super(strategy1, strategy2);
    }

    @Override
    public void drawArc(float x, float y, float angle, @NonNull RectF bounds, float distance) {

        OrientationPair pair = createPair(x, y, angle);

        OutlineStrategy prepareStrategy = pair.first;
        OutlineStrategy drawStrategy = pair.second;

        prepareStrategy.draw(x, y, bounds, distance, angle);

        drawStrategy.setAngle(angle);
        // The preparing strategy only takes the angle once the drawing strategy accepts the bounds
        if (drawStrategy.contains(bounds, distance)) {
            drawStrategy.setBounds(bounds);

            prepareStrategy.setAngle(angle);
        }
    }
}
