/*
 * One Function1 whose invoke() branches on the mode fixed at construction, and each mode treats
 * its argument as a different type. Several modes test a single Character (':', '-', 'T' or 't').
 * Others walk navigation destinations, views and context wrappers, parse an SMS body, match
 * dashboard game names, load the app logo, or report night mode. Modes 0 through 28 that are not
 * listed, such as 2, 3, 8, 16 and 18, take the default branch and test for ':'. A wrong argument
 * type for the chosen mode fails with a ClassCastException on its cast.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Intrinsics;

import com.cworld.live.R;
import com.jalsaren.live.data.model.game.GameDashboardModel;
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity;
import com.jalsaren.live.utils.SmsBroadcastReceiver;

import drawables.DrawableResources;

import kotlin.jvm.functions.Function1;

import app.util.FragmentUtils;

import errors.ErrorReporter;

import imagecore.ImageAdapters;

import imaging.ImageRequestModel;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.lang.ref.WeakReference;

// One function object whose behaviour is picked by mode.
public final class ResolverFunction implements Function1 {
    public final int mode;

    public ResolverFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                // Reached by every mode without its own case, so it acts the same as mode 28.
                return ((Character) object).charValue() == ':';
            }
            case 28: {
                return ((Character) object).charValue() == ':';
            }
            case 27: {
                char character = (Character) object;
                if (character == 'T') return true;
                if (character == 't') return true;
                return false;
            }
            case 26: {
                return ((Character) object).charValue() == '-';
            }
            case 25: {
                return ((Character) object).charValue() == '-';
            }
            case 23: {
                // Returns the destination's id as a boxed Integer.
                NavDestination destination = (NavDestination) object;
                return destination.getId();
            }
            case 22: {
                // Returns the parent graph only when this destination is that graph's start
                // destination; for example, a destination with id 5 whose parent starts at 5
                // yields the parent, and one whose parent starts at 7 yields null.
                NavDestination destination = (NavDestination) object;
                NavGraph parent = destination.getParent();
                if (parent != null && parent.getStartDestinationId() == destination.getId()) return parent;
                return null;
            }
            case 21: {
                // Gives the same result as mode 22, with the null parent checked on its own first.
                NavDestination destination = (NavDestination) object;
                NavGraph parent = destination.getParent();
                if (parent == null) return null;
                if (parent.getStartDestinationId() == destination.getId()) return parent;
                return null;
            }
            case 19: {
                // Returns true when the argument is null.
                return object == null;
            }
            case 17: {
                return Boolean.TRUE;
            }
            case 15: {
                // Returns true when the game name is one of eight names compared exactly,
                // including the trailing space in the two "Half Sangam" names; the currentPosition
                // value read first is not used in the result.
                GameDashboardModel model = (GameDashboardModel) object;
                int position = GameListFromDashboardActivity.currentPosition;
                boolean matches = Intrinsics.areEqual(model.getGameName(), "Jodi Digit");
                if (!matches) {
                    matches = Intrinsics.areEqual(model.getGameName(), "Group Jodi");
                    if (!matches) {
                        matches = Intrinsics.areEqual(model.getGameName(), "Red Brackets");
                        if (!matches) {
                            matches = Intrinsics.areEqual(model.getGameName(), "Digit Based Jodi");
                            if (!matches) {
                                matches = Intrinsics.areEqual(model.getGameName(), "Half Sangam A ");
                                if (!matches) {
                                    matches = Intrinsics.areEqual(model.getGameName(), "Half Sangam B ");
                                    if (!matches) {
                                        matches = Intrinsics.areEqual(model.getGameName(), "Full Sangam");
                                        if (!matches) {
                                            matches = Intrinsics.areEqual(model.getGameName(), "Jodi Digit Bulk");
                                            if (!matches) {
                                                matches = false;
                                            } else {
                                                matches = true;
                                            }
                                        } else {
                                            matches = true;
                                        }
                                    } else {
                                        matches = true;
                                    }
                                } else {
                                    matches = true;
                                }
                            } else {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return matches;
            }
            case 14: {
                // The navigator host may be stored directly or behind a weak reference.
                Object tag = ((View) object).getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    result = (NavController) ((WeakReference) tag).get();
                } else if (tag instanceof NavController) {
                    result = (NavController) tag;
                }
                return result;
            }
            case 13: {
                // Returns the parent only when it is itself a View, so the root's parent, such as
                // the ViewRootImpl, yields null.
                ViewParent parent = ((View) object).getParent();
                return parent instanceof View ? (View) parent : null;
            }
            case 12: {
                NavDestination destination = (NavDestination) object;
                // For a graph, looks up its start destination node; for any other destination, or
                // when the lookup finds nothing, the result is null.
                if (destination instanceof NavGraph) {
                    NavGraph graph = (NavGraph) destination;
                    result = graph.findNode(graph.getStartDestinationId());
                }
                return result;
            }
            case 11: {
                NavDestination destination = (NavDestination) object;
                return destination.getParent();
            }
            case 10: {
                // Returns the context as an Activity, or null when it is not one.
                Context context = (Context) object;
                return context instanceof Activity ? (Activity) context : null;
            }
            case 9: {
                // Modes 9, 7 and 6 all unwrap one level: the base context of a ContextWrapper, or
                // null for any other context.
                Context context = (Context) object;
                ContextWrapper wrapper;
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                } else {
                    wrapper = null;
                }
                return wrapper != null ? wrapper.getBaseContext() : null;
            }
            case 7: {
                Context context = (Context) object;
                ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (wrapper == null) {
                    return null;
                }
                return wrapper.getBaseContext();
            }
            case 6: {
                Context context = (Context) object;
                ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (wrapper == null) {
                    return null;
                }
                return wrapper.getBaseContext();
            }
            case 5: {
                // Hands the SMS body to SmsBroadcastReceiver.parseMessage and returns its result.
                return SmsBroadcastReceiver.parseMessage((String) object);
            }
            case 4: {
                // Ignores its argument and returns Unit.
                return unit;
            }
            case 1: {
                // The argument must be an ImageRequestModel; its context loads the header logo
                // drawable, and a missing drawable is reported through ErrorReporter with null
                // returned instead.
                Drawable drawable = DrawableResources.getDrawable(((ImageRequestModel) object).context, R.drawable.ic_app_logo_header);
                if (drawable != null) {
                    result = ImageAdapters.wrap(drawable);
                } else {
                    ErrorReporter.report(FragmentUtils.concat(R.drawable.ic_app_logo_header, "Invalid resource ID: "));
                }
                return result;
            }
            case 0:
        }
        // Mode 0 falls through to here and expects a Resources object.
        Resources resources = (Resources) object;
        // Night mode: uiMode masked with 48 (UI_MODE_NIGHT_MASK) equals 32 (UI_MODE_NIGHT_YES).
        if ((resources.getConfiguration().uiMode & 48) == 32) {
            return true;
        }
        return false;
    }
}
