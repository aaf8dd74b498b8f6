package sg.bigo.ads.controller.queue;

import java.util.HashMap;
import sg.bigo.ads.api.AdRequest;
import sg.bigo.ads.api.core.AdResponse;

public class AdLoader {
    public final HashMap<AdRequest, AdResponse> responses = new HashMap<>();

    public AdResponse getResponse(AdRequest request) {
        return responses.get(request);
    }
}
