// libphonenumber's Phonemetadata.PhoneMetadataCollection (io.michaelrocks libphonenumber-android) under its obfuscated name: l is its metadata list, readExternal fills it.
package yc;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    public List l = new ArrayList();

    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput objectInput) throws IOException {
        Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(objectInput);
        l.addAll(collection.getMetadataList());
    }
}
