package app.base.widget.listener;

/** Listener of a SegmentTabBar: a tab chosen, or the chosen tab tapped again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
