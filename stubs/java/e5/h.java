// Stands for coil.intercept.EngineInterceptor (Coil 2).
package e5;

public final class h {
    public final coil.intercept.EngineInterceptor interceptor;

    public h(coil.intercept.EngineInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
