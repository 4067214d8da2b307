/*
 * A single class serves several unrelated callbacks, and most of its methods cast the untyped
 * target to the type they need. a() joins ids into a StringBuilder. b() and k() serve a menu
 * presenter callback on k0_2. c() and d() build a SparseBooleanArray. f() and e() check text
 * direction through an e_2. g() listens for window insets for a BottomSheetBehavior. i, j, l, m, n
 * and o write characters into a b7.i_2. The flag changes meaning with each use: first-item marker,
 * reentrancy guard, built marker, fallback direction, or insets toggle. A method that casts target
 * to a type the instance wasn't built with throws ClassCastException.
 */
package app.di;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import app.json.p_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f2.b0_2;

import fa.d0_2;
import fa.e0_2;

import g.k0_2;

import k.m_2;
import k.w_2;
import k.x_2;

import kb.j_2;

import l.k_2;

import o0.e_2;

import app.view2.p1_2;
import app.view2.s1_2;

import w1.n_2;

public class JsonValueWriter implements x_2, j_2, d0_2 {

    public Object target;
    public boolean flag;

    /**
     * Starts a new SparseBooleanArray for c() and d(), with flag false, meaning it hasn't been
     * built yet.
     */
    public JsonValueWriter() {
        this.target = new SparseBooleanArray();
    }

    /**
     * Sets flag to true, which a() reads as "nothing appended yet", so the first id gets no
     * leading separator.
     */
    public JsonValueWriter(Object target) {
        this.flag = true;
        this.target = target;
    }

    public JsonValueWriter(Object target, boolean ignored) {
        this.target = target;
    }

    public JsonValueWriter(Object target, boolean flag, boolean ignored) {
        this.target = target;
        this.flag = flag;
    }

    /**
     * Used by f(): flag becomes the answer when no strong character settles the direction.
     */
    public JsonValueWriter(e_2 heuristic, boolean flag) {
        this((Object) heuristic, false);
        this.flag = flag;
    }

    public JsonValueWriter(int ignored) {
    }

    /**
     * Example: built with JsonValueWriter(builder), calls a(menu, 3) and then a(menu, 7) leave "3,
     * 7". Built with flag false, the first call already writes ", " before its id.
     */
    @Override
    public void a(kb.i_2 menu, int optionId) {
        StringBuilder builder = (StringBuilder) target;
        if (flag) {
            flag = false;
        } else {
            builder.append(", ");
        }
        builder.append(optionId);
    }

    @Override
    public void b(m_2 menu, boolean allMenusAreClosing) {
        // flag works as a reentrancy guard. A nested call during closing returns at once, and flag
        // is cleared only after onPanelClosed returns.
        k0_2 callback = (k0_2) target;
        if (flag) {
            return;
        }
        flag = true;
        ActionMenuView actionMenuView = callback.a.a.l_3;
        if (actionMenuView != null) {
            k_2 actionMenuPresenter = actionMenuView.E;
            if (actionMenuPresenter != null) {
                actionMenuPresenter.e();
                w_2 overflowPopup = actionMenuPresenter.F;
                // The overflow popup is dismissed only when it exists and its b() returns true.
                if (overflowPopup != null && overflowPopup.b()) {
                    overflowPopup.i.dismiss();
                }
            }
        }
        callback.b.onPanelClosed(108, menu);
        flag = false;
    }

    /**
     * r0.f_2.r receives !flag, which turns false once d() has run.
     */
    public void c(int i) {
        r0.f_2.r(!flag);
        ((SparseBooleanArray) target).append(i, true);
    }

    /**
     * Marks the builder as done and wraps the same SparseBooleanArray object in an n_2. Any later
     * c() or d() call passes false to r0.f_2.r.
     */
    public n_2 d() {
        r0.f_2.r(!flag);
        flag = true;
        return new n_2((SparseBooleanArray) target);
    }

    public boolean e() {
        return flag;
    }

