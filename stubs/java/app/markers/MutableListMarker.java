// Kotlin stdlib's kotlin.jvm.internal.markers.KMutableList under an invented name.
package app.markers;

public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
