/*
 * Two-argument callback that applies one session-related change to a JodiDigitFragment's views,
 * chosen by the selector given at construction; the first argument is ignored and the second
 * carries the value.
 */
package app.game.bid;

import app.gameselect.SessionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JodiUiUpdater implements Function2 {
   public final int type;
   public final JodiDigitFragment fragment;

   public JodiUiUpdater(JodiDigitFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object binding, Object value) {
      switch (this.type) {
         case 0: {
            // The second argument must match the selector's type or the cast throws
            // ClassCastException; a null Integer or Boolean throws NullPointerException when
            // unboxed.
            SessionAdapter adapter = (SessionAdapter) value;
            this.fragment.binding.spinnerGameSession.setAdapter(adapter);
            break;
         }
         case 1: {
            int position = (Integer) value;
            this.fragment.binding.spinnerGameSession.setSelection(position);
            break;
         }
         case 2: {
            boolean enabled = (Boolean) value;
            this.fragment.binding.spinnerGameSession.setEnabled(enabled);
            break;
         }
         default: {
            boolean visible = (Boolean) value;
            // Any other selector shows or hides the session row; 0 and 8 are View.VISIBLE and
            // View.GONE, so a hidden row takes no layout space.
            this.fragment.binding.actionGameSession.setVisibility(visible ? 0 : 8);
            break;
         }
      }
      // Function2 must return an object, and Unit marks that there is no result.
      return Unit.INSTANCE;
   }
}
