/*
 * Callback that receives a loaded ad together with the response it was created from.
 */
package sg.bigo.ads.controller;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.core.AdResponse;

public interface AdLoadListener {
    void onAdLoaded(AdResponse response, Ad ad);
}
