// Stands for coil.request.ErrorResult (Coil 2).
package j5;

public final class f_2 {
    public final coil.request.ErrorResult result;

    public f_2(coil.request.ErrorResult result) {
        this.result = result;
    }
}
