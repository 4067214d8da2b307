/*
 * Forwards a result delivered through d.b_2's method a to one of six static ChatFragment handlers,
 * picked by the index fixed at construction. The argument is cast per case: Uri for the picked
 * video, audio, file and image, and Boolean for the audio permission result.
 */
package com.dorbetra.ramachat.ui;

import android.net.Uri;

public final class ChatFragmentResultDispatcher implements d.b_2 {
    public final int caseIndex;
    public final ChatFragment fragment;

    public ChatFragmentResultDispatcher(ChatFragment chatFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void a(Object obj) {
        // Any index outside 0 to 4 falls to onImagePicked, so case 5 and every unlisted value
        // share that path. A wrong argument type for the chosen case throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ChatFragment.onVideoPicked(this.fragment, (Uri) obj);
                return;
            case 1:
                ChatFragment.onAudioPicked(this.fragment, (Uri) obj);
                return;
            case 2:
                ChatFragment.onFilePicked(this.fragment, (Uri) obj);
                return;
            case 3:
                ChatFragment.onMediaPreviewResult(this.fragment, (d.a_2) obj);
                return;
            case 4:
                ChatFragment.onAudioPermissionResult(this.fragment, (Boolean) obj);
                return;
            default:
                ChatFragment.onImagePicked(this.fragment, (Uri) obj);
                return;
        }
    }
}
