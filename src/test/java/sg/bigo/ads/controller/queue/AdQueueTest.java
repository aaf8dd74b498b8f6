/*
 * Checks that adding requests to the queue places each one by its response, and that only the
 * listener of a valid response is notified.
 */
package sg.bigo.ads.controller.queue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import sg.bigo.ads.api.AdRequest;
import sg.bigo.ads.api.core.AdResponse;
import sg.bigo.ads.controller.AdController;
import sg.bigo.ads.controller.AdLoadListener;
import sg.bigo.ads.controller.DelegatingController;

public class AdQueueTest {
    int loaded;

    @Test
    public void requeuesByResponse() {
        AdQueue queue = new AdQueue();
        AdRequest waiting = new AdRequest();
        AdRequest expired = new AdRequest();
        AdRequest valid = new AdRequest();
        // Current time is never below 0 or at Long.MAX_VALUE, so the first response is expired and
        // the second is valid.
        queue.loader.responses.put(expired, new AdResponse(0));
        queue.loader.responses.put(valid, new AdResponse(Long.MAX_VALUE));
        // AdController declares no methods, so the intersection cast lets the lambda implement
        // onAdLoaded while still being an AdController.
        AdController listener = new DelegatingController((AdController & AdLoadListener) (response, ad) -> loaded++);
        // Waiting has no response, so it goes to the back without notification. Expired goes to
        // the front. Valid notifies once and goes to the back, giving expired, waiting, valid.
        queue.add(waiting, null);
        queue.add(expired, listener);
        queue.add(valid, listener);
        assertEquals(1, loaded);
        assertArrayEquals(new Object[] {expired, waiting, valid},
                queue.pendingItems.stream().map(item -> item.request).toArray());
    }
}
