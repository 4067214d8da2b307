package app.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Dismisses the dialog, then runs the action. Selector 0 requires the action;
 * any other selector tolerates a missing one and then returns null.
 */
public final class ChainedAction implements Function0 {
    public final DialogHelper owner;
    public final Function0 action;
    public final int selector;

    public ChainedAction(DialogHelper owner, Function0 action, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default:
                owner.dismissDialog();
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                    return Unit.INSTANCE;
                }
                return null;
            case 0:
                owner.dismissDialog();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
