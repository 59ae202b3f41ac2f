/*
 * Specialises StatusBarHelper for AdLoader2 items, keyed by the ad entry of a State. Creation and
 * lookup go to the ad methods of ItemFactory and ItemResolver, and each index lookup raises the ad
 * entry's count.
 */
package app.index.keys.impl.core.items.core;

import app.index.keys.core.core.AdLoader2;
import app.index.keys.core.core.State;
import app.index.keys.core.core.Stats;
import app.index.keys.core.core.factory.ItemFactory;
import app.index.keys.impl.core.impl.Container;
import app.index.keys.impl.core.support.Callback;
import app.index.keys.impl.core.support.ItemResolver;

public class BaseAdapter extends StatusBarHelper<AdLoader2> {
    public Stats.Entry pendingKey = null;
    public State.Counter counter = null;

    public BaseAdapter(Container key, State prev, State next2, Callback callback) {
        super(key, prev, callback);
        if (next2 != null) {
            pendingKey = next2.getState().adKey;
            counter = next2.getCounter(pendingKey);
        }
    }

    @Override
    public void onRangeChanged(Callback callback, int min, int previous, int w2, int next) {
        // Only the second and fourth arguments are compared, so a change from 2 to 4 calls
        // notifyChanged(2, 4), and equal values send nothing.
        if (previous != next) {
            callback.notifyChanged(previous, next);
        }
    }

    @Override
    public int getIndex(AdLoader2 v2) {
        // The count rises before indexOf runs, so every lookup is counted whatever index it
        // returns.
        pendingKey.count++;
        return counter.indexOf(v2);
    }

    @Override
    public Stats.Entry getKey(State state) {
        return state.getState().adKey;
    }

    @Override
    public void onItemRemoved(Callback callback, int index, int number) {
        // Passes the number of removed items to the callback, not their position.
        callback.notifyRemoved(number);
    }

    @Override
    public AdLoader2 createItem(ItemFactory key) {
        return key.createAd();
    }

    @Override
    public AdLoader2 getItem(ItemResolver key, AdLoader2 v) {
        return key.getAd(v);
    }
}
