// Stands for coil.request.ImageRequest.Listener (Coil 2).
package j5;

/**
 * Coil's Listener gives all four callbacks empty default bodies, but here every implementer must
 * define each one.
 */
public interface j_2 {
    void onStart(k_2 request);

    void onCancel(k_2 request);

    void onError(k_2 request, f_2 result);

    void onSuccess(k_2 request, s_2 result);
}
