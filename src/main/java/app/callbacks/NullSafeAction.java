package app.callbacks;

import kotlin.jvm.functions.Function0;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

/**
 * Invokes the wrapped action. Selectors 0 and 1 allow it to be null,
 * selector 2 requires it, and any other selector hands it to {@link Handshake}.
 */
public final class NullSafeAction implements Function0 {
    public final Function0 action;
    public final int selector;

    public NullSafeAction(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            default:
                Function0 nullableAction = action;
                try {
                    return nullableAction.invoke();
                } catch (Exception e) {
                    // okhttp3.Handshake's peerCertificates: an unverified peer has no certificates.
                    if (e instanceof SSLPeerUnverifiedException) {
                        return kotlin.collections.CollectionsKt.emptyList();
                    }
                    throw e;
                }
            case 0:
            case 1:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
