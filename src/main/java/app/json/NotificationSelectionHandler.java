/*
 * Handles a tap on a notification row, given its position and view holder, by moving media
 * playback to that row. Every kind takes the single default branch. Tapping the row that is
 * already selected does nothing. Otherwise the previously selected row is reset to its thumbnail,
 * and the activity's selectedPosition and selectedHolder are updated. The row's video URL, or its
 * audio URL when there is no video, is then handed to the activity's player, which is attached to
 * the row's PlayerView and shown. The adapter, and the player when the row has media, must already
 * be set, or UninitializedPropertyAccessException is thrown.
 */
package app.json;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import app.adapters.DashboardListAdapter;
import app.adapters.NotificationViewHolder;
import app.bindings.MainMarketBinding;

import bh.k_2;
import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.user_profile.NotificationDocsItem;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity;

import d2.b0_2;

import java.util.ArrayList;

import kotlin.Unit;

import w1.y_2;

public final class NotificationSelectionHandler extends k_2 implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public NotificationSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                int intValue2 = ((Number) obj).intValue();
                NotificationViewHolder holder = (NotificationViewHolder) obj2;
                MainMarketBinding mainMarketBinding = holder.binding;
                // m must hold the NotificationActivity whose selection state this method updates.
                NotificationActivity notificationActivity = (NotificationActivity) this.m;
                // Comparing against selectedPosition turns a second tap on the current row into a
                // no-op.
                if (notificationActivity.selectedPosition != intValue2) {
                    NotificationViewHolder previousHolder = notificationActivity.selectedHolder;
                    // This is null on the first selection, so there is nothing to reset. Otherwise
                    // the old row loses the player, its PlayerView is hidden with GONE (8), and
                    // its thumbnail and play icon are made VISIBLE (0).
                    if (previousHolder != null) {
                        MainMarketBinding mainMarketBinding2 = previousHolder.binding;
                        ((PlayerView) mainMarketBinding2.playerView).setPlayer(null);
                        ((PlayerView) mainMarketBinding2.playerView).setVisibility(8);
                        ((ImageView) mainMarketBinding2.thumbnailImage).setVisibility(0);
                        ((ImageView) mainMarketBinding2.playIcon).setVisibility(0);
                    }
                    // The selection is recorded before the media lookup, so a row without any URL
                    // still becomes the selected one while the old row stays reset.
                    notificationActivity.selectedPosition = intValue2;
                    notificationActivity.selectedHolder = holder;
                    DashboardListAdapter dashboardListAdapter = notificationActivity.adapter;
                    if (dashboardListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The position indexes the adapter's data list directly, so a position outside
                    // the list throws IndexOutOfBoundsException.
                    NotificationDocsItem notificationDocsItem = (NotificationDocsItem) ((ArrayList) dashboardListAdapter.data).get(intValue2);
                    if (notificationDocsItem != null) {
                        String videoUrl = notificationDocsItem.getVideoUrl();
                        // Video takes precedence and audio is used only when the video URL is
                        // null. With neither URL, the player is left untouched.
                        if (videoUrl == null) {
                            videoUrl = notificationDocsItem.getAudioUrl();
                        }
                        if (videoUrl != null) {
                            y_2 mediaItem = y_2.b(videoUrl);
                            b0_2 player = notificationActivity.player;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            // One activity-wide player is reused for every row: it receives the
                            // new media item through L, then C, and only after that is it attached
                            // to this row's PlayerView, shown, and given N(true).
                            player.L(mediaItem);
                            b0_2 player2 = notificationActivity.player;
                            if (player2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            player2.C();
                            PlayerView playerView = (PlayerView) mainMarketBinding.playerView;
                            b0_2 player3 = notificationActivity.player;
                            if (player3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            playerView.setPlayer(player3);
                            ((PlayerView) mainMarketBinding.playerView).setVisibility(0);
                            b0_2 player4 = notificationActivity.player;
                            if (player4 != null) {
                                player4.N(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
