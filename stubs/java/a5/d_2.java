// Stands for coil.EventListener (Coil 2).
package a5;

public final class d_2 {
    public final coil.EventListener listener;

    public d_2(coil.EventListener listener) {
        this.listener = listener;
    }
}
