package vipcenter.ui.page;

import androidx.fragment.app.Fragment;

/**
 * The VIP centre page that com.bramerel.edit.free.vip.VipBuyActivity lays over its purchase page
 * for the VIP source. Its content is not in the tree: it shows no view, so the purchase page stays seen.
 */
public class VipFragment extends Fragment {
}
