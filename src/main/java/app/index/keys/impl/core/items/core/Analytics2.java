/*
 * Specialises StatusBarHelper for ProtocolHelper items and ties each index lookup to two counters
 * from the next State: the protocol key and the protocol size key. A lookup resolves through one
 * counter, records the index in the other and raises both entries' counts.
 */
package app.index.keys.impl.core.items.core;

import app.index.keys.core.core.ProtocolHelper;
import app.index.keys.core.core.State;
import app.index.keys.core.core.Stats;
import app.index.keys.core.core.factory.ItemFactory;
import app.index.keys.impl.core.impl.Container;
import app.index.keys.impl.core.support.Callback;

public class Analytics2 extends StatusBarHelper<ProtocolHelper> {
    public Stats.Entry pendingKey = null;
    public Stats.Entry sizeKey = null;
    public State.Counter counter = null;
    public State.Counter sizeCounter = null;

    public Analytics2(Container key, State prev, State next2, Callback callback) {
        super(key, prev, callback);
        // The keys and counters are set only when next2 is non-null and otherwise stay null.
        if (next2 != null) {
            pendingKey = next2.getState().protocolKey;
            sizeKey = next2.getState().protocolSizeKey;
            counter = next2.getCounter(pendingKey);
            sizeCounter = next2.getCounter(sizeKey);
        }
    }

    @Override
    public void onRangeChanged(Callback callback, int previous, int expectedSize, int expectedPositions, int positions) {
        // Only the first and third arguments are compared, so previous 3 and expectedPositions 5
        // give insertRange(3, 5), while equal values send nothing.
        if (previous != expectedPositions) {
            callback.insertRange(previous, expectedPositions);
        }
    }

    @Override
    public int getIndex(ProtocolHelper v2) {
        int index = counter.findIndex(v2);
        // The index found by the protocol counter is added to the size counter before both counts
        // rise.
        sizeCounter.addIndex(index);
        pendingKey.count++;
        sizeKey.count++;
        return index;
    }

    @Override
    public Stats.Entry getKey(State state) {
        return state.getState().protocolKey;
    }

    @Override
    public void onItemRemoved(Callback callback, int index, int number) {
        callback.clearAt(index);
    }

    @Override
    public ProtocolHelper createItem(ItemFactory key) {
        return key.create();
    }
}
