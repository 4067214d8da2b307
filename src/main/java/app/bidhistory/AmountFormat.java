package app.bidhistory;

/**
 * Amount format of a {@link StatusConfig}.
 */
public enum AmountFormat {
    /**
     * The adapter picks POSITIVE only for the win and dropped statuses.
     */
    POSITIVE,
    NEGATIVE;

}
