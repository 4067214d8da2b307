// R8-outlined throw helpers of the libraries (view binding, Hilt, Navigation, lifecycle, Kotlin collections) under an obfuscated name: A throws NullPointerException, t IllegalStateException, k and d IllegalArgumentException.
package f2;

public final class b0_2 {

    private b0_2() {
    }

    public static void A(String message) {
        throw new NullPointerException(message);
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d() {
        throw new IllegalArgumentException();
    }
}
