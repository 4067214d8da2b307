/*
 * Shows one image full screen in a zoomable PhotoView, taking its URL from the launching intent
 * or, when none is given, from UuidKeyStore by key. A placeholder and spinner cover the wait, and
 * the listener hides the spinner again. In preview mode a send button hands the launching intent
 * back as RESULT_OK; the close button only finishes.
 */
package com.dorbetra.ramachat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import a5.a_2;
import a5.m_2;

import com.cworld.live.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import chat.recording.UuidKeyStore;
import files.FileUrlHelper;

import j5.f_2;
import j5.i_2;
import j5.j_2;
import j5.k_2;
import j5.s_2;

public final class FullScreenImageActivity extends g.k_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        String imageKey = getIntent().getStringExtra("EXTRA_IMAGE_KEY");
        boolean isPreview = getIntent().getBooleanExtra("EXTRA_IS_PREVIEW", false);

        // Without a URL, take the one stored under the key
        if (imageUrl == null && imageKey != null) {
            // The key is looked up with remove, so the entry is taken out as it is read.
            imageUrl = (String) UuidKeyStore.keyStore.remove(imageKey);
        }

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        ImageView closeButton = (ImageView) findViewById(R.id.btn_close);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        FloatingActionButton sendBtn = (FloatingActionButton) findViewById(R.id.btn_send);

        // Only preview mode sets up the send button; otherwise its visibility is whatever the
        // layout gives it.
        if (isPreview) {
            sendBtn.setVisibility(View.VISIBLE);
            sendBtn.setOnClickListener(v -> {
                // The result is the same intent that started the activity, so the caller gets back
                // the extras it passed in.
                setResult(RESULT_OK, getIntent());
                finish();
            });
        }

        // A null URL (no URL extra and no key or no stored entry) or an empty one skips loading
        // entirely.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Object resolvedUrl = FileUrlHelper.loadModel(this, imageUrl);

            // Shown before the request is built; only the onError and onSuccess callbacks below
            // hide it again.
            progressBar.setVisibility(View.VISIBLE);
            m_2 imageLoader = a_2.a(photoView.getContext());
            i_2 request = new i_2(photoView.getContext());
            request.c = resolvedUrl;
            request.b(photoView);
            request.m = Integer.valueOf(R.drawable.chat_placeholder);
            request.n = Integer.valueOf(R.drawable.chat_placeholder);

            request.e = new j_2() {
                @Override
                public void onStart(k_2 request) {}

                @Override
                public void onCancel(k_2 request) {}

                @Override
                public void onError(k_2 request, f_2 result) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(k_2 request, s_2 result) {
                    progressBar.setVisibility(View.GONE);
                }
            };
            imageLoader.b(request.a());
        } else {
            // With nothing to load, the spinner is hidden at once so it never spins forever.
            progressBar.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(v -> finish());
    }
}
