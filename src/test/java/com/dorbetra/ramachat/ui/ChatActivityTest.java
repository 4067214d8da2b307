package com.dorbetra.ramachat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.cworld.live.R;
import com.dorbetra.ramachat.RamaChat;
import com.dorbetra.ramachat.data.ChatRepository;
import com.dorbetra.ramachat.data.api.ApiClient;
import com.dorbetra.ramachat.data.api.ChatSocketManager;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.HelpDeskTestSupport;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.thread.EventThread;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The help desk from choosing an issue to the feedback after the agent resolves
 * the chat, and the support tab's issue list once a chat it continued has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The chat module builds its HTTP clients once a process, each with the cookie jar that
     * RamaChat.init gave it then, while each test here is a new application with a new jar: the
     * upload client is built before the chat client's first request, so that both carry the same
     * session cookie, as in one process.
     */
    @Before
    public void buildUploadClient() {
        ApiClient.INSTANCE.getUploadApi();
    }

    /** The chat screens a test opened, closed after it. */
    private final List<ActivityController<ChatActivity>> chatScreens = new ArrayList<>();

    /**
     * The chat module keeps its session in singletons, which outlive a test here (a new process on
     * a device): each test closes its chat screens (their list observers would go on sending read
     * receipts for its messages), ends its session and delivers what is still on its way (the
     * agent's events come within a second) before the next starts, so that no LiveData post is lost.
     */
    @After
    public void endSession() {
        for (ActivityController<ChatActivity> screen : chatScreens) {
            screen.pause().stop().destroy();
        }
        RamaChat.INSTANCE.setChatForeground(false);
        ChatRepository.INSTANCE.clearSession();
        idleFor(1500);
    }

    @Test
    public void choosingAnIssueStartsAChatWithAnAgent() {
        ChatActivity activity = openChat("user-64", "Withdrawal");
        AppTestSupport.idleUntil(() -> screenText(activity).contains("How can I help you with withdrawal?"));
    }

    @Test
    public void backOnTheSupportTabTheStartedChatOpensOnce() throws Exception {
        HelpDeskTestSupport.signIn(server, "9876500064");
        ActivityController<NavigationMainActivity> shell = Robolectric.buildActivity(NavigationMainActivity.class).setup();
        NavigationMainActivity main = shell.get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.supportTabFragment);
        tapIssue(main, "Withdrawal");
        int chatId = AppTestSupport.awaitNextStarted(main).getIntExtra("chatId", -1);

        main.binding.bottomNavigation.setSelectedItemId(R.id.homeScreenFragment);
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.bottomNavigation.setSelectedItemId(R.id.supportTabFragment);
        assertEquals(chatId, AppTestSupport.awaitNextStarted(main).getIntExtra("chatId", -1));
        idleFor(1000);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Closed: the shell collects the chat module's unread count and its tabs react to chat
        // events, which outlive this test.
        shell.pause().stop().destroy();
    }

    @Test
    public void aSentMessageIsShownWithTheAgentsReply() {
        ChatActivity activity = openChat("user-65", "Deposit");
        // The agent's typing indicator animates for ever, which would keep the looper's idle()
        // running frames: from here frames run only when the test lays the views out itself.
        ShadowChoreographer.setPaused(true);
        EditText input = activity.findViewById(R.id.editTextMessage);
        input.setText("My deposit is not credited");
        activity.findViewById(R.id.imageViewSend).performClick();
        AppTestSupport.idleUntil(() -> screenText(activity).contains("My deposit is not credited")
                && screenText(activity).contains("Thanks, we got your message: \"My deposit is not credited\""));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anOwnMessageWhoseEchoComesFirstIsListedOnce() throws Exception {
        ChatActivity activity = openChat("user-65-echo", "Deposit");
        ShadowChoreographer.setPaused(true);
        // The greeting's read receipts land first: the socket's event marks it read, and each
        // mark-read call, answered by then, has posted the list it read (one landing later would
        // drop the pending message below).
        AppTestSupport.idleUntil(() -> ChatRepository.INSTANCE.getMessages().getValue().stream().allMatch(m -> m.isRead()));
        idleFor(1000);
        // The socket's events wait behind this task; the probe, called after the app's handler,
        // tells when the echo has been handled.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch echoed = new CountDownLatch(1);
        ChatSocketManager.INSTANCE.on("message_new", args -> echoed.countDown());
        EventThread.exec(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            activity.<EditText>findViewById(R.id.editTextMessage).setText("Where is my deposit?");
            activity.findViewById(R.id.imageViewSend).performClick();
            // The pending message is listed; then the main thread waits until the server's answer
            // is queued on it, and the echo is handled before the answer is taken.
            long end = System.currentTimeMillis() + 15_000;
            while (ChatRepository.INSTANCE.getMessages().getValue().stream().noneMatch(m -> m.isPending())) {
                assertTrue(System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            while (shadowOf(Looper.getMainLooper()).isIdle()) {
                assertTrue(System.currentTimeMillis() < end);
                Thread.sleep(5);
            }
        } finally {
            held.countDown();
        }
        assertTrue(echoed.await(15, TimeUnit.SECONDS));

        AppTestSupport.idleUntil(() -> screenText(activity).contains("Typing..."));
        assertEquals(1, Collections.frequency(Arrays.asList(screenText(activity).split("\n")), "Where is my deposit?"));
        // The agent answers and stops typing before the session ends (the typing state outlives it).
        AppTestSupport.idleUntil(() -> !screenText(activity).contains("Typing..."));
    }

    @Test
    public void aMessageTheAgentReadsAndAnswersShowsTheReadTick() throws Exception {
        ChatActivity activity = openChat("user-65-read", "Deposit");
        ShadowChoreographer.setPaused(true);
        activity.<EditText>findViewById(R.id.editTextMessage).setText("Is my deposit on its way?");
        activity.findViewById(R.id.imageViewSend).performClick();
        AppTestSupport.idleUntil(() -> screenText(activity).contains("Typing...")
                && ChatRepository.INSTANCE.getMessages().getValue().stream().noneMatch(m -> m.isPending()));
        // The agent's read receipt and answer come together: both are handled before the screen
        // takes either.
        CountDownLatch answered = new CountDownLatch(1);
        ChatSocketManager.INSTANCE.on("message_new", args -> answered.countDown());
        assertTrue(answered.await(15, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screenText(activity).contains("Thanks, we got your message: \"Is my deposit on its way?\""));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int sent = 0;
        while (!screenText(list.getChildAt(sent)).contains("Is my deposit on its way?")) {
            sent++;
        }
        ImageView tick = list.getChildAt(sent).findViewById(R.id.ivStatusTick);
        assertEquals(activity.getColor(R.color.chat_status_read), tick.getImageTintList().getDefaultColor());
    }

    @Test
    public void aPickedVideoIsPreviewedAndSent() throws Exception {
        ChatActivity activity = openChat("user-66", "Deposit");
        ShadowChoreographer.setPaused(true);
        File video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[4096]);
        activity.findViewById(R.id.optionVideoInline).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(activity, "com.cworld.live.ramachat.fileprovider", video)));

        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, preview).setup().get();
        View send = player.findViewById(R.id.btn_send);
        AppTestSupport.idleUntil(() -> send.getVisibility() == View.VISIBLE);
        send.performClick();
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        AppTestSupport.idleUntil(() -> screenText(activity).contains("Thanks, we got your video."));
    }

    @Test
    public void aResolvedChatAsksForARatingAndCloses() {
        ChatActivity activity = openChat("user-68", "Account");
        server.resolveChat(ChatRepository.INSTANCE.getCurrentChatId());
        Fragment chat = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AppTestSupport.idleUntil(() -> chat.getChildFragmentManager().findFragmentByTag("Feedback") != null);
        View sheet = chat.getChildFragmentManager().findFragmentByTag("Feedback").requireView();
        assertTrue(!activity.<EditText>findViewById(R.id.editTextMessage).isEnabled());

        sheet.findViewById(R.id.btnSubmitFeedback).performClick();
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast());

        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) sheet.findViewById(R.id.etComment)).setText("Quick help");
        sheet.findViewById(R.id.btnSubmitFeedback).performClick();
        AppTestSupport.idleUntil(activity::isFinishing);
    }

    @Test
    public void skippingTheRatingOfAChatContinuedFromTheSupportTabListsTheIssuesAgain() throws Exception {
        HelpDeskTestSupport.signIn(server, "9876500068");
        // A chat started from the support tab is left open; on the next start the tab continues it.
        ActivityController<NavigationMainActivity> first = Robolectric.buildActivity(NavigationMainActivity.class).setup();
        first.get().binding.bottomNavigation.setSelectedItemId(R.id.supportTabFragment);
        tapIssue(first.get(), "Account");
        AppTestSupport.awaitNextStarted(first.get());
        first.pause().stop().destroy();
        ActivityController<NavigationMainActivity> main = Robolectric.buildActivity(NavigationMainActivity.class).setup();
        main.get().binding.bottomNavigation.setSelectedItemId(R.id.supportTabFragment);
        Intent continued = AppTestSupport.awaitNextStarted(main.get());
        main.pause().stop();
        ChatActivity activity = openScreen(continued);
        AppTestSupport.idleUntil(() -> screenText(activity).contains("How can I help you with account?"));

        server.resolveChat(ChatRepository.INSTANCE.getCurrentChatId());
        Fragment chat = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AppTestSupport.idleUntil(() -> chat.getChildFragmentManager().findFragmentByTag("Feedback") != null);
        chat.getChildFragmentManager().findFragmentByTag("Feedback").requireView().findViewById(R.id.btnSkip).performClick();
        AppTestSupport.idleUntil(activity::isFinishing);
        main.restart().resume();
        AppTestSupport.idleUntil(() -> listsIssue(main.get(), "Account"));
        // The shell collects the chat module's unread count, which outlives this test.
        main.pause().stop().destroy();
    }

    private static boolean listsIssue(Activity activity, String issue) {
        View issues = activity.findViewById(R.id.rvIssues);
        return issues != null && screenText(issues).contains(issue);
    }

    /** Waits for the issue list under the activity and taps the issue. */
    private static void tapIssue(Activity activity, String issue) {
        AppTestSupport.idleUntil(() -> listsIssue(activity, issue));
        RecyclerView issues = activity.findViewById(R.id.rvIssues);
        for (int i = 0; i < issues.getChildCount(); i++) {
            if (screenText(issues.getChildAt(i)).contains(issue)) {
                issues.getChildAt(i).performClick();
            }
        }
    }

    /** Opens support for a user, waits for the issue list and taps one issue; returns once the chat shows. */
    private ChatActivity openChat(String userId, String issue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("username", "Asha Rao")
                .putExtra("mobile", "+919876500064")
                .putExtra("userId", userId);
        ChatActivity activity = openScreen(intent);
        tapIssue(activity, issue);
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.editTextMessage) != null
                && screenText(activity).contains("How can I help you with " + issue.toLowerCase() + "?"));
        return activity;
    }

    /** Runs the main looper for the given real time, so that what the app's threads post lands. */
    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private ChatActivity openScreen(Intent intent) {
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        chatScreens.add(screen);
        return screen.get();
    }

    private static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** The text of every shown view under root, after a layout pass. */
    private static String screenText(View root) {
        if (root.getParent() == null || root.getRootView() == root) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2000);
        }
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
