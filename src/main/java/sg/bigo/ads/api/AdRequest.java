/*
 * Ad request whose only state is a one-way cancel flag that is never reset.
 */
package sg.bigo.ads.api;

public class AdRequest {
    private boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
