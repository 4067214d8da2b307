/*
 * Routes clicks from several sign-up, bid, history, bank and fund screens to their validation and
 * submission logic, with one listener class serving all of them. The id given at construction
 * picks the branch in onClick. The target must be the screen object that branch expects, because
 * each branch casts it without checking. Most branches read values from the screen's view binding
 * and check them in a fixed order. The first failing rule shows a warning or error dialog through
 * the screen's dialog helper. On success the branch launches a coroutine in the screen's view
 * model scope or calls the view model directly.
 */
package app.signup;

import actions.ArgsCallback;
import app.addfund.support.AddFundActionCallback;
import app.bank.AddBankAccountCoroutine;
import app.bank.BankDetailViewModel;
import app.bid.ui.BidFragment;
import app.bid.ui.FullSangamFragment;
import app.bid.ui.PlaceBidFragment;
import app.renvaza.RenvaZaSubmitter;
import app.renvaza.RenvaZaViewModel;
import app.callbacks.DialogHelper;
import app.history.filter.FilterSheetFragment;
import bindings.AddFundBinding;
import app.auth.mpin.RegisterMpinViewModel;
import app.auth.mpin.SetMpinRetryCall;
import app.payment.AddFundFlowKt;
import app.payment.PaymentViewModel;
import results.ResultDateListener;
import views.BankDetailBinding;
import app.withdraw.WithdrawNavigationAction;
import app.binding.WithdrawBinding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import bindings.c1_2;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.data.model.login_signup_flow.RenvaZaRequest;
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest;
import com.jalsaren.live.data.model.user_profile.BankDetailRequest;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment;

import java.util.Calendar;
import java.util.regex.Pattern;

import text.StringTrimmer;
import app.text.StringUtilsKt;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;


