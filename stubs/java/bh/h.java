// Stands for kotlin.jvm.internal.DefaultConstructorMarker (a parameter type that is always null).
package bh;

public final class h {
    private h() {
    }
}
