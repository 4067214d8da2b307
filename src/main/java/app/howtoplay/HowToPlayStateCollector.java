/*
 * Reacts to each UIState collected for the how-to-play screen. Success fills the screen from its
 * HowToPlayData, Error shows a dialog with the error's message, and Loading or any other state
 * does nothing. On Success a regex pulls the video id out of the video URL, the player view is
 * tied to the activity's lifecycle, and a listener loads that id once the player reports ready.
 * The description is set in a separate step, so either part can appear without the other. The
 * activity's binding must already be set, or a Success carrying a video URL or a description
 * throws.
 */
package app.howtoplay;

import app.callbacks.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.jalsaren.live.data.model.user_profile.HowToPlayData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play.HowToPlayActivity;

import injection.PhoneInputHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.flow3.e_2;

public final class HowToPlayStateCollector implements e_2 {

    public final HowToPlayActivity activity;

    public HowToPlayStateCollector(HowToPlayActivity howToPlayActivity) {
        this.activity = howToPlayActivity;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        UIState uIState = (UIState) obj;
        boolean z = uIState instanceof UIState.Loading;
        HowToPlayActivity howToPlayActivity = this.activity;
        if (!z) {
            if (uIState instanceof UIState.Success) {
                HowToPlayData howToPlayData = (HowToPlayData) ((UIState.Success) uIState).getData();
                if (howToPlayData != null) {
                    String videoUrl = howToPlayData.getVideoUrl();
                    if (videoUrl != null) {
                        // read only to trigger class initialization
                        int i = HowToPlayActivity.classMarker;
                        // Group 1 captures the 11 letters, digits, "_" or "-" that follow the
                        // first "v=", "be/" or "embed/". For example, a URL ending in
                        // "embed/ABCDEFGHIJK" yields "ABCDEFGHIJK".
                        Pattern compile = Pattern.compile("(?:v=|be/|embed/)([a-zA-Z0-9_-]{11})");
                        Matcher matcher = compile.matcher(videoUrl);
                        boolean match = matcher.find(0);
                        String str;
                        // When nothing matches, the id falls back to an empty string and is still
                        // handed to the ready listener.
                        if (!match || (str = matcher.group(1)) == null) {
                            str = "";
                        }
                        PhoneInputHolder phoneInputHolder = howToPlayActivity.binding;
                        if (phoneInputHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) phoneInputHolder.youTubePlayerView;
                        howToPlayActivity.getLifecycle().addObserver(youTubePlayerView);
                        // The value is copied into a local that is never reassigned, because str
                        // is reassigned above and the anonymous listener could not capture it.
                        String videoId = str;
                        // The video is loaded once the player is ready.
                        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady(YouTubePlayer youTubePlayer) {
                                youTubePlayer.loadVideo(videoId, 0f);
                            }
                        });
                    }
                }
                // This check runs independently of the video branch, so a Success with a
                // description but no video URL still sets the text.
                if (howToPlayData != null) {
                    String description = howToPlayData.getDescription();
                    if (description != null) {
                        PhoneInputHolder phoneInputHolder2 = howToPlayActivity.binding;
                        if (phoneInputHolder2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialTextView) phoneInputHolder2.descriptionView).setText(description);
                    }
                }
            } else if (uIState instanceof UIState.Error) {
                DialogHelper.showErrorDialog(howToPlayActivity.k(), ((UIState.Error) uIState).getMessage(), null, null, 509);
            }
        }
        // The method returns Unit without suspending, so each state is handled completely before
        // the next one arrives.
        return Unit.INSTANCE;
    }
}