public final class ClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: ids 0 to 4 and 8 to 12 have their own cases, and every other
	 * value, including 5 to 7, runs the withdraw branch.
	 */
	public final int id;
	/**
	 * The screen the branch acts on; its runtime type must match the class the chosen case casts
	 * to, or onClick throws ClassCastException.
	 */
	public final Object target;

	public ClickListener(int i, Object obj) {
		this.id = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		Object obj = this.target;
		// The id picks which screen's click handling this listener performs.
		switch (this.id) {
			// Ids 0 to 3 hand the click straight to the screen's own submit method, with no checks
			// here.
			case 0:
				((RegisterMobileFragment) obj).submitNumber();
				return;
			case 1:
				((FullSangamFragment) obj).submitBid();
				return;
			case 2:
				((BidFragment) obj).submitBid();
				return;
			case 3:
				((PlaceBidFragment) obj).submitBid();
				return;
			case 4:
				RegisterMpinFragment registerMpinFragment = (RegisterMpinFragment) obj;
				t_2 authBinding = registerMpinFragment.binding;
				// The getClass call makes a null binding fail with NullPointerException before any
				// text is read.
				authBinding.getClass();
				// Both PIN entries are trimmed before comparison, so surrounding spaces never
				// cause a mismatch.
				String obj2 = StringTrimmer.trim(String.valueOf(
						((PinView) authBinding.o).getText())).toString();
				t_2 authBinding2 = registerMpinFragment.binding;
				authBinding2.getClass();
				String obj3 = StringTrimmer.trim(String.valueOf(
						((PinView) authBinding2.n).getText())).toString();
				// Only the first value is tested for emptiness; once it is non-empty, the equality
				// test below also rules out an empty second value. Example: '1234' and '1243'
				// reach the mismatch dialog, while '1234' and '1234' go on to the request.
				if (obj2.length() == 0) {
					DialogHelper dialogManager = registerMpinFragment.getDialogManager();
					String string = registerMpinFragment.getString(R.string.confirm_mpin);
					string.getClass();
					DialogHelper.showWarningDialog$default(dialogManager, null, string, null, 509);
					return;
				} else if (!Intrinsics.areEqual(obj3, obj2)) {
					DialogHelper dialogManager2 = registerMpinFragment.getDialogManager();
					String string2 = registerMpinFragment.getString(R.string.mpin_do_not_match);
					string2.getClass();
					DialogHelper.showWarningDialog$default(dialogManager2, null, string2,
							new w0_2(25, registerMpinFragment), 253);
					return;
				} else {
					// The request carries both trimmed values, which are equal at this point.
					SetMpinRequest setMpinRequest = new SetMpinRequest(obj2, obj3);
					RegisterMpinViewModel registerMpinViewModel =
							registerMpinFragment.getViewModel();
					// The call runs in the view model's scope, so it is cancelled when the view
					// model is cleared, not when the fragment's view goes away.
					CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(registerMpinViewModel),
							null, null, (Function2) (scope, continuation) -> new SetMpinRetryCall(registerMpinViewModel, setMpinRequest).invoke((Continuation) continuation),
							3);
					return;
				}
			case 8:
				AddFundNewActivity addFundNewActivity = (AddFundNewActivity) obj;
				String str = addFundNewActivity.currency;
				AddFundBinding addFundBinding = addFundNewActivity.binding;
				// binding is a late-initialized property; reading it before it is set throws
				// UninitializedPropertyAccessException rather than NullPointerException.
				if (addFundBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((MaterialButton) addFundBinding.submitButton).setEnabled(false);
				AddFundBinding addFundBinding2 = addFundNewActivity.binding;
				if (addFundBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The currency text is removed from the field before trimming and parsing. For
				// example, the currency followed by ' 500' becomes ' 500', then '500', then 500.
				String replace$default = StringUtilsKt.replace$default(
						String.valueOf(((TextInputEditText) addFundBinding2.amountInput).getText()),
						str, "");
				String obj4 = StringTrimmer.trim(replace$default).toString();
				Integer intOrNull = StringUtilsKt.toIntOrNull(obj4);
				// Any text that does not parse as an int, including an empty field, gets the
				// invalid-amount warning.
				if (intOrNull == null || obj4.length() == 0) {
					DialogHelper dialogHelper = addFundNewActivity.getDialogHelper();
					String string3 = addFundNewActivity.getString(R.string.please_enter_a_valid_amount);
					string3.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper, null, string3, null, 509);
				} else if (intOrNull.intValue() < addFundNewActivity.minAmount) {
					DialogHelper dialogHelper2 = addFundNewActivity.getDialogHelper();
					String string4 = addFundNewActivity.getString(R.string.minimum_amount_is, str,
							Integer.valueOf(addFundNewActivity.minAmount));
					string4.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper2, null, string4, null, 509);
				} else if (intOrNull.intValue() > addFundNewActivity.maxAmount) {
					DialogHelper dialogHelper3 = addFundNewActivity.getDialogHelper();
					String string5 = addFundNewActivity.getString(R.string.maximum_amount_is, str,
							Integer.valueOf(addFundNewActivity.maxAmount));
					string5.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper3, null, string5, null, 509);
				} else if (addFundNewActivity.addFundConfirmation) {
					DialogHelper dialogHelper4 = addFundNewActivity.getDialogHelper();
					String string6 = addFundNewActivity.getString(R.string.confirm_add_fund);
					string6.getClass();
					String string7 = addFundNewActivity.getString(R.string.please_confirm_your_add_fund_details, str, String.valueOf(intOrNull.intValue()));
					string7.getClass();
					DialogHelper.showConfirmDialog$default(dialogHelper4, string6, string7,
							new ArgsCallback(9, addFundNewActivity, intOrNull),
							new AddFundActionCallback(addFundNewActivity, 0),
							new AddFundActionCallback(addFundNewActivity, 1), 7932);
					return;
				} else {
					// Without confirmation the add-fund flow starts at once with the parsed
					// amount, and the button is likewise left disabled.
					PaymentViewModel viewModel = addFundNewActivity.getViewModel();
					CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> AddFundFlowKt.addFundFlow(viewModel, intOrNull, (Continuation) continuation), 3);
					return;
				}
				// Only the three warning branches fall through to here, restoring the button so
				// the user can correct the amount.
				AddFundBinding addFundBinding3 = addFundNewActivity.binding;
				if (addFundBinding3 != null) {
					((MaterialButton) addFundBinding3.submitButton).setEnabled(true);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 9:
				BankDetailActivity bankDetailActivity = (BankDetailActivity) obj;
				BankDetailBinding bankDetailBinding = bankDetailActivity.binding;
				if (bankDetailBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Bank and branch names come from text views and the other four values from edit
				// boxes; all six are trimmed.
				String obj5 = StringTrimmer.trim((((MaterialTextView)
						bankDetailBinding.bankName).getText()).toString()).toString();
				BankDetailBinding bankDetailBinding2 = bankDetailActivity.binding;
				if (bankDetailBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj6 = StringTrimmer.trim(
						String.valueOf(((TextInputEditText) bankDetailBinding2.accountNumber).getText
								())).toString();
				BankDetailBinding bankDetailBinding3 = bankDetailActivity.binding;
				if (bankDetailBinding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj7 = StringTrimmer.trim(
						String.valueOf(((TextInputEditText)
								bankDetailBinding3.confirmAccountNumber).getText())).toString();
				BankDetailBinding bankDetailBinding4 = bankDetailActivity.binding;
				if (bankDetailBinding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj8 = StringTrimmer.trim(
						String.valueOf(((TextInputEditText) bankDetailBinding4.ifscCode).getText())).
						toString();
				BankDetailBinding bankDetailBinding5 = bankDetailActivity.binding;
				if (bankDetailBinding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj9 = StringTrimmer.trim(String.valueOf(
						((TextInputEditText) bankDetailBinding5.accountHolderName).getText())).
						toString();
				BankDetailBinding bankDetailBinding6 = bankDetailActivity.binding;
				if (bankDetailBinding6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj10 = StringTrimmer.trim((
						((MaterialTextView) bankDetailBinding6.branchName).getText()).
						toString()).toString();
				// The branch name is the only value not required to be non-blank.
				if (StringTrimmer.isBlank(obj5) || StringTrimmer.isBlank(obj6) || StringTrimmer.isBlank(obj7) || StringTrimmer.isBlank(obj8) || StringTrimmer.isBlank(obj9)) {
					DialogHelper dialogHelper5 = bankDetailActivity.getDialogHelper();
					String string8 = bankDetailActivity.getString(R.string.please_fill_all_fields);
					string8.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper5, null, string8, null, 509);
					return;
				}
				// Digits only, at most 18. The blank check above already rules out zero length, so
				// accepted numbers have 1 to 18 digits. Example: a 20-digit number or '1234-5678'
				// is rejected.
				Pattern compile = Pattern.compile("[0-9]{0,18}");
				compile.getClass();
				if (!compile.matcher(obj6).matches()) {
					DialogHelper dialogHelper6 = bankDetailActivity.getDialogHelper();
					String string9 = bankDetailActivity.getString(R.string.please_enter_valid_account_number);
					string9.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper6, null, string9, null, 509);
					return;
				}
				Pattern compile2 = Pattern.compile("[0-9]{0,18}");
				compile2.getClass();
				if (!compile2.matcher(obj7).matches()) {
					DialogHelper dialogHelper7 = bankDetailActivity.getDialogHelper();
					String string10 = bankDetailActivity.getString(R.string.please_enter_valid_confirm_account_number);
					string10.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper7, null, string10, null, 509);
					return;
				} else if (!obj6.equals(obj7)) {
					DialogHelper dialogHelper8 = bankDetailActivity.getDialogHelper();
					String string11 = bankDetailActivity.getString(R.string.account_numbers_do_not_match);
					string11.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper8, null, string11, null, 509);
					return;
				} else {
					// The IFSC must be exactly eleven characters: four uppercase letters, the
					// digit zero, then six uppercase letters or digits. Example: 'ABCD0123456'
					// passes, while 'abcd0123456' fails because no case conversion is done first.
					Pattern compile3 = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
					compile3.getClass();
					if (compile3.matcher(obj8).matches()) {
						// city and state are late-initialized on the activity; submitting before
						// both are set throws UninitializedPropertyAccessException.
						String city = bankDetailActivity.city;
						if (city == null) {
							Intrinsics.throwUninitializedPropertyAccessException("cITY");
							throw null;
						}
						String state = bankDetailActivity.state;
						if (state == null) {
							Intrinsics.throwUninitializedPropertyAccessException("sTATE");
							throw null;
						}
						// The confirm account number is used only for validation and is not sent;
						// the branch name goes in as read, even if blank.
						BankDetailRequest bankDetailRequest = new BankDetailRequest(obj5, obj10, obj6, obj8, obj9, city, state);
						BankDetailViewModel viewModel2 = bankDetailActivity.getViewModel();
						CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, (Function2) (scope, continuation) -> new AddBankAccountCoroutine(viewModel2, bankDetailRequest).run((Continuation) continuation), 3);
						return;
					}
					DialogHelper dialogHelper9 = bankDetailActivity.getDialogHelper();
					String string12 = bankDetailActivity.getString(R.string.please_enter_a_valid_ifsc_code);
					string12.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper9, null, string12, null, 509);
					return;
				}
			case 10:
				BidHistoryActivity bidHistoryActivity = (BidHistoryActivity) obj;
				int i3 = BidHistoryActivity.FILTER_REQUEST_CODE;
				Log.d("BidHistoryActivity", "Showing filter bottom sheet");
				// providerType must be non-null; the getClass call makes a null value fail with
				// NullPointerException before the sheet is built.
				String str2 = bidHistoryActivity.providerType;
				str2.getClass();
				FilterSheetFragment filterSheetFragment = new FilterSheetFragment();
				// The provider type reaches the sheet through its arguments bundle under the key
				// 'provider_type'.
				Bundle bundle = new Bundle();
				bundle.putString("provider_type", str2);
				filterSheetFragment.setArguments(bundle);
				filterSheetFragment.show(bidHistoryActivity.getSupportFragmentManager(), "FilterBottomSheet");
				return;
			case 11:
				ResultHistoryActivity resultHistoryActivity = (ResultHistoryActivity) obj;
				int i4 = ResultHistoryActivity.DATE_REQUEST_CODE;
				Calendar calendar = Calendar.getInstance();
				// Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
				// on today's date.
				DatePickerDialog datePickerDialog = new DatePickerDialog(resultHistoryActivity, new ResultDateListener(resultHistoryActivity), calendar.get(1), calendar.get(2), calendar.get(5));
				// Capping the maximum at the current time keeps future dates out of the picker.
				datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
				datePickerDialog.show();
				// show does not block, so the list scrolls back to its first row as soon as the
				// dialog opens, not after a date is picked.
				c1_2 resultHistoryBinding = resultHistoryActivity.binding;
				if (resultHistoryBinding != null) {
					((RecyclerView) resultHistoryBinding.o).scrollToPosition(0);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 12:
				RenvaZaActivity renvaZaActivity = (RenvaZaActivity) obj;
				t_2 authBinding3 = renvaZaActivity.binding;
				if (authBinding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The three PIN texts are read without trimming, so the checks below count exact
				// characters and never test whether they are digits.
				String valueOf = String.valueOf(((PinView) authBinding3.o).getText());
				t_2 authBinding4 = renvaZaActivity.binding;
				if (authBinding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String valueOf2 = String.valueOf(((PinView) authBinding4.n).getText());
				t_2 authBinding5 = renvaZaActivity.binding;
				if (authBinding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String valueOf3 = String.valueOf(((PinView) authBinding5.m).getText());
				// Checks run in order: each of the three entries must have exactly four
				// characters, then the second and third must match, then the first and second must
				// differ. Example: '1234', '5678', '5678' is submitted, while '1234', '1234',
				// '1234' is rejected as unchanged.
				if (valueOf.length() != 4) {
					DialogHelper dialogHelper10 = renvaZaActivity.getDialogHelper();
					String string13 = renvaZaActivity.getString(R.string.please_enter_a_valid_4_digit_old_mpin);
					string13.getClass();
					DialogHelper.showErrorDialog$default(dialogHelper10, string13, null, null, 509);
					return;
				} else if (valueOf2.length() != 4) {
					DialogHelper dialogHelper11 = renvaZaActivity.getDialogHelper();
					String string14 = renvaZaActivity.getString(R.string.please_enter_a_valid_4_digit_new_mpin);
					string14.getClass();
					DialogHelper.showErrorDialog$default(dialogHelper11, string14, null, null, 509);
					return;
				} else if (valueOf3.length() != 4) {
					DialogHelper dialogHelper12 = renvaZaActivity.getDialogHelper();
					String string15 = renvaZaActivity.getString(R.string.please_confirm_your_4_digit_new_mpin);
					string15.getClass();
					DialogHelper.showErrorDialog$default(dialogHelper12, string15, null, null, 509);
					return;
				} else if (!valueOf2.equals(valueOf3)) {
					DialogHelper dialogHelper13 = renvaZaActivity.getDialogHelper();
					String string16 = renvaZaActivity.getString(R.string.new_mpin_and_confirm_mpin_do_not_match);
					string16.getClass();
					DialogHelper.showErrorDialog$default(dialogHelper13, string16, null, null, 509);
					t_2 authBinding6 = renvaZaActivity.binding;
					if (authBinding6 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text2 = ((PinView) authBinding6.o).getText();
					if (text2 != null) {
						text2.clear();
					}
					t_2 authBinding7 = renvaZaActivity.binding;
					if (authBinding7 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text3 = ((PinView) authBinding7.n).getText();
					if (text3 != null) {
						text3.clear();
					}
					t_2 authBinding8 = renvaZaActivity.binding;
					if (authBinding8 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text4 = ((PinView) authBinding8.m).getText();
					if (text4 != null) {
						text4.clear();
					}
					t_2 authBinding9 = renvaZaActivity.binding;
					if (authBinding9 != null) {
						((PinView) authBinding9.o).requestFocus();
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else if (valueOf.equals(valueOf2)) {
					// In this branch the entries are cleared and refocused before the error dialog
					// is shown.
					t_2 authBinding10 = renvaZaActivity.binding;
					if (authBinding10 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text5 = ((PinView) authBinding10.o).getText();
					if (text5 != null) {
						text5.clear();
					}
					t_2 authBinding11 = renvaZaActivity.binding;
					if (authBinding11 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text6 = ((PinView) authBinding11.n).getText();
					if (text6 != null) {
						text6.clear();
					}
					t_2 authBinding12 = renvaZaActivity.binding;
					if (authBinding12 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Editable text7 = ((PinView) authBinding12.m).getText();
					if (text7 != null) {
						text7.clear();
					}
					t_2 authBinding13 = renvaZaActivity.binding;
					if (authBinding13 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((PinView) authBinding13.o).requestFocus();
					DialogHelper dialogHelper14 = renvaZaActivity.getDialogHelper();
					String string17 = renvaZaActivity.getString(R.string.old_and_new_mpin_must_be_different);
					string17.getClass();
					DialogHelper.showErrorDialog$default(dialogHelper14, string17, null, null, 509);
					return;
				} else {
					// All three entries go into the request, including the third, which equals the
					// second at this point.
					RenvaZaRequest renvaZaRequest = new RenvaZaRequest(valueOf, valueOf2, valueOf3);
					RenvaZaViewModel renvaZaViewModel = (RenvaZaViewModel) renvaZaActivity.viewModel.getValue();
					CoroutineBuildersKt.launch$default(ViewModelKt.getViewModelScope(renvaZaViewModel), null, null, (Function2) (scope, continuation) -> new RenvaZaSubmitter(renvaZaViewModel, renvaZaRequest).submit((Continuation) continuation), 3);
					return;
				}
			default:
				WithdrawFundActivity withdrawFundActivity = (WithdrawFundActivity) obj;
				String str3 = withdrawFundActivity.currency;
				WithdrawBinding withdrawBinding = withdrawFundActivity.binding;
				if (withdrawBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((MaterialButton) withdrawBinding.submitButton).setEnabled(false);
				WithdrawBinding withdrawBinding2 = withdrawFundActivity.binding;
				if (withdrawBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				String obj11 = StringTrimmer.trim(StringUtilsKt.replace$default(
						String.valueOf(((TextInputEditText) withdrawBinding2.amountInput).getText()),
						str3, "")).toString();
				// An unparsable amount becomes 0 and a missing balance becomes 0.0, so both fall
				// into the checks below instead of throwing.
				Integer intOrNull2 = StringUtilsKt.toIntOrNull(obj11);
				int intValue = intOrNull2 != null ? intOrNull2.intValue() : 0;
				Number number = withdrawFundActivity.getViewModel().balance;
				double doubleValue = number != null ? number.doubleValue() : 0.0d;
				// requestedAmount is stored before any check, so it holds the last entered value
				// even when validation fails.
				withdrawFundActivity.requestedAmount = intValue;
				// A missing bank account is checked before the amount, so no amount warning
				// appears until bank details exist.
				if (!withdrawFundActivity.hasBankAccount) {
					DialogHelper.showErrorDialog$default(withdrawFundActivity.getDialogHelper(), "Please add bank details first.", null, new WithdrawNavigationAction(withdrawFundActivity, 0), 253);
				} else if (intValue <= 0) {
					DialogHelper dialogHelper15 = withdrawFundActivity.getDialogHelper();
					String string18 = withdrawFundActivity.getString(R.string.please_enter_a_valid_amount);
					string18.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper15, null, string18, null, 509);
				} else if (intValue < withdrawFundActivity.minAmount) {
					DialogHelper dialogHelper16 = withdrawFundActivity.getDialogHelper();
					String string19 = withdrawFundActivity.getString(R.string.minimum_amount_is, str3, Integer.valueOf(withdrawFundActivity.minAmount));
					string19.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper16, null, string19, null, 509);
				} else if (intValue > withdrawFundActivity.maxAmount) {
					DialogHelper dialogHelper17 = withdrawFundActivity.getDialogHelper();
					String string20 = withdrawFundActivity.getString(R.string.maximum_amount_is, str3, Integer.valueOf(withdrawFundActivity.maxAmount));
					string20.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper17, null, string20, null, 509);
				} else if (intValue > doubleValue) {
					DialogHelper dialogHelper18 = withdrawFundActivity.getDialogHelper();
					String string21 = withdrawFundActivity.getString(R.string.you_don_t_have_enough_balance_available, str3, String.valueOf(doubleValue));
					string21.getClass();
					DialogHelper.showWarningDialog$default(dialogHelper18, null, string21, null, 509);
				} else {
					// The view model receives the stored requestedAmount, which equals the
					// validated value here, and the button stays disabled.
					PaymentViewModel viewModel3 = withdrawFundActivity.getViewModel();
					int i5 = withdrawFundActivity.requestedAmount;
					viewModel3.withdrawFund(i5);
					return;
				}
				// Reached only after one of the dialogs above.
				WithdrawBinding withdrawBinding3 = withdrawFundActivity.binding;
				if (withdrawBinding3 != null) {
					((MaterialButton) withdrawBinding3.submitButton).setEnabled(true);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
		}
	}
}
