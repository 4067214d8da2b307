/*
 * Hosts the support chat flow in a single fragment container, choosing on first creation between
 * opening a known chat directly and showing issue selection. Intent extras supply the user's name
 * (defaulting to Guest), mobile, userId, an optional chatId and an optional agentId. When issue
 * selection starts a chat it calls onChatStarted, which swaps in the chat fragment on the back
 * stack. A back press first tries to return to the main navigation screen, and resume and pause
 * report chat visibility to RamaChat.
 */
package com.dorbetra.ramachat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import mapping.BidDataMapper;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import activity.BackPressedCallback;

import com.cworld.live.R;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.dorbetra.ramachat.RamaChat;
import com.dorbetra.ramachat.data.Chat;

import compat.CompatActivity;

public final class ChatActivity extends CompatActivity implements IssueSelectionFragment.OnChatStartedListener {
    private FrameLayout container;
    private String username = "Guest";
    private String mobile;
    private String userId;
    private int currentUserDbId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // -1 means no custom theme; setTheme has to run before super.onCreate so the views created
        // afterwards use it.
        int theme = RamaChat.INSTANCE.getThemeResId();
        if (theme != -1) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        android.util.Log.d("ChatActivity", "onCreate");

        // Registered with this activity as lifecycle owner, so the dispatcher only uses the
        // callback while the activity is at least started and drops it when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    Intent intent = new Intent(ChatActivity.this, NavigationMainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing main screen forward and removes
                    // the activities above it instead of stacking a new copy; the NAVIGATE_TO_HOME
                    // extra is passed to that screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("NAVIGATE_TO_HOME", true);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    android.util.Log.e("ChatActivity", "Failed to navigate home", e);
                    // Safety fallback
                    FragmentManager fm = getSupportFragmentManager();
                    // If starting the main screen throws, one back stack entry is popped (for
                    // example from a chat back to issue selection), and the activity finishes only
                    // when nothing is stacked.
                    int backstackCount = fm.getBackStackEntryCount();
                    if (backstackCount > 0) {
                        fm.popBackStack();
                    } else {
                        finish();
                    }
                }
            }
        });

        BidDataMapper.setEdgeToEdge(getWindow(), true);
        setContentView(R.layout.activity_chat);

        View containerView = findViewById(R.id.fragment_container);
        container = (FrameLayout) containerView;

        username = getIntent().getStringExtra("username");
        if (username == null) {
            username = "Guest";
        }
        mobile = getIntent().getStringExtra("mobile");
        userId = getIntent().getStringExtra("userId");

        int chatId = getIntent().getIntExtra("chatId", -1);
        int rawAgentId = getIntent().getIntExtra("agentId", -1);
        // -1 marks a missing extra for both ids; agentId becomes null so the chat carries no agent
        // rather than agent -1.
        Integer agentId = rawAgentId == -1 ? null : rawAgentId;

        // After recreation the fragment manager restores the fragment that was showing, so a new
        // one is added only on first creation.
        if (savedInstanceState == null) {
            if (chatId != -1) {
                // A chatId from the intent opens that chat directly; it is not put on the back
                // stack because it is the first fragment in the container.
                RamaChat.INSTANCE.setPendingChatId(chatId);
                loadChatFragment(new Chat(chatId, 0, "active", agentId, null, null, true, null, null), false);
            } else {
                loadIssueSelectionFragment();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true here and false in onPause, so RamaChat sees the chat as foreground only between
        // these two callbacks.
        RamaChat.INSTANCE.setChatForeground(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        RamaChat.INSTANCE.setChatForeground(false);
    }

    private void loadIssueSelectionFragment() {
        IssueSelectionFragment fragment = IssueSelectionFragment.Companion.newInstance(username, mobile, userId);
        fragment.setListener(this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Replaces whatever is in the container and is not put on the back stack, so it is the
        // bottom screen the chat can pop back to.
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onChatStarted(int chatId, Integer agentId) {
        Chat chat = new Chat(chatId, 0, "active", agentId, null, null, true, null, null);
        // Same placeholder chat as a launch with chatId, but stacked, so popping it returns to
        // issue selection.
        loadChatFragment(chat, true);
    }

    private void loadChatFragment(Chat chat, boolean addToBackStack) {
        // Only the id and agent id of the chat reach the fragment; the other Chat fields are not
        // passed on.
        ChatFragment chatFragment = ChatFragment.Companion.newInstance(chat.getId(), 0, chat.getAgentId());
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(R.id.fragment_container, chatFragment, null);
        if (addToBackStack) {
            transaction.addToBackStack("chat");
        }
        transaction.commit();
    }
}
