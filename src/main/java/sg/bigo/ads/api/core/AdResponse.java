/*
 * Ad response that is valid only while the current epoch time in milliseconds is before expiresAt.
 */
package sg.bigo.ads.api.core;

public class AdResponse {
    private final long expiresAt;

    public AdResponse(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public boolean isValid() {
        return System.currentTimeMillis() < expiresAt;
    }
}
