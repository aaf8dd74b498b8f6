/*
 * Ad object that the queue hands to load listeners; it holds no state.
 */
package sg.bigo.ads.api;

public class Ad {
}
