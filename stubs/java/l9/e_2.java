// Stands for com.google.android.gms.tasks.OnSuccessListener (R8-renamed: j is onSuccess).
package l9;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e_2 extends OnSuccessListener<Object> {
    void j(Object result);

    @Override
    default void onSuccess(Object result) {
        j(result);
    }
}
