/*
 * Fragment screen for placing jodi bids: it binds its layout by hand, reads the game type, name
 * and market from its arguments, and checks a two-character jodi against
 * RedPairGroups.distinctGroups() and the points against the market's minimum and maximum. The
 * checks run silently in updateSubmitButton to gate the button, and with errors shown in
 * submitBid. A valid submission becomes one or more BidData records, which are handed to the
 * host's BidCallback, and then the form resets.
 */
package app.game.bid;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.cworld.live.R;
import com.cworld.live.databinding.JodiBidBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.BidDataRequest;
import com.jalsaren.live.data.model.game.MarketData;

import app.bid.BidCallback;
import app.bid.GameBidViewModel;
import app.bidding.ui.EditorActionListener;
import app.bidding.ui.FocusChangeListener;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.gameselect.DropdownAdapter;
import app.gameselect.SessionItem;
import app.groups.PairGroups;
import app.groups.RedPairGroups;
import app.support.BundleCompat;

import f2.Checks;
import app.util.FragmentUtils;
import welvera.TimeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class JodiBidFragment extends HiltBaseFragment {
   /**
    * Created on the first getValue call rather than here, so the fragment can set it up before it
    * is attached.
    */
   public final ViewModelLazy viewModel;
   /**
    * Non-null only from a successful onCreateView until onDestroyView; every method below
    * dereferences it without a check.
    */
   public JodiBidBinding binding;
   /**
    * Set in onAttach when the host implements BidCallback; submitBid sends its bids through it.
    */
   public BidCallback callback;
   public String gameType;
   public String gameName;
   /**
    * Source of the points range and market id; it stays null when the fragment has no arguments,
    * which makes every points check fail.
    */
   public MarketData market;

   public JodiBidFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameBidViewModel.class);
      BidActivityLookup storeProducer = new BidActivityLookup(this, 0);
      BidActivityLookup extrasProducer = new BidActivityLookup(this, 1);
      BidActivityLookup factoryProducer = new BidActivityLookup(this, 2);
      // ViewModelLazy takes the store, factory and extras producers in that order, so selectors 0,
      // 2 and 1 are passed out of numeric order.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_group_jodi, container, false);
      // missingId always holds the id about to be looked up, so when a lookup returns null the
      // message below names that first missing view.
      int missingId = R.id.actionAddBids;
      MaterialButton actionAddBids = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionAddBids);
      if (actionAddBids != null) {
         missingId = R.id.actionGameSession;
         LinearLayout actionGameSession = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionGameSession);
         if (actionGameSession != null) {
            missingId = R.id.etBidDigit;
            AutoCompleteTextView etBidDigit = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.etBidDigit);
            if (etBidDigit != null) {
               missingId = R.id.etPoints;
               TextInputEditText etPoints = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etPoints);
               if (etPoints != null) {
                  missingId = R.id.spinnerGameSession;
                  Spinner spinnerGameSession = (Spinner) ViewBindings.findChildViewById(view, R.id.spinnerGameSession);
                  if (spinnerGameSession != null) {
                     missingId = R.id.textInputLayoutBidDigit;
                     TextInputLayout textInputLayoutBidDigit = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayoutBidDigit);
                     if (textInputLayoutBidDigit != null) {
                        missingId = R.id.textInputLayoutBidPoints;
                        TextInputLayout textInputLayoutBidPoints = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayoutBidPoints);
                        if (textInputLayoutBidPoints != null) {
                           missingId = R.id.tvLabelGameType;
                           // This label must be present, but it is not stored in the binding.
                           if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvLabelGameType) != null) {
                              LinearLayout root = (LinearLayout) view;
                              this.binding = new JodiBidBinding(root, actionAddBids, actionGameSession, etBidDigit, etPoints, spinnerGameSession, textInputLayoutBidDigit, textInputLayoutBidPoints);
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some required child is absent; the resource name for the message is
      // resolved from missingId.
      Checks.abort("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.gameType = arguments.getString("gameType");
         this.gameName = arguments.getString("gameName");
         // From API 33 the market is read through BundleCompat.getMarket; older releases read the
         // "Market" key with the untyped getParcelable, which is deprecated from API 33.
         if (Build.VERSION.SDK_INT >= 33) {
            this.market = (MarketData) BundleCompat.getMarket(arguments);
         } else {
            this.market = (MarketData) arguments.getParcelable("Market");
         }

         // Runs only when arguments exist, and creates the view model here if it does not exist
         // yet.
         FragmentUtils.loadMarket(this.market, (GameBidViewModel) this.viewModel.getValue());
      }

      // This receives the view model, the binding and gameType together with four session binders
      // using selectors 0 to 3, so it must run after the arguments are read or gameType would
      // still be null.
      app.flow.BidFormBinder.setup(this, (GameBidViewModel) this.viewModel.getValue(), this.binding, this.gameType, this.getDialogManager(), new JodiSessionBinder(this, 0), new JodiSessionBinder(this, 1), new JodiSessionBinder(this, 2), new JodiSessionBinder(this, 3), 1024);
      DropdownAdapter jodiAdapter = new DropdownAdapter(Objects.requireNonNull(this.requireContext()), RedPairGroups.distinctGroups());
      this.binding.etBidDigit.setAdapter(jodiAdapter);
      // A threshold of 1 shows suggestions from the first typed character instead of the default
      // two.
      this.binding.etBidDigit.setThreshold(1);
      this.binding.etBidDigit.setOnItemClickListener(new FragmentItemClickFocus(this, 0));
      this.binding.etBidDigit.addTextChangedListener(new TwoDigitFocusWatcher(this, 0));
      this.binding.etPoints.addTextChangedListener(new TwoDigitFocusWatcher(this, 1));
      this.binding.etPoints.setOnFocusChangeListener(new FocusChangeListener(4, this));
      this.binding.etPoints.setOnEditorActionListener(new EditorActionListener(this, 4));
      this.binding.actionAddBids.setOnClickListener(new DispatchingClickListener(18, this));
      // The button starts disabled until updateSubmitButton finds both fields valid.
      this.binding.actionAddBids.setEnabled(false);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The host must implement BidCallback; otherwise callback stays null and Checks.fail gets a
      // message built from the context.
      if (context instanceof BidCallback) {
         this.callback = (BidCallback) context;
      } else {
         String message = FragmentUtils.concat(context, " must implement FragmentCallback");
         Checks.fail(message);
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the view hierarchy be freed; any later call into the validation
      // or submit methods would throw NullPointerException.
      this.binding = null;
   }

   public final void updateSubmitButton() {
      // Both checks run with showError false, so they only gate the button: no new error text is
      // set, though a passing check still clears an old error.
      boolean jodiValid = this.validateJodi(this.binding.etBidDigit.getText().toString(), false);
      boolean pointsValid = this.validatePoints(String.valueOf(this.binding.etPoints.getText()), false);
      this.binding.actionAddBids.setEnabled(jodiValid && pointsValid);
   }

   public final boolean validateJodi(String jodi, boolean showError) {
      TextInputLayout jodiLayout = this.binding.textInputLayoutBidDigit;
      // Cases are checked in order: empty text, wrong length, then membership. For example "7"
      // fails on length, and a two-character string passes only if RedPairGroups.distinctGroups()
      // contains it.
      if (jodi.length() == 0) {
         if (showError) {
            jodiLayout.setError(this.getString(R.string.please_enter_jodi));
         }

         return false;
      } else if (jodi.length() != 2) {
         if (showError) {
            jodiLayout.setError(this.getString(R.string.please_enter_valid_jodi_number));
         }

         return false;
      } else if (RedPairGroups.distinctGroups().contains(jodi)) {
         // Success clears the error even when showError is false; failures with showError false
         // leave any earlier error in place.
         jodiLayout.setError(null);
         jodiLayout.setErrorEnabled(false);
         return true;
      } else {
         if (showError) {
            jodiLayout.setError(this.getString(R.string.please_enter_valid_jodi_number));
         }

         return false;
      }
   }

   public final boolean validatePoints(String points, boolean showError) {
      TextInputLayout pointsLayout = this.binding.textInputLayoutBidPoints;
      MarketData currentMarket = this.market;
      // Either bound is null when the market or that field of it is null.
      Integer minBidAmount = currentMarket != null ? currentMarket.getMinBidAmount() : null;
      currentMarket = this.market;
      Integer maxBidAmount = currentMarket != null ? currentMarket.getMaxBidAmount() : null;
      // toIntOrNull gives null for empty, non-numeric or out-of-int-range text, and any null value
      // takes the "enter points" branch.
      Integer pointValue = StringsKt.toIntOrNull(points);
      if (minBidAmount != null && maxBidAmount != null && pointValue != null) {
         // Both bounds are inclusive: with a minimum of 10 and a maximum of 5000, 9 and 5001 fail
         // while 10 and 5000 pass.
         if (pointValue < minBidAmount) {
            if (showError) {
               pointsLayout.setError(this.getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount));
            }

            return false;
         } else if (pointValue <= maxBidAmount) {
            pointsLayout.setError(null);
            pointsLayout.setErrorEnabled(false);
            return true;
         } else {
            if (showError) {
               pointsLayout.setError(this.getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount));
            }

            return false;
         }
      } else {
         if (showError) {
            pointsLayout.setError(this.getString(R.string.enter_points));
         }

         return false;
      }
   }

   public final void submitBid() {
      String jodi = this.binding.etBidDigit.getText().toString();
      String points = String.valueOf(this.binding.etPoints.getText());
      // Both validators run before any branching so both fields show their errors at once; focus
      // then goes to the jodi field if it failed, otherwise to points.
      boolean jodiValid = this.validateJodi(jodi, true);
      boolean pointsValid = this.validatePoints(points, true);
      if (!jodiValid) {
         this.binding.etBidDigit.requestFocus();
      } else if (pointsValid) {
         jodi = this.binding.etBidDigit.getText().toString();
         // validatePoints has just accepted this same text as an int.
         int pointValue = Integer.parseInt(String.valueOf(this.binding.etPoints.getText()));
         MarketData currentMarket = this.market;
         // The market cannot be null here, since validatePoints needed both of its bounds.
         String marketId = String.valueOf(currentMarket != null ? currentMarket.getId() : null);
         Object selectedItem = this.binding.spinnerGameSession.getSelectedItem();
         SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
         // Defaults to "open" when the spinner has no selection or the selection is not a
         // SessionItem.
         String session = "open";
         if (sessionItem != null) {
            session = sessionItem.value;
         }

         Object group = null;
         // Linear scan over the values of PairGroups.groups: the first list containing the jodi,
         // in the map's iteration order, is taken, and group stays null when none matches.
         Iterator groupIterator = ((Map) PairGroups.groups).values().iterator();

         while (groupIterator.hasNext()) {
            Object candidate = groupIterator.next();
            if (((List) candidate).contains(jodi)) {
               group = candidate;
               break;
            }
         }

         List pairGroup = (List) group;
         if (pairGroup != null && !pairGroup.isEmpty()) {
            // A jodi that belongs to a pair group is bid as every jodi of that group.
            String gameRateId = ((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Jodi Digit");
            // Each pair in the group gets its own bid at the full points, so a group of 4 with 50
            // points yields four bids of 50 each.
            ArrayList<BidData> bids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairGroup, 10));

            for (String pair : (List<String>) pairGroup) {
               // The session is lower-cased with Locale.ROOT so the result does not depend on the
               // device language.
               bids.add(new BidData(marketId, String.valueOf(gameRateId), this.getAppPreference().getString("userLoginId"), Integer.valueOf(pointValue), pair, TimeUtils.now(), String.valueOf(this.gameType), Objects.requireNonNull(session.toLowerCase(Locale.ROOT))));
            }

            BidCallback.addBids(this.callback, new BidDataRequest(bids), this.gameName);
         } else {
            // Outside a pair group, a jodi listed in RedPairGroups.getGroupList() uses the "Red
            // Brackets" game rate id and any other jodi uses "Jodi Digit".
            String gameRateId = RedPairGroups.getGroupList().contains(jodi) ? ((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Red Brackets") : ((GameBidViewModel) this.viewModel.getValue()).findGameRateId("Jodi Digit");
            BidData bid = new BidData(marketId, String.valueOf(gameRateId), this.getAppPreference().getString("userLoginId"), pointValue, jodi, TimeUtils.now(), String.valueOf(this.gameType), Objects.requireNonNull(session.toLowerCase(Locale.ROOT)));
            BidCallback.addBids(this.callback, new BidDataRequest(CollectionsKt.listOf(bid)), this.gameName);
         }

         // Reset the form for the next bid: clear both fields, send focus back to the jodi field
         // and remove both errors.
         this.binding.etBidDigit.getText().clear();
         Editable pointsText = this.binding.etPoints.getText();
         if (pointsText != null) {
            pointsText.clear();
         }

         this.binding.etBidDigit.requestFocus();
         this.binding.textInputLayoutBidDigit.setError(null);
         this.binding.textInputLayoutBidDigit.setErrorEnabled(false);
         this.binding.textInputLayoutBidPoints.setError(null);
         this.binding.textInputLayoutBidPoints.setErrorEnabled(false);
         // With the jodi field now empty validateJodi fails, so this leaves the button disabled.
         this.updateSubmitButton();
      } else {
         this.binding.etPoints.requestFocus();
      }

      // This runs on every path, so after a failed submit the button matches the fields as they
      // now stand.
      this.updateSubmitButton();
   }
}
