package app.request;

import jp.co.belvinor.gemini.mobile.sdk.delegate.GeminiMobileSDKDelegate;

/**
 * Holds one SDK delegate. It is null until a value is set.
 */
public abstract class DelegateHolder {

    private GeminiMobileSDKDelegate delegate;

    public final GeminiMobileSDKDelegate getDelegate$geminimobilesdk_adminLibRelease() {
        return this.delegate;
    }

    public final void setDelegate$geminimobilesdk_adminLibRelease(GeminiMobileSDKDelegate delegate) {
        this.delegate = delegate;
    }
}
