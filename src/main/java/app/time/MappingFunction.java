/*
 * Acts as one Function1 whose behavior is chosen by the kind fixed at construction; the activity
 * constructor always picks kind 4. invoke casts its argument to the type that kind expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.time;

import app.gameselect.DigitItem;

import com.jalsaren.live.data.model.history.DepositHistoryItem;
import com.jalsaren.live.data.model.history.WithdrawHistoryDocsItem;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;
    /**
     * The activity argument is not kept; it only selects kind 4.
     */
    public MappingFunction(AddFundNewActivity addFundNewActivity) {
        this.kind = 4;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                char ch = (Character) obj;
                // ASCII digit check, ':' follows '9'
                return '0' <= ch && ch < ':';
            case 1:
                Function0 function0 = (Function0) obj;
                // The getClass calls here and in later cases dereference the argument, so a null
                // argument throws NullPointerException.
                function0.getClass();
                function0.invoke();
                return unit;
                case 3:
                DigitItem digitItem = (DigitItem) obj;
                digitItem.getClass();
                return digitItem.digit;
                case 4:
                    int addFundMarker = AddFundNewActivity.INIT_MARKER;
                    ((String) obj).getClass();
                    return unit;
                case 5:
                    Byte value = (Byte) obj;
                    value.byteValue();
                    // Formats the byte as two lowercase hex digits. Formatter treats a negative
                    // byte as unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                case 6:
                    int depositMarker = DepositHistoryActivity.INIT_MARKER;
                    ((DepositHistoryItem) obj).getClass();
                    return unit;
                // Kind 2 has no case of its own, so it and any other unlisted kind land here and
                // expect a WithdrawHistoryDocsItem.
                default:
                    int withdrawMarker = WithdrawHistoryActivity.INIT_MARKER;
                    ((WithdrawHistoryDocsItem) obj).getClass();
                    return unit;
            }
        }

    public MappingFunction(int kind) {
        this.kind = kind;
    }
    }
