// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (R8-renamed), its holders y1_2.
package androidx.recyclerview.widget;

public abstract class x0_2 extends RecyclerView.Adapter<y1_2> {
}
