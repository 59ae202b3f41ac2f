package ui.animation.interpolator;

public class Spring {
    public float start;
    public float velocity;
    public float value;
    public final float min;
    public final float max;

    public Spring() {
        this(200.0f, 3.75f);
    }

    public Spring(float period, float damping) {
        start = 0;
        velocity = 0;
        value = 0;

        this.min = damping;
        this.max = period;

        if (damping > period) {
            throw new IllegalArgumentException(app.base.common.StringDecoder.decode(""));
        }
    }

    public float update(float dt) {
        float clpasedTime = dt / max * min;
        if (clpasedTime > 1 || clpasedTime < 0) {
            snap();
            return value;
        }
        float startPos = start;
        float currValue = value;
        float currVelocity = velocity;
        velocity = currVelocity + (startPos - currValue - 2 * currVelocity) * clpasedTime;
        value = currValue + velocity * clpasedTime;
        if (!isMoving()) {
            snap();
        }
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getStart() {
        return start;
    }

    public void snap() {
        start = value;
        velocity = 0;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public boolean isMoving() {
        return Math.abs(velocity) >= 0.01f || !(Math.abs(start - value) < 0.01f);
    }
}
