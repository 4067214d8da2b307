// Stands for coil.request.SuccessResult (Coil 2).
package j5;

public final class s_2 {
    public final coil.request.SuccessResult result;

    public s_2(coil.request.SuccessResult result) {
        this.result = result;
    }
}
