/*
 * Lazily fetches one of three objects from a fragment's host activity, picked by the selector
 * given at construction; requireActivity throws when the fragment is not attached.
 */
package app.game.bid;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
   public final int type;
   public final JodiDigitFragment fragment;

   public ActivityViewModelProvider(JodiDigitFragment fragment, int type) {
      super(0);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return this.fragment.requireActivity().getViewModelStore();
         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         // Every selector other than 0 and 1, such as 2, returns the activity's default factory.
         default:
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