    /**
     * The int argument is used as a count: the method scans that many leading characters of start.
     * It returns true for right-to-left and false for left-to-right. Null text, a negative count
     * or a count beyond the length calls b0_2.d() and returns false. With a null e_2 target, or
     * when no scanned character is strong, the result is flag through e().
     */
    public boolean f(int textDirectionHeuristic, CharSequence start) {
        if (start == null || textDirectionHeuristic < 0 || start.length() - textDirectionHeuristic < 0) {
            b0_2.d();
            return false;
        }
        e_2 heuristic = (e_2) target;
        if (heuristic == null) {
            return e();
        }
        heuristic.getClass();
        int i = 2;
        // The loop stops at the first character whose directionality sets i to 0 or 1. The codes
        // are Character's: 0 is left-to-right, 1 and 2 are right-to-left, 14 and 15 are
        // left-to-right embedding and override, and 16 and 17 are the right-to-left ones. Example:
        // for "12ab" with a count of 4, the digits leave i at 2 and 'a' sets it to 1, so the
        // result is false.
        for (int j = 0; j < textDirectionHeuristic && i == 2; j++) {
            byte dir = Character.getDirectionality(start.charAt(j));
            JsonValueWriter firstStrong = o0.f_2.a;
            if (dir == 0) {
                i = 1;
            } else if (dir == 1 || dir == 2) {
                i = 0;
            } else if (dir == 14 || dir == 15) {
                i = 1;
            } else if (dir == 16 || dir == 17) {
                i = 0;
            } else {
                i = 2;
            }
        }
        if (i == 0) {
            return true;
        } else if (i == 1) {
            return false;
        } else {
            return e();
        }
    }

    @Override
    public s1_2 g(View v, s1_2 insets, e0_2 initialPadding) {
        p1_2 insetsCompat = insets.a;
        h0.c_2 systemInsets = insetsCompat.f(519);
        h0.c_2 imeInsets = insetsCompat.f(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) target;
        // The margin updates below show that fields a, b and c of systemInsets serve as left, top
        // and right. H keeps the top value.
        behavior.H = systemInsets.b;

        int l = v.getLayoutDirection();
        boolean paddingRtl = l == 1;
        int paddingStart;
        int paddingEnd;
        int paddingBottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        if (behavior.z) {
            behavior.G = insets.a();
            paddingBottom = initialPadding.d + behavior.G;
        }
        if (behavior.A) {
            // In right-to-left layout the left padding starts from initialPadding.c instead of
            // initialPadding.a, and the right side below swaps in the same way.
            if (paddingRtl) {
                paddingEnd = initialPadding.c;
            } else {
                paddingEnd = initialPadding.a;
            }
            paddingLeft = paddingEnd + systemInsets.a;
        }
        if (behavior.B) {
            if (paddingRtl) {
                paddingStart = initialPadding.a;
            } else {
                paddingStart = initialPadding.c;
            }
            paddingRight = paddingStart + systemInsets.c;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean marginsChanged = false;
        if (behavior.D && layoutParams.leftMargin != systemInsets.a) {
            layoutParams.leftMargin = systemInsets.a;
            marginsChanged = true;
        }
        if (behavior.E && layoutParams.rightMargin != systemInsets.c) {
            layoutParams.rightMargin = systemInsets.c;
            marginsChanged = true;
        }
        if (behavior.F && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b;
            marginsChanged = true;
        }
        // setLayoutParams is called only when a margin actually changed, because it requests a new
        // layout.
        if (marginsChanged) {
            v.setLayoutParams(layoutParams);
        }
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);
        // When flag is set, imeInsets.d is saved in behavior.x. P() then runs if either this or z
        // applied.
        boolean paddingChanged = flag;
        if (paddingChanged) {
            behavior.x = imeInsets.d;
        }
        if (behavior.z || paddingChanged) {
            behavior.P();
        }
        return insets;
    }

    /**
     * Clears flag. For a joiner, this means the next a() writes a separator first.
     */
    public void h() {
        flag = false;
    }

