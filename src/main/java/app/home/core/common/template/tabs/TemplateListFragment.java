package app.home.core.common.template.tabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.net.ApiException;
import app.base.common.grid.template.ui.repository.Api;
import app.net.client.PageResult;

/**
 * One category's page of the home template tabs: the category's templates from the template server
 * (Api), fetched the first time its tab shows; a failed fetch leaves the list empty and is tried
 * again the next time the tab shows.
 */
public class TemplateListFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final String ARG_ID = "template_category_id";
    public static final String ARG_NAME = "template_category_name";
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public final ArrayList<TemplateSubjectItem> items = new ArrayList<>();
    public boolean loading;
    public boolean loaded;
    public RecyclerView listView;

    public static final class Companion {
        public final TemplateListFragment newInstance(int id, String name) {
            TemplateListFragment fragment = new TemplateListFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_ID, id);
            args.putString(ARG_NAME, name);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(new TemplateAdapter());
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
    }

    /** Called by the tabs page when this category's tab is selected. */
    public final void onTabShown() {
        if (loaded || loading) {
            return;
        }
        loading = true;
        final int categoryId = getArguments() != null ? getArguments().getInt(ARG_ID) : 0;
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                List<TemplateSubjectItem> result = null;
                try {
                    PageResult<TemplateSubjectItem> page = Api.INSTANCE.fetchSubjectTemplates(categoryId);
                    result = page.getItems();
                } catch (ApiException e) {
                    result = null;
                }
                final List<TemplateSubjectItem> fetched = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        if (fetched == null) {
                            return;
                        }
                        loaded = true;
                        items.clear();
                        items.addAll(fetched);
                        if (listView != null && listView.getAdapter() != null) {
                            listView.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
