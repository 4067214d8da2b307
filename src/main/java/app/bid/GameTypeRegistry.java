/*
 * Builds three fixed tables once, when the class is first used, each pairing a game-type label
 * with a factory object: a 24-entry main table, a 13-entry secondary table and a 2-entry jackpot
 * table. Each table is filled by a loop whose switch sets exactly one slot per index, so every
 * slot is non-null and entries keep index order. Each filled array is passed to mg.s_2.Q, and the
 * result is stored in a static final field. The class is abstract and declares only statics, so it
 * cannot be instantiated directly.
 */
package app.bid;

import factories.IndexedGameTypeFactory;
import kotlin.Pair;

public abstract class GameTypeRegistry {
    /**
     * These fields are typed as Object, so callers must cast to whatever mg.s_2.Q returns. The
     * static block below writes each of them exactly once.
     */
    public static final Object jackpotGameTypes;
    public static final Object mainGameTypes;
    public static final Object secondaryGameTypes;

    static {
        // The array length matches the switch cases 0 through 23. Adding a label means raising
        // both the array length and the loop bound, or the new case is never reached.
        Pair[] array = new Pair[24];
        for (int i = 0; i < 24; i++) {

            switch (i) {
                case 0:
                    array[i] = new Pair("All In One", new IndexedGameTypeFactory(9));
                    break;
                case 1:
                    array[i] =  new Pair("Single Digit", new IndexedGameTypeFactory(11));
                    break;
                case 2:
                    array[i] =  new Pair("Single Pana", new IndexedGameTypeFactory(23));
                    break;
                case 3:
                    // Traced example: LazyInstanceFactory(4) only stores the index here and
                    // returns a new BidFragment2 each time invoke is called, so no fragment exists
                    // until the pair's function is called.
                    array[i] =  new Pair("Double Pana", new LazyInstanceFactory(4));
                    break;
                case 4:
                    // Index 5 in LazyInstanceFactory returns a BidListFragment, the same class
                    // that the jackpot table's indices 2 and 3 produce.
                    array[i] =  new Pair("Triple Pana", new LazyInstanceFactory(5));
                    break;
                case 5:
                    array[i] =  new Pair("Sp Motor", new LazyInstanceFactory(6));
                    break;
                case 6:
                    array[i] =  new Pair("Dp Motor", new LazyInstanceFactory(7));
                    break;
                case 7:
                    array[i] =  new Pair("Sp Dp Tp", new LazyInstanceFactory(8));
                    break;
                case 8:
                    array[i] =  new Pair("Two Digit(CP,SR)", new LazyInstanceFactory(9));
                    break;
                case 9:
                    array[i] =  new Pair("Odd Even", new LazyInstanceFactory(10));
                    break;
                case 10:
                    array[i] =  new Pair("Jodi Digit", new IndexedGameTypeFactory(20));
                    break;
                case 11:
                    // This label ends with a space, as does Half Sangam B below, so any code that
                    // matches labels by string equality must include that space.
                    array[i] =  new Pair("Half Sangam A ", new LazyInstanceFactory(1));
                    break;
                case 12:
                    array[i] =  new Pair("Half Sangam B ", new LazyInstanceFactory(11));
                    break;
                case 13:
                    array[i] =  new Pair("Full Sangam", new LazyInstanceFactory(12));
                    break;
                case 14:
                    array[i] =  new Pair("Red Brackets", new LazyInstanceFactory(13));
                    break;
                case 15:
                    array[i] =  new Pair("Group Jodi", new LazyInstanceFactory(14));
                    break;
                case 16:
                    array[i] =  new Pair("Digit Based Jodi", new LazyInstanceFactory(15));
                    break;
                case 17:
                    array[i] =  new Pair("Panel Group", new LazyInstanceFactory(16));
                    break;
                case 18:
                    array[i] =  new Pair("Choice Pana Sp Dp Tp", new LazyInstanceFactory(17));
                    break;
                case 19:
                    array[i] =  new Pair("Single Digit Bulk", new IndexedGameTypeFactory(10));
                    break;
                case 20:
                    array[i] =  new Pair("Single Pana Bulk", new IndexedGameTypeFactory(12));
                    break;
                case 21:
                    array[i] =  new Pair("Double Pana Bulk", new IndexedGameTypeFactory(13));
                    break;
                case 22:
                    array[i] =  new Pair("Triple Pana Bulk", new IndexedGameTypeFactory(14));
                    break;
                case 23:
                    array[i] =  new Pair("Jodi Digit Bulk", new IndexedGameTypeFactory(15));
                    break;
            }

        }
        // The pairs reach mg.s_2.Q in index order, from All In One at slot 0 to Jodi Digit Bulk at
        // slot 23.
        mainGameTypes = mg.s_2.Q(array);

        // The secondary table reuses many main-table labels with different factory arguments. A
        // label alone therefore does not identify the factory; the table it came from matters too.
        Pair[] second = new Pair[13];
        for (int i = 0; i < 13; i++) {
            switch (i) {
                case 0: {
                    second[i] =  new Pair("All In One", new IndexedGameTypeFactory(16));
                    break;
                }
                case 1: {
                    second[i] = new Pair("Single Digit", new IndexedGameTypeFactory(17));
                    break;
                }
                case 2: {
                    second[i] = new Pair("Single Pana", new IndexedGameTypeFactory(18));
                    break;
                }
                case 3: {
                    second[i] = new Pair("Double Pana", new IndexedGameTypeFactory(19));
                    break;
                }
                case 4: {
                    second[i] =  new Pair("Triple Pana", new IndexedGameTypeFactory(21));
                    break;
                }
                case 5: {
                    second[i] =  new Pair("Sp Motor", new IndexedGameTypeFactory(22));
                    break;
                }
                case 6: {
                    second[i] =  new Pair("Dp Motor", new IndexedGameTypeFactory(24));
                    break;
                }
                case 7: {
                    second[i] =  new Pair("Sp Dp Tp", new IndexedGameTypeFactory(25));
                    break;
                }
                case 8: {
                    second[i] = new Pair("Two Digit(CP,SR)", new IndexedGameTypeFactory(26));
                    break;
                }
                case 9: {
                    second[i] =  new Pair("Single Digit Bulk", new IndexedGameTypeFactory(27));
                    break;
                }
                case 10: {
                    second[i] =  new Pair("Single Pana Bulk", new IndexedGameTypeFactory(28));
                    break;
                }
                case 11: {
                    second[i] =  new Pair("Double Pana Bulk", new IndexedGameTypeFactory(29));
                    break;
                }
                case 12: {
                    // Only the last secondary entry uses LazyInstanceFactory; its index 0 returns
                    // a new app.bid3.BidFragment.
                    second[i] = new Pair("Triple Pana Bulk", new LazyInstanceFactory(0));
                    break;
                }
            }
        }

        secondaryGameTypes = mg.s_2.Q(second);

        // Both jackpot entries use LazyInstanceFactory with indices 2 and 3, which share one case
        // and each return a new BidListFragment.
        Pair[] jackpot = new Pair[2];
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0: {
                    jackpot[i] = new Pair("Triple Pana", new LazyInstanceFactory(2));
                    break;
                }
                case 1: {
                    jackpot[i] = new Pair("Jackpot", new LazyInstanceFactory(3));
                    break;
                }
            }
        }

        jackpotGameTypes = mg.s_2.Q(jackpot);

    }
}