    /**
     * Numbers are written as decimal text through p. Byte, short and int are widened to long
     * first, so a byte of -5 writes "-5".
     */
    public void i(byte b) {
        ((b7.i_2) target).p(String.valueOf((long) b));
    }

    /**
     * g receives the position m and the count about to be written before n is read. m advances by
     * one once the char is placed.
     */
    public void j(char c) {
        ((b7.i_2) target).g(((b7.i_2) target).m, 1);
        ((char[]) ((b7.i_2) target).n)[((b7.i_2) target).m++] = c;
    }

    /**
     * Forwards the opened menu to callback.b.onMenuOpened with the same feature id that b() uses,
     * and returns true.
     */
    @Override
    public boolean k(m_2 menu) {
        ((k0_2) target).b.onMenuOpened(108, menu);
        return true;
    }

    public void l(int i) {
        ((b7.i_2) target).p(String.valueOf((long) i));
    }

    public void m(long l) {
        ((b7.i_2) target).p(String.valueOf(l));
    }

    public void n(short s) {
        ((b7.i_2) target).p(String.valueOf((long) s));
    }

    // Writes the string as a quoted literal, escaping characters that need it.
    public void o(String string) {
        // getClass() throws NullPointerException for a null string before anything is written.
        string.getClass();
        // Room for the text plus both quotes, which is enough for the fast path where nothing
        // needs escaping.
        int needed = string.length() + 2;
        ((b7.i_2) target).g(((b7.i_2) target).m, needed);
        char[] chars = (char[]) ((b7.i_2) target).n;
        int start = ((b7.i_2) target).m;
        int end = start + 1;
        chars[start] = '\"';
        string.getChars(0, string.length(), chars, end);
        int stringLength = string.length() + end;
        int pos = end;
        // Fast path: the whole string is already copied after the opening quote, and this scan
        // looks for the first char with a nonzero marker in p_2.b. Chars at or beyond the table's
        // length are never escaped.
        while (pos < stringLength) {
            char ch = chars[pos];
            byte[] markers = p_2.b;
            if (ch >= markers.length || markers[ch] == 0) {
                pos++;
            } else {
                // Slow path: from the first marked char on, the string is rewritten from pos, with
                // g called before each write and n read again afterwards. Marker 1 copies the
                // replacement string p_2.a[c]. Any other nonzero marker writes a backslash
                // followed by the marker value as a char.
                for (int index = pos - end; index < string.length(); index++) {
                    ((b7.i_2) target).g(pos, 2);
                    char c = string.charAt(index);
                    byte[] escapeMarkers = p_2.b;
                    if (c >= escapeMarkers.length || escapeMarkers[c] == 0) {
                        ((char[]) ((b7.i_2) target).n)[pos] = c;
                        pos++;
                    } else if (escapeMarkers[c] == 1) {
                        String escaped = p_2.a[c];
                        escaped.getClass();
                        ((b7.i_2) target).g(pos, escaped.length());
                        char[] chars2 = (char[]) ((b7.i_2) target).n;
                        escaped.getChars(0, escaped.length(), chars2, pos);
                        pos = ((b7.i_2) target).m = escaped.length() + pos;
                    } else {
                        char[] chars2 = (char[]) ((b7.i_2) target).n;
                        chars2[pos] = '\\';
                        chars2[pos + 1] = (char) escapeMarkers[c];
                        pos += 2;
                        ((b7.i_2) target).m = pos;
                    }
                }
                ((b7.i_2) target).g(pos, 1);
                ((char[]) ((b7.i_2) target).n)[pos] = '\"';
                ((b7.i_2) target).m = pos + 1;
                return;
            }
        }
        // Example: "ab" written at m 0 fills a quote, a, b and a quote, and leaves m at 4.
        chars[stringLength] = '\"';
        ((b7.i_2) target).m = stringLength + 1;
    }

    public void p() {
    }

    public void q() {
    }
}
