// Stands for kotlin.sequences.SequencesKt (R8-renamed): M asSequence(iterator), N generateSequence(seed, next),
// O constrainOnce.
package ih;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    public static Sequence M(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static Sequence N(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Sequence O(Sequence sequence) {
        return SequencesKt.constrainOnce(sequence);
    }
}
