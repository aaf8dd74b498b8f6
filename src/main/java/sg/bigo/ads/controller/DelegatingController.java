/*
 * Controller wrapper that exposes the controller it wraps, which the queue checks for a load
 * listener.
 */
package sg.bigo.ads.controller;

public class DelegatingController implements AdController {
    public final AdController delegate;

    public DelegatingController(AdController delegate) {
        this.delegate = delegate;
    }
}
