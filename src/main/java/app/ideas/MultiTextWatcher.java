/*
 * One TextWatcher class serves many screens: the integer kind fixed at construction selects a
 * branch in each callback, and that branch casts target to the screen type it expects and reads or
 * writes that screen's public fields and binding views directly. The branches cover several jobs:
 * moving focus between PIN fields, submitting a four-character code, checking bid points against a
 * market's minimum and maximum before placing bids, keeping a prefix on amount fields, checking
 * IFSC codes before a lookup, counting characters, and showing or hiding a send button. Most kinds
 * act in only one callback. Kind 13 and the withdraw kinds act in two: afterTextChanged rewrites
 * the text and onTextChanged enables buttons. Any kind outside 0–16 falls to the default branches,
 * which treat target as a WithdrawFundActivity.
 */
package app.ideas;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity;
import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;


import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import mh.b0_2;

import app.mpin.flow.OddEvenBidFragment;
import app.bid3.DoublePanaBidFragment;
import app.bid3.SinglePanaBidFragment;

import app.bank.IfscLookup;
import app.bank.BankDetailViewModel;

import chat.recording.RecordingViewController;


/**
 * Shared TextWatcher; {@code kind} selects which screen's text handling runs and
 * {@code target} is the fragment, activity or controller it acts on.
 */
public final class MultiTextWatcher implements TextWatcher {
    /**
     * Branch selector; it must match target's runtime type, or the first callback that casts
     * target throws ClassCastException. In afterTextChanged, values 0–16 have their own cases and
     * every other value takes the withdraw branch. In onTextChanged, kind 2 also has no case and
     * takes that branch.
     */
    public final int kind;
    /**
     * The screen the branch acts on. The watcher reads and writes its fields (binding, market
     * data, bid lists, prefix, isPrefixing) in place, so state is shared with that screen and is
     * not copied.
     */
    public final Object target;

    /**
     * Nothing is checked here; a kind/target mismatch only shows up once text changes and a branch
     * casts target.
     */
    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void skipEditableA(Editable editable) {
    }

    private void skipEditableB(Editable editable) {
    }

    private void skipEditableC(Editable editable) {
    }

    private void skipEditableD(Editable editable) {
    }

