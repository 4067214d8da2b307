/*
 * Shows notifications in one scrolling list. onCreate creates a single player and hands it,
 * together with the shared notifications list, to the adapter. It asks for the next page when the
 * user scrolls to the last row, collects the view model's state in the lifecycle scope and
 * requests the first page. The player is paused in onPause and released in onDestroy.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DashboardListAdapter;
import app.adapters.NotificationCollector;
import app.adapters.NotificationViewHolder;
import app.adapters.NotificationViewModel;
import app.json.NotificationSelectionHandler;

import com.cworld.live.databinding.ActivityNotificationBinding;
import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import d2.b0_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Notifications: a paged list (DashboardListAdapter viewType 0) loaded 30 at a time as the list
 * nears its end. NotificationHorizontalClickLister draws each state.
 * Tapping a row's media (NotificationSelectionHandler) plays it in the one shared player, inside
 * that row only.
 */
public final class NotificationActivity extends BaseActivity {
    public ActivityNotificationBinding binding;
    public DashboardListAdapter adapter;
    /** The rows; a null entry is the "loading more" row. */
    public final ArrayList notifications = new ArrayList();
    public b0_2 player;
    /**
     * Starts at -1, before any row is selected.
     */
    public int selectedPosition = -1;
    public NotificationViewHolder selectedHolder;
    public final ViewModelLazy<NotificationViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
            (Function0) this::getViewModelStore,
            (Function0) this::getDefaultViewModelProviderFactory,
            (Function0) this::getDefaultViewModelCreationExtras);

    public final NotificationViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        player = new b0_2(this);
        // The adapter holds the same list object as notifications, so the rows it shows are read
        // from that field.
        adapter = new DashboardListAdapter(this, player, notifications,
                new NotificationSelectionHandler(2, this, NotificationActivity.class, "onMediaSelected",
                        "onMediaSelected(ILapp/adapters/NotificationViewHolder;)V", 0, 0, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvNotification.setLayoutManager(layoutManager);
        binding.rvNotification.setAdapter(adapter);
        binding.rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last row comes into view while scrolling down.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    getViewModel().fetchNotifications(false);
                }
            }
        });
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                (Function2) (scope, continuation) -> new NotificationCollector(this, 1).collect((Continuation) continuation), 3);
        // Passes true here for the first load; the scroll listener passes false for each further
        // page.
        getViewModel().fetchNotifications(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback when the screen is left, but keeps the player for when the user returns.
        player.pause();
    }

    @Override
    public final void onDestroy() {
        // Releases the player before super.onDestroy; the player must not be used after this.
        player.release();
        super.onDestroy();
    }
}
