/*
 * RecyclerView adapter for a list of font entries. Each row shows the entry's label, cut at a
 * separator string, and draws it in the typeface resolved from the full entry. The typeface comes
 * from the shared TypefaceHelper: the default bold typeface for the default-font string, otherwise
 * a file loaded through TypefaceCache. A tap selects the row, rebinds all rows and reports the
 * resolved Typeface and the position to OnFontSelectedListener.
 */
package app.font.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.abc.camera.text.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One static helper is shared by every FontAdapter; it holds no state of its own.
     */
    public static final TypefaceHelper typefaceHelper = new TypefaceHelper();

    public ArrayList<String> items;

    public OnFontSelectedListener listener;

    /**
     * This defaults to 0, so the first row starts highlighted, unlike ColorAdapter, which starts
     * at -1.
     */
    public int selectedPosition;


    @Override
    public int getItemCount() {
        boolean valid;
        if (items != null) {
            valid = !items.isEmpty();
        } else {
            valid = false;
        }
        return valid ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FontViewHolder) {
            FontViewHolder fontHolder = (FontViewHolder) holder;
            TextView fontView = fontHolder.getTextView();
            if (fontView != null) {
                fontView.setSelected(selectedPosition == position);
            }
            String font = items != null ? items.get(position) : null;
            if (font != null) {
                // The search is case-sensitive and starts at index 0, so only the first occurrence
                // counts. If the separator begins at index 5, the label shows characters 0 to 4.
                int idx = StringsKt.indexOf(font, StringDecoder.decode("Tw=="), 0, false);
                if (idx != -1) {
                    // 只显示分隔符之前的部分
                    TextView fontView2 = fontHolder.getTextView();
                    if (fontView2 != null) {
                        String substring = font.substring(0, idx);
                        fontView2.setText(substring);
                    }
                } else {
                    TextView fontView2 = fontHolder.getTextView();
                    if (fontView2 != null) {
                        fontView2.setText(font);
                    }
                }
                // The typeface is resolved from the untrimmed entry, so cache keys and file names
                // keep the part after the separator.
                TextView fontView2 = fontHolder.getTextView();
                if (fontView2 != null) {
                    TextView contextView = fontHolder.getTextView();
                    Context context = contextView != null ? contextView.getContext() : null;
                    // This throws if the row has no TextView, because a Context is needed to
                    // resolve the typeface.
                    Intrinsics.checkNotNull(context);
                    fontView2.setTypeface(typefaceHelper.resolveTypeface(context, font));
                }
            }
            String font2 = font;
            holder.itemView.setOnClickListener(v -> onItemClick(FontAdapter.this, position, font2, holder, v));
        }
    }

    /**
     * The typeface is resolved again here instead of reusing the bound one. TypefaceCache usually
     * serves it from memory, and it can be null if the font file failed to load.
     */
    public static final void onItemClick(FontAdapter adapter, int position, String font, final RecyclerView.ViewHolder holder, View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (font != null) {
            OnFontSelectedListener onFontSelectedListener = adapter.listener;
            if (onFontSelectedListener != null) {
                TextView fontView = ((FontViewHolder) holder).getTextView();
                Context context = fontView != null ? fontView.getContext() : null;
                Intrinsics.checkNotNull(context);
                onFontSelectedListener.onFontSelected(typefaceHelper.resolveTypeface(context, font), position);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_item_view, parent, false));
    }

    public final void setListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This does not notify, so rows already on screen keep their highlight until they are rebound.
     */
    public final void setSelectedPosition(int pos) {
        if (pos >= 0) {//忽略负数位置
            this.selectedPosition = pos;
        }
    }

    public interface OnFontSelectedListener {

        void onFontSelected(Typeface font, int position);
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public FontViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.font_view);
        }

        public final TextView getTextView() {
            return textView;
        }
    }

    /**
     * Like ColorAdapter.setItems, this empties the old list object and does not notify.
     */
    public final void setItems(ArrayList<String> family) {
        if (this.items != null) {
            this.items.clear();
        }
        this.items = family;
    }

    public static final class TypefaceHelper {
        public TypefaceHelper() {
        }

        /**
         * The entry is compared with the localized default_font string. Any other entry, including
         * null or empty, goes to the loader, which returns null for those.
         */
        public final Typeface resolveTypeface(Context context, String font) {
            return TextUtils.equals(font, context.getString(R.string.default_font)) ? Typeface.DEFAULT_BOLD : TypefaceCache.loader.load(context, font);
        }
    }
}
