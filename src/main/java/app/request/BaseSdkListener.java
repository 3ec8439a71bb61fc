/*
 * Declares nothing, so a concrete subclass must still implement every SdkEventListener method.
 */
package app.request;

import app.listener.SdkEventListener;

public abstract class BaseSdkListener implements SdkEventListener {
}
