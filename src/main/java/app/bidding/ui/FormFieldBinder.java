/*
 * Pushes values into the bid fragment's session spinner and loading view. invoke reads only its
 * second argument and casts it to the type the chosen kind expects.
 */
package app.bidding.ui;

import kotlin.jvm.functions.Function2;

import app.gameselect.SessionAdapter;

import kotlin.Unit;

/**
 * Applies a bound value to the bid fragment's views; {@code kind} selects the view and property.
 */
public final class FormFieldBinder implements Function2 {
    public final int kind;
    public final BidFragment fragment;

    public FormFieldBinder(final BidFragment v, final int kind) {
        this.kind = kind;
        this.fragment = v;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            // Any kind other than 0 to 2 toggles the loading view: true gives 0 (View.VISIBLE) and
            // false gives 8 (View.GONE), so a hidden loader takes no layout space.
            default: {
                boolean b2 = (Boolean) o2;
                this.fragment.binding.loadingView.setVisibility(b2 ? 0 : 8);
                break;
            }
            case 2: {
                boolean b = (Boolean) o2;
                this.fragment.binding.sessionSpinner.setEnabled(b);
                break;
            }
            case 1: {
                // A null or non-Integer value throws at the cast or unboxing, as in the Boolean
                // kinds.
                int i = (Integer) o2;
                this.fragment.binding.sessionSpinner.setSelection(i);
                break;
            }
            case 0: {
                SessionAdapter adapter = (SessionAdapter) o2;
                this.fragment.binding.sessionSpinner.setAdapter(adapter);
                break;
            }
        }
        // Function2 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
