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
        queue.loader.responses.put(expired, new AdResponse(0));
        queue.add(waiting, null);
        queue.add(expired, new DelegatingController((AdController & AdLoadListener) (response, ad) -> loaded++));
        assertEquals(1, loaded);
        assertArrayEquals(new Object[] {waiting, expired},
                queue.pendingItems.stream().map(item -> item.request).toArray());
    }
}
