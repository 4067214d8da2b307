// Stands for androidx.lifecycle.ViewModel (R8-renamed).
package androidx.lifecycle;

public abstract class b1_2 extends ViewModel {
}
