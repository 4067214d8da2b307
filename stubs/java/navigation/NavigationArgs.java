// Stands for androidx.navigation.NavArgs (the marker interface of generated navigation arguments).
package navigation;

import androidx.navigation.NavArgs;

public interface NavigationArgs extends NavArgs {
}