    private void skipChangeA(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeB(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeC(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeD(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeE(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeF(int start, int before, int count, CharSequence text) {
    }

    private void skipChangeG(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateH(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateI(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateJ(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateK(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateL(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateM(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateN(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateO(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateP(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateQ(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateR(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateS(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateT(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateU(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateV(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateW(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateX(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateY(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateZ(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateAA(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateAB(int start, int before, int count, CharSequence text) {
    }

    private void skipUpdateAC(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Kinds 0, 1 and 2 do nothing after a change; their work happens in onTextChanged.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;

            case 3:
                // Focus moves only when the text is exactly four characters long. Shorter or
                // cleared text, or a null editable, leaves focus where it is.
                if (editable != null && editable.length() == 4) {
                    // The cast sits inside the length check, so a mismatched target is only
                    // noticed once four characters are present.
                    DaldeNorResetFragment fragment = (DaldeNorResetFragment) target;
                    ((PinView) fragment.binding.n).requestFocus();
                }
                break;

            // Delegates on every change, deletions included; the fragment decides what its submit
            // control shows.
            case 4:
                ((OddEvenBidFragment) target).updateSubmitState();
                return;

            case 5: {
                // String.valueOf on a null editable yields "null". That text is not blank and
                // fails toIntOrNull, so a null editable shows the invalid-number message.
                String valueOf4 = String.valueOf(editable);
                dratato.BidFragment fragment = (dratato.BidFragment) target;
                TextInputLayout floatingPoints = fragment.binding.floatingPoints;
                // The error is cleared before validating, so a corrected value never keeps the
                // previous message. When StringsKt.isBlank holds, nothing further runs and the field stays
                // without an error.
                floatingPoints.setError(null);
                floatingPoints.setErrorEnabled(false);
                if (!StringsKt.isBlank(valueOf4)) {
                    // A null result from StringsKt.toIntOrNull shows the invalid-number message and skips placing
                    // bids.
                    Integer points = StringsKt.toIntOrNull(valueOf4);
                    if (points == null) {
                        floatingPoints.setError(fragment.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        // A missing minimum is reported before a missing maximum, so when both are
                        // absent only the minimum message appears.
                        if (fragment.marketData == null || fragment.marketData.getMinBidAmount() == null) {
                            floatingPoints.setError(fragment.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else if (fragment.marketData == null || fragment.marketData.getMaxBidAmount() == null) {
                            floatingPoints.setError(fragment.getString(R.string.maximum_bid_amount_is_not_defined));
                        } else if (points < fragment.marketData.getMinBidAmount()) {
                            floatingPoints.setError(fragment.getString(R.string.points_must_be_greater_than_or_equal_to,
                                    fragment.marketData.getMinBidAmount()));
                        } else if (points > fragment.marketData.getMaxBidAmount()) {
                            floatingPoints.setError(fragment.getString(R.string.points_must_be_smaller_than_or_equal_to,
                                    fragment.marketData.getMaxBidAmount()));
                        } else {
                            floatingPoints.setError(null);
                            floatingPoints.setErrorEnabled(false);
                        }
                        // Bids go out only when the field has no error and there is at least one
                        // bid. Because this runs on every edit, each keystroke that leaves a valid
                        // value calls sendBids again. With a minimum of 10, typing 1, 0, 0 gives
                        // an error at "1" and then calls sendBids at "10" and again at "100".
                        if (floatingPoints.getError() == null && !fragment.bids.isEmpty()) {
                            fragment.sendBids();
                        }
                    }
                }
                return;
            }

            // Delegates every change to the fragment, which recomputes its own submit button
            // state.
            case 6:
                ((app.bid2.BidFragment) target).updateSubmitButton();
                return;

            // Same blank, number and range checks as kind 5, but read from DoublePanaBidFragment's
            // market, and a valid value with pending bids calls placeBids.
            case 7: {
                String valueOf5 = String.valueOf(editable);
                DoublePanaBidFragment fragment2 = (DoublePanaBidFragment) target;
                TextInputLayout floatingPoints2 = fragment2.binding.floatingPoints;
                floatingPoints2.setError(null);
                floatingPoints2.setErrorEnabled(false);
                if (!StringsKt.isBlank(valueOf5)) {
                    Integer points2 = StringsKt.toIntOrNull(valueOf5);
                    if (points2 == null) {
                        floatingPoints2.setError(fragment2.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        if (fragment2.market == null || fragment2.market.getMinBidAmount() == null) {
                            floatingPoints2.setError(fragment2.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else if (fragment2.market == null || fragment2.market.getMaxBidAmount() == null) {
                            floatingPoints2.setError(fragment2.getString(R.string.maximum_bid_amount_is_not_defined));
                        } else if (points2 < fragment2.market.getMinBidAmount()) {
                            floatingPoints2.setError(fragment2.getString(R.string.points_must_be_greater_than_or_equal_to,
                                    fragment2.market.getMinBidAmount()));
                        } else if (points2 > fragment2.market.getMaxBidAmount()) {
                            floatingPoints2.setError(fragment2.getString(R.string.points_must_be_smaller_than_or_equal_to,
                                    fragment2.market.getMaxBidAmount()));
                        } else {
                            floatingPoints2.setError(null);
                            floatingPoints2.setErrorEnabled(false);
                        }
                        if (floatingPoints2.getError() == null && !fragment2.bids.isEmpty()) {
                            fragment2.placeBids();
                        }
                    }
                }
                return;
            }

            // Same checks again for SinglePanaBidFragment; its market supplies the bounds and its
            // bids list gates placeBids.
            case 8: {
                String valueOf6 = String.valueOf(editable);
                SinglePanaBidFragment fragment3 = (SinglePanaBidFragment) target;
                TextInputLayout floatingPoints3 = fragment3.binding.floatingPoints;
                floatingPoints3.setError(null);
                floatingPoints3.setErrorEnabled(false);
                if (!StringsKt.isBlank(valueOf6)) {
                    Integer points3 = StringsKt.toIntOrNull(valueOf6);
                    if (points3 == null) {
                        floatingPoints3.setError(fragment3.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        if (fragment3.market == null || fragment3.market.getMinBidAmount() == null) {
                            floatingPoints3.setError(fragment3.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else if (fragment3.market == null || fragment3.market.getMaxBidAmount() == null) {
                            floatingPoints3.setError(fragment3.getString(R.string.maximum_bid_amount_is_not_defined));
                        } else if (points3 < fragment3.market.getMinBidAmount()) {
                            floatingPoints3.setError(fragment3.getString(R.string.points_must_be_greater_than_or_equal_to,
                                    fragment3.market.getMinBidAmount()));
                        } else if (points3 > fragment3.market.getMaxBidAmount()) {
                            floatingPoints3.setError(fragment3.getString(R.string.points_must_be_smaller_than_or_equal_to,
                                    fragment3.market.getMaxBidAmount()));
                        } else {
                            floatingPoints3.setError(null);
                            floatingPoints3.setErrorEnabled(false);
                        }
                        if (floatingPoints3.getError() == null && !fragment3.bids.isEmpty()) {
                            fragment3.placeBids();
                        }
                    }
                }
                return;
            }

            // Same checks for this BidFragment, except that the bidItems list, not a bids list,
            // decides whether placeBids runs.
            case 9: {
                String valueOf7 = String.valueOf(editable);
                app.bid3.BidFragment fragment4 = (app.bid3.BidFragment) target;
                TextInputLayout floatingPoints4 = fragment4.binding.floatingPoints;
                floatingPoints4.setError(null);
                floatingPoints4.setErrorEnabled(false);
                if (!StringsKt.isBlank(valueOf7)) {
                    Integer points4 = StringsKt.toIntOrNull(valueOf7);
                    if (points4 == null) {
                        floatingPoints4.setError(fragment4.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        if (fragment4.market == null || fragment4.market.getMinBidAmount() == null) {
                            floatingPoints4.setError(fragment4.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else if (fragment4.market == null || fragment4.market.getMaxBidAmount() == null) {
                            floatingPoints4.setError(fragment4.getString(R.string.maximum_bid_amount_is_not_defined));
                        } else if (points4 < fragment4.market.getMinBidAmount()) {
                            floatingPoints4.setError(fragment4.getString(R.string.points_must_be_greater_than_or_equal_to,
                                    fragment4.market.getMinBidAmount()));
                        } else if (points4 > fragment4.market.getMaxBidAmount()) {
                            floatingPoints4.setError(fragment4.getString(R.string.points_must_be_smaller_than_or_equal_to,
                                    fragment4.market.getMaxBidAmount()));
                        } else {
                            floatingPoints4.setError(null);
                            floatingPoints4.setErrorEnabled(false);
                        }
                        if (floatingPoints4.getError() == null && !fragment4.bidItems.isEmpty()) {
                            fragment4.placeBids();
                        }
                    }
                }
                return;
            }

            case 10:
                // Same four-character focus rule as kind 3, applied to RegisterMpinFragment; the
                // cast happens only when the length matches.
                if (editable != null && editable.length() == 4) {
                    RegisterMpinFragment fragment5 = (RegisterMpinFragment) target;
                    ((PinView) fragment5.binding.n).requestFocus();
                }
                return;

            // Kind 11 (an idle timer's restart, which no screen creates) is left out.
            case 11:
                return;

            // Kind 12 acts only in onTextChanged, where a four-character code triggers
            // verification.
            case 12:
                return;

            case 13: {
                // Keeps the prefix in front of the typed amount; isPrefixing stops setText from re-entering here.
                AddFundNewActivity addFundNewActivity = (AddFundNewActivity) target;
                String prefix = addFundNewActivity.prefix;
                if (!addFundNewActivity.isPrefixing) {
                    addFundNewActivity.isPrefixing = true;
                    String valueOf8 = String.valueOf(editable);
                    // The remainder has every occurrence of the prefix removed, not just a leading
                    // one, and is then trimmed. With prefix "$", typing "50" into an empty field
                    // fails startsWith, so the text becomes "$50" with the cursor at 3. Deleting
                    // back to "$" equals the prefix, so the remainder is empty and the field is
                    // cleared.
                    String obj = StringsKt.trim(StringsKt.replace(valueOf8, prefix, "", false)).toString();
                    // The text is rewritten only when StringsKt.startsWith fails or the text equals the prefix
                    // alone. Otherwise the edit stands as typed.
                    if (!StringsKt.startsWith(valueOf8, prefix, false) || valueOf8.equals(prefix)) {
                        // An empty remainder gives empty text, not the prefix alone, so the user
                        // can clear the field fully.
                        String formatted = "";
                        if (obj.length() != 0) {
                            formatted = prefix + obj;
                        }
                        ((TextInputEditText) addFundNewActivity.binding.etAmount).setText(formatted);
                        ((TextInputEditText) addFundNewActivity.binding.etAmount).setSelection(formatted.length());
                    }
                    // setText calls the watchers again before it returns. The flag is still true
                    // during that nested call, so the nested call does nothing, and it is reset
                    // only once the rewrite and cursor move are done.
                    addFundNewActivity.isPrefixing = false;
                }
                return;
            }

            case 14: {
                // The input is trimmed and uppercased before matching, so " abcd0123456 " is
                // checked as "ABCD0123456". Locale.ROOT keeps the case mapping the same on every
                // device locale.
                String upperCase = StringsKt.trim(String.valueOf(editable)).toString().toUpperCase(Locale.ROOT);
                BankDetailActivity bankDetailActivity = (BankDetailActivity) target;
                // IFSC format: four letters, a zero, then six letters or digits.
                Pattern compile = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
                // A match starts the lookup and does not enable submit here. A mismatch disables
                // submit and both clears and hides the bank and branch texts (8 is View.GONE), so
                // stale lookup results never stay beside an invalid code.
                if (compile.matcher(upperCase).matches()) {
                    BankDetailViewModel viewModel = bankDetailActivity.getViewModel();
                    // The lookup is built from the view model and the uppercased code. It is
                    // handed to b0_2.n with the view model's scope; the lambda ignores its scope
                    // argument and runs the lookup with the continuation it receives. Each edit
                    // that leaves a matching code starts a new lookup.
                    b0_2.n(ViewModelKt.getViewModelScope(viewModel), null, null,
                            (kotlin.jvm.functions.Function2) (scope, continuation) -> new IfscLookup(viewModel, upperCase).run((kotlin.coroutines.Continuation) continuation), 3);
                } else {
                    ((MaterialButton) bankDetailActivity.binding.btnSubmit).setEnabled(false);
                    ((MaterialTextView) bankDetailActivity.binding.tvBankName).setText("");
                    ((MaterialTextView) bankDetailActivity.binding.tvBranchName).setText("");
                    ((MaterialTextView) bankDetailActivity.binding.tvBankName).setVisibility(8);
                    ((MaterialTextView) bankDetailActivity.binding.tvBranchName).setVisibility(8);
                }
                return;
            }

            // Whitespace-only text counts as empty after trim, so it hides the send control. The
            // editable is used without a null check.
            case 15:
                ((RecordingViewController) target).setSendVisible(editable.toString().trim().length() > 0);
                return;

            case 16: {
                // Runs on an edit to any of the three PIN views and recomputes the button from all
                // of them, so deleting a character anywhere disables it again.
                RenvaZaActivity activity = (RenvaZaActivity) target;
                String valueOf = String.valueOf(((PinView) activity.binding.o).getText());
                String valueOf2 = String.valueOf(((PinView) activity.binding.n).getText());
                String valueOf3 = String.valueOf(((PinView) activity.binding.m).getText());
                ((MaterialButton) activity.binding.p)
                        .setEnabled(valueOf.length() == 4 && valueOf2.length() == 4 && valueOf3.length() == 4);
                // Move focus to the next PIN field once the current one is full.
                if (editable == ((PinView) activity.binding.o).getText() && editable != null && editable.length() == 4) {
                    ((PinView) activity.binding.n).requestFocus();
                } else if (editable == ((PinView) activity.binding.n).getText() && editable != null
                        && editable.length() == 4) {
                    ((PinView) activity.binding.m).requestFocus();
                }
                return;
            }

            default: {
                // Same prefix-keeping logic as kind 13, for WithdrawFundActivity's amount field
                // and its own isPrefixing flag. Any kind outside 0–16, such as 17, lands here.
                WithdrawFundActivity withdrawFundActivity = (WithdrawFundActivity) target;
                String prefix = withdrawFundActivity.prefix;
                if (!withdrawFundActivity.isPrefixing) {
                    withdrawFundActivity.isPrefixing = true;
                    String valueOf9 = String.valueOf(editable);
                    String obj3 = StringsKt.trim(StringsKt.replace(valueOf9, prefix, "", false)).toString();
                    if (!StringsKt.startsWith(valueOf9, prefix, false) || valueOf9.equals(prefix)) {
                        String formatted = "";
                        if (obj3.length() != 0) {
                            formatted = prefix + obj3;
                        }
                        ((TextInputEditText) withdrawFundActivity.binding.etAmount).setText(formatted);
                        ((TextInputEditText) withdrawFundActivity.binding.etAmount).setSelection(formatted.length());
                    }
                    withdrawFundActivity.isPrefixing = false;
                }
                return;
            }
        }
    }

    /**
     * Every branch returns without touching target, so no kind reads the text before it changes.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 11 (an idle timer's cancel, which no screen creates) reacted before a change;
        // it is left out.
        switch (kind) {
            case 11:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kinds 0, 1, 2, 12, 13 and those outside 3–16 act here; each reads the new text as
        // it stands at this moment.
        switch (kind) {
            case 0: {
                SubmitIdeaActivity submitIdeaActivity = (SubmitIdeaActivity) target;
                // A null sequence counts as zero. For example, 37 characters show "37/500" and
                // enable submit; the 500 is only displayed and no length limit is applied here.
                int length = charSequence != null ? charSequence.length() : 0;
                ((MaterialTextView) submitIdeaActivity.binding.tvCounter).setText(length + "/500");
                ((MaterialButton) submitIdeaActivity.binding.btnSubmit).setEnabled(length > 0);
                return;
            }

            case 1: {
                MpinLoginFragment mpinLoginFragment = (MpinLoginFragment) target;
                // Exactly four characters enable the button and submit at once, so every change
                // that leaves four characters submits again. Any other length disables the button.
                if (charSequence != null && charSequence.length() != 0 && charSequence.length() == 4) {
                    ((MaterialButton) mpinLoginFragment.binding.p).setEnabled(true);
                    mpinLoginFragment.submitMpin();
                } else {
                    ((MaterialButton) mpinLoginFragment.binding.p).setEnabled(false);
                }
                return;
            }

            // These kinds act only in afterTextChanged, or not at all.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;

            case 12:
                // Verification runs at exactly four characters; the fragment is cast only then,
                // and no button state is changed here.
                if (charSequence != null && charSequence.length() != 0 && charSequence.length() == 4) {
                    RegisterOtpFragment registerOtpFragment2 = (RegisterOtpFragment) target;
                    registerOtpFragment2.verifyOtp();
                }
                break;

            case 13: {
                AddFundNewActivity addFundNewActivity = (AddFundNewActivity) target;
                String obj = "";
                if (charSequence != null) {
                    // onTextChanged runs before afterTextChanged, so this first sees the raw typed
                    // text. The prefix rewrite's setText calls onTextChanged again, so the buttons
                    // end up matching the final text. For example, with prefix "$", "$ " leaves an
                    // empty remainder, so add-fund is disabled and the quick amounts are shown (0
                    // is View.VISIBLE); "$25" enables the button and hides the list.
                    obj = StringsKt.trim(StringsKt.replace(charSequence.toString(), addFundNewActivity.prefix, "", false)).toString();
                }
                ((MaterialButton) addFundNewActivity.binding.btnAddFund).setEnabled(obj.length() > 0);
                ((RecyclerView) addFundNewActivity.binding.rvQuickAmounts).setVisibility(obj.length() != 0 ? 8 : 0);
                return;
            }

            case 14:
            case 15:
            case 16:
                return;

            default: {
                WithdrawFundActivity withdrawFundActivity = (WithdrawFundActivity) target;
                // A null sequence is treated as empty before the prefix is stripped, which leaves
                // the withdraw button disabled. Kind 2 has no case here, so it lands in this
                // branch too, as do kinds outside 0–16.
                String obj2 = charSequence != null ? charSequence.toString() : null;
                String obj3 = StringsKt.trim(StringsKt.replace(obj2 == null ? "" : obj2, withdrawFundActivity.prefix, "", false)).toString();
                ((MaterialButton) withdrawFundActivity.binding.btnWithdraw).setEnabled(obj3.length() > 0);
                return;
            }
        }
    }
}
