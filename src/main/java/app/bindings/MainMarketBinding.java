package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_notification, a notification row (DashboardListAdapter viewType 0). The
 * adapter looks the views up itself and passes them in: first the image, second the play
 * overlay, third the media thumbnail, fourth the player frame, fifth the PlayerView, sixth to
 * eighth the time, message and title. The selection handler reads the player, thumbnail and
 * overlay under their own names.
 */
public final class MainMarketBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView first;

    @NonNull
    public final ImageView second;

    @NonNull
    public final ImageView third;

    @NonNull
    public final FrameLayout fourth;

    @NonNull
    public final PlayerView fifth;

    @NonNull
    public final MaterialTextView sixth;

    @NonNull
    public final MaterialTextView seventh;

    @NonNull
    public final MaterialTextView eighth;

    /** The same views as fifth, third and second. */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView playIcon;

    public MainMarketBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView, @NonNull ImageView ivPlayOverlay, @NonNull ImageView ivThumbnail, @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView, @NonNull MaterialTextView tvTime, @NonNull MaterialTextView txtNewsDescription, @NonNull MaterialTextView txtTitleNotification) {
        this.rootView = rootView;
        this.first = imageView;
        this.second = ivPlayOverlay;
        this.third = ivThumbnail;
        this.fourth = playerContainer;
        this.fifth = playerView;
        this.sixth = tvTime;
        this.seventh = txtNewsDescription;
        this.eighth = txtTitleNotification;
        this.playerView = playerView;
        this.thumbnailImage = ivThumbnail;
        this.playIcon = ivPlayOverlay;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
