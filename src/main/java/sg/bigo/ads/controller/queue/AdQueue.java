package sg.bigo.ads.controller.queue;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import sg.bigo.ads.api.AdRequest;
import sg.bigo.ads.api.core.AdResponse;
import sg.bigo.ads.controller.AdController;

public final class AdQueue {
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

    public void add(AdRequest request, AdController controller) {
        new AdQueue$10(this, new QueueItem(request, controller)).run();
    }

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
}
