package app.ui.draw.arc.path;

public class OrientationPair {
    public OutlineStrategy first;
    public OutlineStrategy second;

    public OrientationPair(OutlineStrategy first, OutlineStrategy second) {
        this.first = first;
        this.second = second;
    }

}
