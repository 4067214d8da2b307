/*
 * Two-argument callback shared by unrelated screens, where kind picks the behaviour and target
 * holds its context. Kind 0 forwards feedback to ChatFragment. Kinds 1 and 2 search text from a
 * start index for any of the target's characters or strings. Kind 3 asks a
 * RegisterMobileFragment's view model to send an OTP. Any other kind rebuilds a
 * ChartScreenActivity's time header table or selection, then queues a list refresh. Each branch
 * casts target without checking, so its runtime type must match the kind.
 */
package com.dorbetra.ramachat.ui;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.charts.ChartRefreshRunnable;
import app.charts.DateStringComparator;

import com.cworld.live.R;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment;

import ob.AddFundBinding;

import f2.b0_2;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.signup.OpenViewModel;

public final class ChatFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    public ChatFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChatFragment.onFeedbackSubmitted((ChatFragment) this.target, (Integer) obj, (String) obj2);
            case 1:
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) obj;
                int charStart = ((Integer) obj2).intValue();
                // getClass() serves only as a null check here, throwing NullPointerException
                // before the search if the text is null.
                charSequence.getClass();
                // The search is case-sensitive. For chars {',', ';'} and text "a,b" from 0,
                // indexOfAny gives 1 and the result is built from 1 and 1. A negative index means
                // no match and is returned as null.
                int charIndex = StringsKt.indexOfAny(charSequence, chars, charStart, false);
                if (charIndex < 0) {
                    return null;
                }
                return new lg.h(Integer.valueOf(charIndex), 1);
            case 2:
                List list = (List) this.target;
                CharSequence text = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                text.getClass();
                lg.h match;
                // Exactly one search string takes the plain indexOf path. Any other list size,
                // including an empty list, goes through the position-by-position scan below, and
                // an empty list finds nothing.
                if (list.size() == 1) {
                    int size = list.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        b0_2.k("List has more than one element.");
                        return null;
                    }
                    String single = (String) list.get(0);
                    int index = StringsKt.indexOf(text, single, startIndex, false);
                    if (index >= 0) {
                        match = new lg.h(Integer.valueOf(index), single);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0. A start beyond text.length() leaves the
                    // range empty and gives no match.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    // The range includes text.length() itself, and an IntRange always has step 1,
                    // so positions are tried left to right.
                    kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(startIndex, text.length());
                    int step = range.getStep();
                    int last = range.getLast();
                    // A String text uses String.regionMatches directly and other CharSequences use
                    // the Kotlin helper, but both branches run the same scan.
                    if (text instanceof String) {
                        if (!((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex))) {
                            match = null;
                        } else {
                            while (true) {
                                String found = null;
                                // At each position the list is tried in order and the first
                                // candidate that matches wins, not the longest: with ["a", "ab"]
                                // at a position holding "ab", "a" is chosen.
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new lg.h(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    match = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        if (!((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex))) {
                            match = null;
                        } else {
                            while (true) {
                                String found = null;
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (StringsKt.regionMatches(candidate, 0, text, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new lg.h(Integer.valueOf(startIndex), found);
                                    break;
                                }
                                if (startIndex == last) {
                                    match = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                if (match == null) {
                    return null;
                }
                // The returned value is built from match.l and the length of the matched string in
                // match.m. For ["ab", "b"] over "xab" from 0, nothing matches at 0, "ab" matches
                // at 1, and the length used is 2.
                return new lg.h(match.l, Integer.valueOf(((String) match.m).length()));
            case 3:
                RegisterMobileFragment registerMobileFragment = (RegisterMobileFragment) this.target;
                String mobile = (String) obj;
                String countryCode = (String) obj2;
                OpenViewModel mobileViewModel = registerMobileFragment.getMobileViewModel();
                Context requireContext = registerMobileFragment.requireContext();
                // requireContext throws if the fragment is not attached, so this branch must run
                // while the fragment is attached.
                requireContext.getClass();
                mobileViewModel.sendOtp(requireContext, mobile, countryCode, false);
                return Unit.INSTANCE;
            default:
                ChartScreenActivity chartScreenActivity = (ChartScreenActivity) this.target;
                List times = (List) obj;
                Set set = (Set) obj2;
                int stable = ChartScreenActivity.stable;
                // Both arguments are null-checked up front, so a null list or set fails even in
                // the branch that does not use it.
                times.getClass();
                set.getClass();
                if (chartScreenActivity.showTimeHeaders) {
                    // The comparator gets a 12-hour "hh:mm a" format fixed to Locale.ENGLISH
                    // rather than the device locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    List sorted = CollectionsKt.sortedWith(times, new DateStringComparator(simpleDateFormat));
                    // binding is a late-initialised property. Reaching any of these checks before
                    // it is set throws UninitializedPropertyAccessException, and the following
                    // throw null is never reached.
                    AddFundBinding binding = chartScreenActivity.binding;
                    // The table is cleared first and rebuilt as a single row with one inflated
                    // cell per sorted time, so repeated calls do not stack rows.
                    if (binding != null) {
                        ((TableLayout) binding.tableView).removeAllViews();
                        TableRow tableRow = new TableRow(chartScreenActivity);
                        tableRow.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
                        Iterator iterator = sorted.iterator();
                        while (iterator.hasNext()) {
                            View cell = chartScreenActivity.getLayoutInflater().inflate(R.layout.item_time_header_cell, tableRow, false);
                            cell.getClass();
                            TextView textView = (TextView) cell;
                            String trimmed = StringsKt.trim((String) iterator.next()).toString();
                            // Each run of whitespace becomes a line break, so a label such as
                            // "10:30 AM" shows as "10:30" above "AM".
                            Pattern pattern = Pattern.compile("\\s+");
                            pattern.getClass();
                            trimmed.getClass();
                            String label = pattern.matcher(trimmed).replaceAll("\n");
                            label.getClass();
                            textView.setText(label);
                            tableRow.addView(textView);
                        }
                        AddFundBinding binding2 = chartScreenActivity.binding;
                        if (binding2 != null) {
                            ((TableLayout) binding2.tableView).addView(tableRow);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // When headers are hidden, only the selection is updated from the set and the
                    // table is left as it is.
                    chartScreenActivity.updateSelection(set);
                }
                // In both branches a ChartRefreshRunnable of kind 1 is queued on the list view, so
                // it runs later on the UI thread rather than inside this call.
                AddFundBinding binding3 = chartScreenActivity.binding;
                if (binding3 != null) {
                    ((RecyclerView) binding3.listView).post(new ChartRefreshRunnable(chartScreenActivity, 1));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
