// Stands for androidx.lifecycle.ViewModelProvider.Factory (R8-renamed).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface e1_2 extends ViewModelProvider.Factory {

    /** The given factory as an e1_2, handing every call on to it. */
    static e1_2 of(ViewModelProvider.Factory factory) {
        if (factory instanceof e1_2) {
            return (e1_2) factory;
        }
        return new e1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
