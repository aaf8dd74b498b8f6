/*
 * Queues ad requests paired with controllers: adding one looks up its cached response, passes a
 * built ad to the controller's delegate listener, and then prunes the front of the queue. The
 * loader's response map is read both when an item is added and while draining, so its contents
 * decide where items land and how far pruning goes.
 */
package sg.bigo.ads.controller.queue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import sg.bigo.ads.ad.base.factory.AdFactory;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdRequest;
import sg.bigo.ads.api.core.AdResponse;
import sg.bigo.ads.controller.AdController;
import sg.bigo.ads.controller.AdLoadListener;
import sg.bigo.ads.controller.DelegatingController;

public final class AdQueue {
    /**
     * Responses are looked up by AdRequest as a HashMap key, and a request with no entry yields
     * null.
     */
    public final AdLoader loader = new AdLoader();
    final Deque<QueueItem> pendingItems = new ArrayDeque<>();

    public static class AdLoader {
        public final HashMap<AdRequest, AdResponse> responses = new HashMap<>();

        public AdResponse getResponse(AdRequest request) {
            return responses.get(request);
        }
    }

    static final class QueueItem {
        final AdRequest request;
        final AdController controller;

        QueueItem(AdRequest request, AdController controller) {
            this.request = request;
            this.controller = controller;
        }
    }

    /**
     * The task runs at once on the calling thread, so queueing and draining finish before add
     * returns.
     */
    public void add(AdRequest request, AdController controller) {
        new RequeueTask(this, new QueueItem(request, controller)).run();
    }

    /**
     * Drain removes front items until it meets one that is live and has no valid response.
     * Example: with canceled A, then B with a valid response, then live C with none, A and B are
     * removed and C stays.
     */
    void drain() {
        while (!pendingItems.isEmpty()) {
            AdRequest request = pendingItems.peekFirst().request;
            AdResponse response = loader.getResponse(request);
            if (!request.isCanceled() && (response == null || !response.isValid())) {
                return;
            }
            pendingItems.pollFirst();
        }
    }

    static final class RequeueTask
    implements Runnable {
        final /* synthetic */ AdQueue this$0;
        final /* synthetic */ AdQueue.QueueItem val$item;

        RequeueTask(AdQueue adQueue, AdQueue.QueueItem queueItem) {
            this.this$0 = adQueue;
            this.val$item = queueItem;
        }

        @Override
        public final void run() {
            AdRequest adRequest = this.val$item.request;
            AdResponse adResponse = this.this$0.loader.getResponse(adRequest);
            // Missing or valid response on a live request: notify the listener and move the item to the back;
            // otherwise keep it at the front of the queue.
            if ((adResponse != null ? adResponse.isValid() : true) && !adRequest.isCanceled()) {
                if (adResponse != null) {
                    // If the factory returns null, no listener is notified, but the item is still
                    // queued at the back.
                    Ad ad = AdFactory.create(adResponse);
                    if (ad != null) {
                        AdController adController = this.val$item.controller;
                        // Only a DelegatingController whose delegate implements AdLoadListener
                        // gets the callback; other controllers get none.
                        if (adController instanceof DelegatingController && ((DelegatingController)adController).delegate instanceof AdLoadListener) {
                            AdController delegate = ((DelegatingController)adController).delegate;
                            if (delegate instanceof AdLoadListener) {
                                ((AdLoadListener)delegate).onAdLoaded(adResponse, ad);
                            }
                        }
                    }
                }
                this.this$0.pendingItems.offer(this.val$item);
            } else {
                // A canceled item placed here is removed by the following drain, while a live one
                // with an invalid response stops draining.
                this.this$0.pendingItems.addFirst(this.val$item);
            }
            this.this$0.drain();
        }
    }
}
