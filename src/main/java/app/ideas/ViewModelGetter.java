package app.ideas;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity;

/**
 * Supplies SubmitIdeaActivity's default view model factory, view model store or
 * default creation extras, selected by {@code kind}.
 */
public final class ViewModelGetter implements Function0 {
    public final int kind;
    public final SubmitIdeaActivity activity;

    public ViewModelGetter(SubmitIdeaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 returns the creation extras. Each call reads the activity's
        // current value rather than a stored one.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();

            case 1:
                return activity.getViewModelStore();

            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
