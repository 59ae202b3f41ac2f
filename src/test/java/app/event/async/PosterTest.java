package app.event.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The event bus's posters: the async poster runs one delivery per post (a run without one is an
 * error); the background poster starts one runner for a burst and delivers the burst in order.
 */
public class PosterTest {

    public final List<Object> received = new ArrayList<>();

    public void onEvent(Object event) {
        received.add(event);
    }

    private EventSubscription subscription() throws Exception {
        return new EventSubscription(this, PosterTest.class.getMethod("onEvent", Object.class));
    }

    @Test
    public void theAsyncPosterRunsOneDeliveryPerPost() throws Exception {
        AsyncPoster poster = new AsyncPoster(new EventBus(Runnable::run));
        poster.enqueue(subscription(), "a");
        poster.enqueue(subscription(), "b");
        assertEquals(List.of("a", "b"), received);
        try {
            poster.run();
            throw new AssertionError("a run without a post");
        } catch (IllegalStateException expected) {
            // no pending post available
        }
    }

    @Test
    public void theBackgroundPosterDeliversABurstInOrderOnOneRunner() throws Exception {
        List<Runnable> runners = new ArrayList<>();
        BackgroundPoster poster = new BackgroundPoster(new EventBus(runners::add));
        poster.enqueue(subscription(), 1);
        poster.enqueue(subscription(), 2);
        poster.enqueue(subscription(), 3);
        assertEquals(1, runners.size());

        runners.get(0).run();
        assertEquals(List.of(1, 2, 3), received);
        assertFalse(poster.executing);
    }
}
