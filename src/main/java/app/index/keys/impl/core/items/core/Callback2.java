/*
 * Specialises StatusBarHelper for TripleKeyThree items, keyed by the pending entry of a State. The
 * constructor binds that entry and its counter from next2 when one is given. Each lookup raises
 * the entry's count, and creation and resolution go to the triple methods of ItemFactory and
 * ItemResolver.
 */
package app.index.keys.impl.core.items.core;

import app.index.keys.core.core.State;
import app.index.keys.core.core.Stats;
import app.index.keys.TripleKeyThree;
import app.index.keys.core.core.factory.ItemFactory;
import app.index.keys.impl.core.impl.Container;
import app.index.keys.impl.core.support.Callback;
import app.index.keys.impl.core.support.ItemResolver;

public class Callback2 extends StatusBarHelper<TripleKeyThree> {
    public Stats.Entry pendingKey = null;
    public State.Counter counter = null;

    public Callback2(Container key, State prev, State next2, Callback callback) {
        super(key, prev, callback);
        if (next2 != null) {
            pendingKey = next2.getState().pendingKey;
            counter = next2.getCounter(pendingKey);
        }
    }

    @Override
    public void onRangeChanged(Callback callback, int previous, int min, int next, int max) {
        // Compares the first and third arguments, so 1 and 6 lead to setSize(1, 6), while equal
        // values make no call.
        if (previous != next) {
            callback.setSize(previous, next);
        }
    }

    @Override
    public int getIndex(TripleKeyThree v2) {
        pendingKey.count++;
        return counter.getIndex(v2);
    }

    @Override
    public Stats.Entry getKey(State state) {
        return state.getState().pendingKey;
    }

    @Override
    public void onItemRemoved(Callback callback, int index, int number) {
        // Removes only the slot at index, and number is not passed on.
        callback.removeAt(index);
    }

    @Override
    public TripleKeyThree createItem(ItemFactory key) {
        return key.createTriple();
    }

    @Override
    public TripleKeyThree getItem(ItemResolver key, TripleKeyThree v) {
        return key.getTriple(v);
    }
}
