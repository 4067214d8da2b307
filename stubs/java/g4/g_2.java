// Stands for androidx.navigation.NavArgs (the marker interface of generated navigation arguments).
package g4;

import androidx.navigation.NavArgs;

public interface g_2 extends NavArgs {
}
