/*
 * Holds the six app-bar views as final fields, set once by the constructor, which does no lookup
 * or null check of its own.
 */
package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import injection.PhoneInputHolder;

/**
 * Binding of view_custom_app_bar (built by CustomAppBar): back button, wallet chip, filter button,
 * title container, subtitle and title.
 */
public final class CustomAppBarBinding {
    public final ImageView ivBack;
    /**
     * A PhoneInputHolder rather than a view; its bind method gives walletLayout and amountView.
     */
    public final PhoneInputHolder walletAction;
    public final MaterialButton showFilter;
    public final LinearLayout titleContainer;
    /**
     * The constructor takes the subtitle before the title; both are MaterialTextView, so swapped
     * arguments still compile.
     */
    public final MaterialTextView toolbarSubTitle;
    public final MaterialTextView toolbarTitle;

    public CustomAppBarBinding(ImageView ivBack, PhoneInputHolder walletAction, MaterialButton showFilter, LinearLayout titleContainer, MaterialTextView toolbarSubTitle, MaterialTextView toolbarTitle) {
        this.ivBack = ivBack;
        this.walletAction = walletAction;
        this.showFilter = showFilter;
        this.titleContainer = titleContainer;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
    }
}
