// Hilt's dagger.hilt.internal.GeneratedComponent under an invented name (same class as dg.a_2).
package markers;

public interface ComponentMarker extends dg.a_2 {
}
