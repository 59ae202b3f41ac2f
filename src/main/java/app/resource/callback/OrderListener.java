/*
 * Receives a success flag, and loaded orders with network-forced and cache-origin flags.
 */
package app.resource.callback;

import com.brilaria.norvavio.bean.VipOrder;

import java.util.List;

import org.json.JSONException;

public interface OrderListener {
    void onSuccess(boolean ok);
    void onOrdersLoaded(boolean forceNet, boolean fromCache, List<VipOrder> orders) throws JSONException;
}
