/*
 * Turns a response into an Ad, and always returns a new empty one.
 */
package sg.bigo.ads.ad.base.factory;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.core.AdResponse;

public class AdFactory {
    public static Ad create(AdResponse response) {
        return new Ad();
    }
}
