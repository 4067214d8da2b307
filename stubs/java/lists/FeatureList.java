// java.util.List<String> (the route features handed to android.media.RouteDiscoveryPreference.Builder) under an invented name.
package lists;

import java.util.List;

public interface FeatureList extends List<String> {
}
