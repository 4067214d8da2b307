/*
 * Compares two list items in one of three modes chosen by kind. Kind 0 handles DigitItem, kind 1
 * handles BidData, and any other value handles DataItem or AllDataItem. b checks whole-item
 * equality, while d checks only one key per type: the digit text, uniqueKey(), the week range or
 * the result date. Two items can therefore match in d yet differ in b.
 */
package app.gameselect;

import androidx.recyclerview.widget.c_2;

import app.chart.AllDataItem;
import app.chart.DataItem;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.game.BidData;

public final class ItemDiffCallback extends c_2 {

    /**
     * kind fixes the mode for the instance's whole life. Items passed later must be of the
     * matching type, since modes 0 and 1 cast without checking.
     */
    public ItemDiffCallback(int _kind) {
        kind = _kind;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        int K = kind;
        switch (K) {
            case 0: {
                DigitItem oldD = (DigitItem) oldItem;
                DigitItem newD = (DigitItem) newItem;
                // Compares the same fields as DigitItem.equals, so a toggled flag makes two items
                // with the same digit differ here.
                return Intrinsics.areEqual(oldD.digit, newD.digit) &&
                        oldD.selected == newD.selected;
            }
            case 1: {
                BidData oldUser = (BidData) oldItem;
                BidData newUser = (BidData) newItem;
                return oldUser.equals(newUser);
            }
            // For other kinds, DataItem and AllDataItem pairs compare with equals. Mixed or
            // unrecognised pairs count as equal.
            default: {
            if ((oldItem instanceof DataItem) && (newItem instanceof DataItem)) {
                return oldItem.equals(newItem);
            } else if ((oldItem instanceof AllDataItem) && (newItem instanceof AllDataItem)) {
                return oldItem.equals(newItem);
            } else {
                return true;
            }
        }
        }
    }

    public final int kind;
    
    @Override
    public final boolean d(Object oldItem, Object newItem) {
        int K = kind;
        switch (K) {
            case 0: {
                DigitItem oldD = (DigitItem) oldItem;
                DigitItem newD = (DigitItem) newItem;
                // A DigitItem is keyed by its digit alone, so a change in selection still matches
                // here.
                return Intrinsics.areEqual(oldD.digit, newD.digit);
            }
            case 1: {
                BidData oldUser = (BidData) oldItem;
                BidData newUser = (BidData) newItem;
                return Intrinsics.areEqual(oldUser.uniqueKey(), newUser.uniqueKey());
            }
            default: {
            if ((oldItem instanceof DataItem) && (newItem instanceof DataItem)) {
                return Intrinsics.areEqual(((DataItem) oldItem).getWeekRange(), ((DataItem) newItem).getWeekRange());
            } else if ((oldItem instanceof AllDataItem) && (newItem instanceof AllDataItem)) {
                return Intrinsics.areEqual(((AllDataItem) oldItem).getResultDate(), ((AllDataItem) newItem).getResultDate());
            } else {
                // Mixed or unrecognised pairs match only when they are the same reference.
                return oldItem == newItem;
            }
        }
        }
    }
}
