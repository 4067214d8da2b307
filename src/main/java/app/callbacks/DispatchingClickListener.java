/*
 * Routes one click to a screen-specific action chosen by the selector, with target as the object
 * that action works on. Each case casts target to the type it expects, so a selector paired with
 * the wrong target fails with a ClassCastException only when clicked. Most cases forward to a
 * submit method on a bidding fragment. The rest collect digits from a selection sheet, check an
 * idea or MPIN form before launching a coroutine, request a phone hint, or gather registration
 * fields. The listener holds no state besides its two final fields.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.v0_2;

import accounts.AccountType3;

import app.bid2.BidFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment3;
import app.bid2.BidFragment4;
import app.bid2.BidEntryFragment;
import app.bid2.ChoicePannaSpDpFragment;
import app.bid2.PanaBidFragment;
import app.bid2.TwoDigitBidFragment;
import app.game.bid.DigitJodiBidFragment;
import app.game.bid.JodiBidFragment;
import app.game.bid.JodiDigitFragment;
import app.game.bid.RedBracketFragment;
import app.gameselect.DigitItem;
import app.gameselect.SelectionAdapter;
import app.gameselect.SingleDigitSheet;
import app.ideas.IdeaViewModel;
import app.ideas.PostIdeaWithRetry;
import app.mpin.MpinResetViewModel;
import app.mpin.ResetMpinTaskKt;
import app.mpin.flow.OddEvenBidFragment;
import app.phonehint.PhoneNumberFragment;


import databinding.FragmentBidBinding;
import app.databinding.FragmentSpDpTpBinding;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_mobile.DaldeNorMobileFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.utils.ShowKeyboardKt;

import coroutines.CoroutineBuildersKt;

import bindings.BankDetailBinding;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import layout.GameAppBarBinding;

import text.StringTrimmer;

/**
 * Click listener whose action is picked by {@code selector}.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Only 0 to 5, 11 and 13 to 28 have their own cases; any other value falls through to the
     * registration branch.
     */
    public final int selector;
    /**
     * Held as Object; its runtime type must match whatever the selector's case casts it to.
     */
    public final Object target;

    public DispatchingClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                ((Function0) target).invoke();
                return;
            }
            // Calling the ChainedAction dismisses its dialog before its action runs.
            case 1: {
                ((ChainedAction) target).invoke();
                return;
            }
            case 2: {
                SingleDigitSheet sheet = (SingleDigitSheet) target;
                SelectionAdapter adapter = sheet.selectionAdapter;
                // An adapter that was never set raises Kotlin's uninitialized-property error; the
                // throw null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedProperty("selectionAdapter");
                    throw null;
                }
                // Builds a fresh list holding only the items whose selected flag is set, kept in
                // adapter order.
                ArrayList<Object> selected = new ArrayList<>();
                for (Object element : (Iterable<?>) adapter.items) {
                    if (((DigitItem) element).selected) {
                        selected.add(element);
                    }
                }
                BidFragment bidFragment = sheet.listener;
                // Without a listener the selection is dropped, but the sheet is still dismissed
                // below.
                if (bidFragment != null) {
                    ArrayList list = bidFragment.items;
                    // Clearing before addAll replaces the earlier choice instead of appending:
                    // picking digits 1 and 5 after an earlier 3 leaves exactly those two items.
                    list.clear();
                    list.addAll(selected);
                    bidFragment.updateSelectedDigitsLabel();

                    FragmentSpDpTpBinding binding = bidFragment.binding;
                    binding.digitInput.requestFocus();

                    FragmentSpDpTpBinding binding2 = bidFragment.binding;
                    // The keyboard call is posted to the input's message queue, so it runs after
                    // this click handler returns and after the focus request above.
                    binding2.digitInput.post(() -> ShowKeyboardKt.showKeyboard(bidFragment.binding.digitInput));
                    // The submit button is refreshed last, once items holds its new contents.
                    bidFragment.updateSubmitButton();
                }
                sheet.dismiss();
                return;
            }
            case 3: {
                ((com.dorbetra.ramachat.ui.FeedbackBottomSheetFragment) target).dismiss();
                return;
            }
            case 4: {
                com.dorbetra.ramachat.ui.IssueSelectionFragment.onContinueChatClicked((com.dorbetra.ramachat.ui.IssueSelectionFragment) target, view);
                return;
            }
            case 5: {
                ((com.dorbetra.ramachat.ui.VideoPlayerActivity) target).finish();
                return;
            }
            case 11: {
                com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity submitIdeaActivity = (com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity) target;
                GameAppBarBinding gameAppBarBinding = submitIdeaActivity.binding;
                if (gameAppBarBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The text goes through StringTrimmer.trim before the empty check, so the check
                // sees the processed text, not the raw input.
                String idea = StringTrimmer.trim(((EditText) gameAppBarBinding.ideaInput).getText().toString()).toString();
                if (idea.length() == 0) {
                    // The duration 0 is Toast.LENGTH_SHORT; nothing is posted when the idea is
                    // empty.
                    Toast.makeText(submitIdeaActivity, submitIdeaActivity.getString(R.string.please_enter_your_idea), 0).show();
                    return;
                }
                IdeaViewModel ideaViewModel = (IdeaViewModel) submitIdeaActivity.viewModel.getValue();
                // The post itself is done by PostIdeaWithRetry inside the lambda given to
                // CoroutineBuildersKt.launch, which captures the view model and the processed
                // idea.
                CoroutineBuildersKt.launch(v0_2.g(ideaViewModel), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new PostIdeaWithRetry(ideaViewModel, idea).execute((kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            case 13: {
                ((DaldeNorMobileFragment) target).submitMobileNumber();
                return;
            }
            case 14: {
                ((app.bidding.ui.BidFragment) target).submitBid();
                return;
            }
            case 15: {
                DaldeNorResetFragment daldeNorResetFragment = (DaldeNorResetFragment) target;
                com.google.firebase.messaging.t_2 binding = daldeNorResetFragment.binding;
                // Both PIN views are read as text and passed through the same trim, so the
                // comparison below works on processed values.
                String mpin = StringTrimmer.trim(String.valueOf(((PinView) binding.o).getText())).toString();
                com.google.firebase.messaging.t_2 binding2 = daldeNorResetFragment.binding;
                String repeatedMpin = StringTrimmer.trim(String.valueOf(((PinView) binding2.n).getText())).toString();

                // Emptiness is checked before matching, so an empty first PIN shows the confirm
                // message even when the second is also empty. With 1234 and 1243 the mismatch
                // message shows, and only equal, non-empty values reach the request.
                if (mpin.length() == 0) {
                    Toast.makeText(daldeNorResetFragment.requireContext(), daldeNorResetFragment.getString(R.string.confirm_mpin), 0).show();
                } else if (!Intrinsics.areEqual(repeatedMpin, mpin)) {
                    Toast.makeText(daldeNorResetFragment.requireContext(), daldeNorResetFragment.getString(R.string.mpin_do_not_match), 0).show();
                } else {
                    // Both values go into the request, although they are equal by this point.
                    SetMpinRequest request = new SetMpinRequest(mpin, repeatedMpin);
                    MpinResetViewModel viewModel = (MpinResetViewModel) daldeNorResetFragment.viewModel.getValue();
                    CoroutineBuildersKt.launch(v0_2.g(viewModel), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> ResetMpinTaskKt.ResetMpinTask(viewModel, request, (kotlin.coroutines.Continuation) continuation), 3);
                }
                return;
            }
            case 16: {
                OddEvenBidFragment oddEvenBidFragment = (OddEvenBidFragment) target;
                FragmentBidBinding fragmentBidBinding = oddEvenBidFragment.binding;
                ShowKeyboardKt.hideKeyboard(fragmentBidBinding.root);
                oddEvenBidFragment.submitBids();
                return;
            }
            case 17: {
                ((DigitJodiBidFragment) target).submitBids();
                return;
            }
            case 18: {
                ((JodiBidFragment) target).submitBid();
                return;
            }
            case 19: {
                ((JodiDigitFragment) target).submitBid();
                return;
            }
            case 20: {
                ((RedBracketFragment) target).submitBids();
                return;
            }
            case 21: {
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) target;
                // A hint is requested only when hints are enabled and input is not locked;
                // otherwise the click does nothing.
                if (phoneNumberFragment.hintEnabled && !phoneNumberFragment.inputLocked) {
                    phoneNumberFragment.requestPhoneHint();
                    return;
                }
                return;
            }
            case 22: {
                ((ChoicePannaSpDpFragment) target).submitBids();
                return;
            }
            case 23: {
                ((BidEntryFragment) target).submitBids();
                return;
            }
            case 24: {
                ((BidFragment2) target).submitBid();
                return;
            }
            case 25: {
                ((PanaBidFragment) target).submitBids();
                return;
            }
            case 26: {
                ((BidFragment3) target).placeBids();
                return;
            }
            case 27: {
                ((BidFragment4) target).submitBid();
                return;
            }
            case 28: {
                ((TwoDigitBidFragment) target).submitBids();
                return;
            }
            default: {
                // Reached by every selector without its own case, including 6 to 10, 12, negatives
                // and 29 upward.
                RegisterDetailsFragment registerDetailsFragment = (RegisterDetailsFragment) target;
                BankDetailBinding bankDetailBinding = registerDetailsFragment.binding;
                // The three text inputs are trimmed, while the choice label below is read as it
                // stands.
                String firstText = StringTrimmer.trim(String.valueOf(((TextInputEditText) bankDetailBinding.firstInput).getText())).toString();
                BankDetailBinding bankDetailBinding2 = registerDetailsFragment.binding;
                String secondText = StringTrimmer.trim(String.valueOf(((TextInputEditText) bankDetailBinding2.secondInput).getText())).toString();
                BankDetailBinding bankDetailBinding3 = registerDetailsFragment.binding;
                String thirdText = StringTrimmer.trim(String.valueOf(((TextInputEditText) bankDetailBinding3.thirdInput).getText())).toString();
                BankDetailBinding bankDetailBinding4 = registerDetailsFragment.binding;
                String choiceText = ((com.google.android.material.textview.MaterialTextView) bankDetailBinding4.choiceText).getText().toString();
                // The argument order puts choiceText before thirdText, so AccountType3 receives
                // the values positionally as first, second, choice, third.
                CoroutineBuildersKt.launch(v0_2.e(registerDetailsFragment), null, null, new AccountType3(registerDetailsFragment, firstText, secondText, choiceText, thirdText, null, 2), 3);
                return;
            }
        }
    }
}
