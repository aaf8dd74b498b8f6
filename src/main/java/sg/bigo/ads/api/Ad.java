package sg.bigo.ads.api;

import sg.bigo.ads.api.core.AdResponse;

public class Ad {
    public final AdResponse response;

    public Ad(AdResponse response) {
        this.response = response;
    }
}
