/*
 * Plays a video given by the launching intent, either through a key looked up in UuidKeyStore or
 * as a URL string, and in preview mode compresses it before the user may send it back. onCreate
 * resolves the Uri, starts playback and, for previews, runs the compressor, whose listener
 * callbacks update the status views on the main thread. On success the compressed file becomes
 * both the played source and the result; on failure the original is offered instead if it is under
 * 100 MB. Send returns the chosen Uri as EXTRA_VIDEO_URL with RESULT_OK, and onDestroy cancels any
 * running compression and releases the player.
 */
package com.dorbetra.ramachat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import chat.recording.UuidKeyStore
import com.cworld.live.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import compressor.CompressionState
import compressorconfig.CompressionInput
import compressorconfig.CompressionSettings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.CompressionListener
import app.video.VideoCompressor

class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Nullable because a new player is built for each Uri shown, and the player is released and
     * cleared on send and on destroy.
     */
    private var player: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    private lateinit var btnClose: ImageView
    private lateinit var btnSend: FloatingActionButton

    // Compression status UI
    private lateinit var layoutCompressionStatus: View
    private lateinit var tvCompressionStatus: TextView
    private lateinit var progressCompression: ProgressBar

    // State tracking
    private var compressedFile: File? = null
    /**
     * True from startCompression until the listener reaches success, failure or cancel;
     * onSendClicked refuses taps while it is set, and onDestroy uses it to decide whether to
     * cancel the job.
     */
    private var isCompressing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        playerView = findViewById(R.id.player_view)
        btnClose = findViewById(R.id.btn_close)
        btnSend = findViewById(R.id.btn_send)

        layoutCompressionStatus = findViewById(R.id.layout_compression_status)
        tvCompressionStatus = findViewById(R.id.tv_compression_status)
        progressCompression = findViewById(R.id.progress_compression)

        btnClose.bringToFront()

        val isPreview = intent.getBooleanExtra("EXTRA_IS_PREVIEW", false)
        val videoUrl = intent.getStringExtra("EXTRA_VIDEO_URL")
        val videoKey = intent.getStringExtra("EXTRA_VIDEO_KEY")

        // The key wins over the URL, so a key missing from keyStore yields null and closes the
        // activity even if a URL was also passed.
        val videoUri = when {
            videoKey != null -> UuidKeyStore.keyStore[videoKey]?.let { Uri.parse(it) }
            videoUrl != null -> Uri.parse(videoUrl)
            else -> null
        }

        if (videoUri == null) {
            finish()
            return
        }

        // 1. Initialize player immediately
        initializePlayer(videoUri)

        if (isPreview) {
            // 2. Start compression in the background before sending is allowed
            startCompression(videoUri)

            btnSend.setOnClickListener { onSendClicked(this, videoUri, it) }
        } else {
            // Outside preview mode the screen only plays the video and nothing can be sent.
            btnSend.visibility = View.GONE
        }
        btnClose.setOnClickListener { onCloseClicked(this, it) }

        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })
    }

    private fun startCompression(uri: Uri) {
        layoutCompressionStatus.visibility = View.VISIBLE
        // Send stays hidden until success or the original-size fallback shows it again; a
        // cancelled run leaves it hidden.
        btnSend.visibility = View.GONE

        // Lock the button immediately so user cannot bypass compression
        isCompressing = true

        lifecycleScope.launch(Dispatchers.Main) {
            tvCompressionStatus.text = "Compressing video..."

            val srcPath = listOf(uri)

            val processor = CompressionSettings()
            val timestamp = System.currentTimeMillis()
            // The millisecond timestamp gives each run its own name, e.g. a time of 12345 produces
            // video_12345.mp4.
            val destPath = listOf("video_${timestamp}.mp4")

            val input = CompressionInput(2, destPath)

            val listener = object : CompressionListener {
                override fun onProgress(index: Int, percent: Float) {
                    // Every callback relaunches on Main so that view updates run on the UI thread
                    // whichever thread calls the listener.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Truncates rather than rounds, so 42.9 shows as 42%.
                        val p = percent.toInt()
                        tvCompressionStatus.text = "Optimizing video: $p%"
                        progressCompression.progress = p
                    }
                }

                override fun onSuccess(index: Int, size: Long, compressedPath: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The unlock happens before the null check, so a null path still reaches
                        // onFailure and its fallback to the original file.
                        isCompressing = false // Unlock button
                        layoutCompressionStatus.visibility = View.GONE

                        if (compressedPath == null) {
                            onFailure(index, "Generated path is null")
                            return@launch
                        }

                        val file = File(compressedPath)
                        // Integer division floors the size: 105,000,000 bytes gives 100 and passes
                        // the check, while 105,906,176 bytes gives 101 and is rejected.
                        val sizeMB = size / (1024 * 1024)

                        // Hard limit check on compressed output
                        if (sizeMB > 100) {
                            Toast.makeText(this@VideoPlayerActivity, "Video is too large ($sizeMB MB). Limit is 100MB.", Toast.LENGTH_LONG).show()
                            // compressedFile stays null and Send stays hidden, so an oversized
                            // result can never be sent.
                            btnSend.visibility = View.GONE
                            return@launch
                        }

                        compressedFile = file

                        // Restore Send button
                        btnSend.visibility = View.VISIBLE
                        Toast.makeText(this@VideoPlayerActivity, "Compressed to $sizeMB MB", Toast.LENGTH_SHORT).show()

                        val compressedUri = file.toUri()
                        // Switching playback to the compressed file lets the user preview exactly
                        // what will be sent.
                        initializePlayer(compressedUri)
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        isCompressing = false // Unlock button
                        layoutCompressionStatus.visibility = View.GONE

                        // Fall back to the original file if it is small enough
                        checkOriginalSizeAndEnableSend(uri)
                    }
                }

                override fun onCancelled(index: Int) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        isCompressing = false // Unlock button
                        layoutCompressionStatus.visibility = View.GONE
                    }
                }
                override fun onStart(index: Int) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        tvCompressionStatus.text = "Starting compression..."
                    }
                }
            }

            VideoCompressor.start(this@VideoPlayerActivity, srcPath, processor, input, listener)
        }
    }

    // Helper for original file unlock scenarios
    private fun checkOriginalSizeAndEnableSend(uri: Uri) {
        try {
            val descriptor = contentResolver.openFileDescriptor(uri, "r")
            // A null descriptor counts as 0; with 0 or a negative size no message appears and Send
            // stays hidden.
            val rawSize = descriptor?.statSize ?: 0L
            descriptor?.close()

            // The limit here is exact bytes, strictly below 104,857,600, unlike the floored
            // megabyte check used for compressed output.
            if (rawSize > 0 && rawSize < 100 * 1024 * 1024) {
                btnSend.visibility = View.VISIBLE
                initializePlayer(uri)
            } else if (rawSize > 0) {
                // Too large, leave send button hidden/disabled
                Toast.makeText(this, "Original video too large (>100MB).", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any failure to open or stat the Uri, such as a permission or missing-file error,
            // ends up here and leaves Send hidden.
            Toast.makeText(this, "Unable to read the original video.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendClicked(activity: VideoPlayerActivity, uri: Uri, view: View) {
        // Prevent sending while compressing
        if (isCompressing) {
            Toast.makeText(activity, "Please wait for compression...", Toast.LENGTH_SHORT).show()
            return
        }

        val resultIntent = Intent().apply {
            // The compressed file is preferred; otherwise the Uri passed in when the listener was
            // set, which is the original video, is returned.
            val finalUri = if (compressedFile != null) compressedFile!!.toUri() else uri
            putExtra("EXTRA_VIDEO_URL", finalUri.toString())
            removeExtra("EXTRA_VIDEO_KEY")
        }
        setResult(Activity.RESULT_OK, resultIntent)
        // Stopping and releasing before finish halts playback at once instead of waiting for
        // onDestroy.
        player?.stop(); player?.release()
        player = null
        finish()
    }

    private fun onCloseClicked(activity: VideoPlayerActivity, view: View) { finish() }

    private fun initializePlayer(uri: Uri) {
        // Release previous player if we are swapping Uris (Original -> Compressed)
        player?.release()

        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            prepare()
            playWhenReady = true
        }
        playerView.player = player
    }

    /**
     * Playback is paused but the player stays prepared; nothing here resumes it when the activity
     * becomes visible again.
     */
    override fun onStop() { super.onStop(); player?.playWhenReady = false }

    // Cleanup active compression job if activity is closed
    override fun onDestroy() {
        super.onDestroy()
        // Only a pending compression is cancelled, and the shared CompressionState flag is cleared
        // so it does not stay marked as running.
        if (isCompressing) {
            VideoCompressor.job?.cancel()
            CompressionState.isRunning = false
        }
        player?.release(); player = null
    }
}
