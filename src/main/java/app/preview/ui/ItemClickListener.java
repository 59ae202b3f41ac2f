package app.preview.ui;

public interface ItemClickListener {
    void onItemClick(int position, ShapeMaskEntry item);
}
