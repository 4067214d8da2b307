package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding that R8 merged for two rows of nine views each, the card root and eight children:
 * item_notification (DashboardListAdapter viewType 0: first the image, second the play overlay,
 * third the media thumbnail, fourth the player frame, fifth the PlayerView, sixth to eighth the
 * time, message and title; the selection handler reads the player, thumbnail and overlay under
 * their own names) and item_withdraw_history (first the status icon, second the account number,
 * third the amount, fourth the bank, fifth the date, sixth the IFSC, seventh the order id, eighth
 * the status). The children are typed by the row, so callers cast them.
 */
public final class MainMarketBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final View first;

    @NonNull
    public final View second;

    @NonNull
    public final View third;

    @NonNull
    public final View fourth;

    @NonNull
    public final View fifth;

    @NonNull
    public final View sixth;

    @NonNull
    public final View seventh;

    @NonNull
    public final View eighth;

    /** In a notification row, the same views as fifth, third and second; null in other rows. */
    public final PlayerView playerView;

    public final ImageView thumbnailImage;

    public final ImageView playIcon;

    public MainMarketBinding(@NonNull MaterialCardView rootView, @NonNull View first, @NonNull View second, @NonNull View third, @NonNull View fourth, @NonNull View fifth, @NonNull View sixth, @NonNull View seventh, @NonNull View eighth) {
        this.rootView = rootView;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.playerView = fifth instanceof PlayerView ? (PlayerView) fifth : null;
        this.thumbnailImage = third instanceof ImageView ? (ImageView) third : null;
        this.playIcon = second instanceof ImageView ? (ImageView) second : null;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
