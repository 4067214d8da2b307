/*
 * Text listener that, after each edit, asks a JodiDigitFragment to recheck its submit button, with
 * selector 0 also adding a focus jump; the other two callbacks do nothing.
 */
package app.game.bid;

import android.text.Editable;
import android.text.TextWatcher;

public final class JodiTextWatcher implements TextWatcher {
   public final int type;
   public final JodiDigitFragment fragment;

   public JodiTextWatcher(JodiDigitFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      switch (this.type) {
         case 0:
            // A complete two-digit jodi moves focus to the points field.
            if (s != null && s.length() == 2) {
               this.fragment.binding.etPoints.requestFocus();
            }

            this.fragment.updateSubmitButton();
            return;
         // Any selector other than 0 only refreshes the button, so edits there never move focus.
         default:
            this.fragment.updateSubmitButton();
            return;
      }
   }
}
