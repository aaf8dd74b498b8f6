/*
 * Marker type for controllers; it declares no methods, so any object may implement it.
 */
package sg.bigo.ads.controller;

public interface AdController {
}
