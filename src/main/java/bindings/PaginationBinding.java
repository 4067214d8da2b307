package bindings;

/**
 * Binding of view_pagination (filled in by PaginationView): previous and next buttons, the
 * horizontal scroller and the row of page numbers inside it.
 */
public final class PaginationBinding {
    public Object btnNext;
    public Object btnPrevious;
    public Object pageNumbersContainer;
    public Object pageNumbersLayout;
}
