/*
 * Single shared holder, created at class load, that owns three loader objects built once in the
 * constructor and exposed as final fields.
 */
package phone.metadata;

import app.keys.KeyBuilder;
import app.metadata.MetadataReader;
import app.metadata.ResourceLoader;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataHolder {
    /**
     * Eager singleton; the constructor is also public, so more instances can be made, each with
     * its own loaders.
     */
    public static final PhoneMetadataHolder INSTANCE = new PhoneMetadataHolder();
    public final MetadataReader metadataSource;
    public final ResourceLoader alternateFormatsSource;
    public final KeyBuilder shortNumberSource;

    public PhoneMetadataHolder() {
        metadataSource = new MetadataReader();
        alternateFormatsSource = new ResourceLoader();
        // Given the phone number metadata resource path and 0.
        shortNumberSource = new KeyBuilder("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 0);
        // The objects created below are not kept.
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
