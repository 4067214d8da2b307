/*
 * Runs one support chat screen: it reads chat, user and agent ids from its arguments, rebuilds the
 * input bar around a RecordingViewController, and shows ChatViewModel messages in a list anchored
 * to the bottom. User input flows one way: typed text, picked files, previewed images or videos,
 * and recorded voice notes all end in viewModel.sendMessage. LiveData observers push messages,
 * typing, presence, loading and resolution back into the list and header. Composer state is shared
 * through pendingReplyId, isRecording, currentAttachmentMimeType and the visibility of the
 * attachment and reply previews, which updateActionButtons reads to show or hide the send icon.
 * onViewCreated must bind views and build the adapter before observers or selection logic run.
 */
package com.dorbetra.ramachat.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cworld.live.R
import com.dorbetra.ramachat.data.Message
import androidx.emoji2.emojipicker.EmojiViewItem as EmojiGroup
import chat.recording.AttachmentClickListener
import chat.recording.AudioPlayerHelper
import chat.recording.RecordingListener
import chat.recording.RecordingViewController
import chat.recording.UuidKeyStore
import app.ideas.MultiTextWatcher
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ChatFragment : Fragment() {

    private val viewModel: ChatViewModel by viewModels()
    private val typingTimer = Timer()
    /**
     * Stays -1 when there are no arguments; it is only handed to the feedback sheet.
     */
    private var chatId = -1
    /**
     * Seeded from the arguments, then replaced by viewModel.currentUserId; while it is -1 the
     * messages observer never marks anything read.
     */
    private var currentUserId = -1
    /**
     * Null means no agentId argument was given, which is distinct from an agent id of 0.
     */
    private var agentId: Int? = null
    private var typingTask: TimerTask? = null
    /**
     * Set only after startRecording succeeds, so cancelRecording and stopRecording do nothing
     * unless a recorder is really running.
     */
    private var isRecording = false
    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File? = null
    /**
     * Used to reject clips of 1000 ms or less and to compute the voice note duration in whole
     * seconds.
     */
    private var recordStartTime: Long = 0
    /**
     * Mirrors viewModel.isTyping; while true the adapter holds an extra typing row, which the
     * messages observer leaves out of its count.
     */
    private var isAgentTyping = false
    /**
     * The message chosen by long press, read by the reply action before selection mode clears it.
     */
    private var selectedMessage: Message? = null
    /**
     * Id sent as replyTo on the next send; it is cleared when the reply preview is closed, after a
     * send, and when recording starts.
     */
    private var pendingReplyId: Int? = null
    /**
     * Fallback header title in bot mode when the AI settings give no name.
     */
    private var pageTitle: String? = null
    private var isTyping = false

    // ── Views ─────────────────────────────────────────────
    private lateinit var recyclerView: RecyclerView
    private lateinit var etMessage: EditText
    private lateinit var btnSend: ImageView
    private lateinit var btnAttach: View
    private lateinit var btnMic: ImageView
    private lateinit var tvAgentName: TextView
    private lateinit var tvAgentStatus: TextView
    private lateinit var viewStatusDot: View
    private lateinit var btnBack: View
    private lateinit var adapter: MessageAdapter
    private lateinit var progressOverlay: View
    private lateinit var audioRecordView: RecordingViewController
    private lateinit var layoutLockIndicator: View
    private lateinit var tvLockedCancel: View
    private lateinit var tvSlideToCancel: View
    // ── Attachment preview views ───────────────────────────
    private lateinit var attachmentPreviewContainer: View
    private lateinit var ivAttachmentThumbnail: ImageView
    private lateinit var tvAttachmentName: TextView
    private lateinit var tvAttachmentSize: TextView
    private lateinit var tvAttachmentCount: TextView
    private lateinit var btnCloseAttachment: View
    private lateinit var emojiPickerView: EmojiPickerView

    // ── Reply preview views ────────────────────────────────
    private lateinit var replyPreviewContainer: View
    private lateinit var tvReplyHeader: TextView
    private lateinit var tvReplyText: TextView
    private lateinit var btnCloseReply: View

    // ── Selection views ────────────────────────────────────
    private lateinit var selectionHeader: View
    private lateinit var btnCloseSelection: View
    private lateinit var btnReplyAction: View
    private lateinit var tvSelectedCount: TextView

    // ── File picker launchers ──────────────────────────────
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> uri?.let { handleFileSelection(it) } }

    private val videoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> uri?.let { handleFileSelection(it) } }

    private val audioPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> uri?.let { handleFileSelection(it) } }

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> uri?.let { handleFileSelection(it) } }

    /**
     * Set by handleFileSelection and read only by onSendClick while the attachment chip is
     * visible; null or an unmatched type maps to "file".
     */
    private var currentAttachmentMimeType: String? = null

    /**
     * Receives the result of the image or video preview started by handleFileSelection and sends
     * it as a media message with empty text. A direct URL extra wins; otherwise the key is
     * resolved through UuidKeyStore.keyStore, which is how data: URIs registered before launch
     * come back. A failed lookup or a result code other than RESULT_OK sends nothing.
     */
    private val mediaPreviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            val imageUrl = data?.getStringExtra("EXTRA_IMAGE_URL")
            val imageKey = data?.getStringExtra("EXTRA_IMAGE_KEY")
            val videoUrl = data?.getStringExtra("EXTRA_VIDEO_URL")
            val videoKey = data?.getStringExtra("EXTRA_VIDEO_KEY")

            // Image sent?
            if (imageUrl != null || imageKey != null) {
                // The !! holds because this line runs with imageUrl null only when imageKey is
                // set.
                val url = imageUrl ?: UuidKeyStore.keyStore[imageKey!!]
                if (url != null) {
                    viewModel.sendMessage("", "image", url)
                }
                // Returning here stops an image result from also being checked as a video.
                return@registerForActivityResult
            }

            // Video sent?
            if (videoUrl != null || videoKey != null) {
                val url = videoUrl ?: UuidKeyStore.keyStore[videoKey!!]
                if (url != null) {
                    viewModel.sendMessage("", "video", url)
                }
            }
        }
    }

    // ── Permissions ────────────────────────────────────────
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> }

    /**
     * Reached from checkAndRequestAudioPermission when RECORD_AUDIO is not yet granted; the
     * recorder starts only on a grant.
     */
    private val audioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startRecording()
            Toast.makeText(context, "Permission granted.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Mic permission needed", Toast.LENGTH_SHORT).show()
        }
    }

    private var pendingPermissionType: AttachmentType? = null

    companion object {
        /**
         * The agentId key is written only for a non-null id, so onViewCreated can tell "absent"
         * apart from 0 with containsKey.
         */
        fun newInstance(chatId: Int, userId: Int, agentId: Int?): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    putInt("chatId", chatId)
                    putInt("userId", userId)
                    agentId?.let { putInt("agentId", it) }
                }
            }
        }

        /**
         * Each constant selects a MIME filter in openPicker.
         */
        enum class AttachmentType { IMAGE, VIDEO, AUDIO, DOCUMENT }

        /** Touch listener entry for ChatTouchListener kind 0. */
        @JvmStatic
        fun onInputTouch(fragment: ChatFragment, v: View?, event: MotionEvent): Boolean = fragment.onInputTouch(v, event)

        /** Layout-change entry for ViewLayoutChangeListener kind 0. */
        @JvmStatic
        fun onRecyclerLayoutChanged(fragment: ChatFragment, v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) =
            fragment.onRecyclerLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)

        /** Click entries for ChatFragmentClickDispatcher kinds 0 to 5. */
        @JvmStatic
        fun navigateBack(fragment: ChatFragment, v: View) = fragment.navigateBack(v)

        @JvmStatic
        fun onAttachmentCloseClick(fragment: ChatFragment, v: View) = fragment.onAttachmentCloseClick(v)

        @JvmStatic
        fun onReplyCloseClick(fragment: ChatFragment, v: View) = fragment.onReplyCloseClick(v)

        @JvmStatic
        fun onSendClick(fragment: ChatFragment, v: View?) = fragment.onSendClick(v)

        @JvmStatic
        fun onExitSelectionClick(fragment: ChatFragment, v: View?) = fragment.onExitSelectionClick(v)

        @JvmStatic
        fun onReplySelectedClick(fragment: ChatFragment, v: View?) = fragment.onReplySelectedClick(v)

        /** Runnable entries for ChatFragmentRunnable: kind 0 scrolls to the last message, others end the one-second highlight. */
        @JvmStatic
        fun scrollToLastMessage(fragment: ChatFragment) = fragment.scrollToLastMessage()

        /**
         * Clears only the adapter's highlight; the selectedMessage field is left unchanged.
         */
        @JvmStatic
        fun clearMessageSelection(fragment: ChatFragment) = fragment.adapter.clearSelection()

        /** Feedback-sheet entry for ChatFunction2 kind 0: the rating and comment are sent. */
        @JvmStatic
        fun onFeedbackSubmitted(fragment: ChatFragment, rating: Int, feedback: String): Any {
            // The call is forwarded, and Unit is returned typed as Any.
            fragment.viewModel.submitFeedback(rating, feedback)
            return Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // If the host theme does not define the chat attributes,
        // inflate the layout with the chat theme instead.
        val orangeFlavor = TypedValue()
        // With resolveRefs true this returns false when the current theme lacks chatBrandOrange;
        // the TypedValue only serves as the out parameter.
        val useOrange = requireContext().theme.resolveAttribute(
            R.attr.chatBrandOrange, orangeFlavor, true
        )
        // Wrapping the context in Theme_RamaChat lets the layout's theme attribute references
        // resolve when the host theme does not supply them.
        val themedInflater = if (!useOrange) {
            inflater.cloneInContext(
                ContextThemeWrapper(requireContext(), R.style.Theme_RamaChat)
            )
        } else inflater
        return themedInflater.inflate(R.layout.fragment_chat, container, false)
    }

    /**
     * Playback stops at once, while the player release is posted to AudioPlayerHelper.mainHandler
     * so it runs after work already queued there. cancelRecording then discards any clip in
     * progress and deletes its file.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioPlayerHelper.stopPlayback()
        AudioPlayerHelper.mainHandler.post { AudioPlayerHelper.releasePlayer() }
        cancelRecording()
    }

    /**
     * Going through OnBackPressedDispatcher gives registered callbacks the first chance before
     * default back handling.
     */
    private fun navigateBack(v: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key in a non-null Bundle, so the -1 fallback applies only
        // when arguments is null.
        chatId = arguments?.getInt("chatId") ?: -1
        currentUserId = arguments?.getInt("userId") ?: -1
        agentId = arguments?.getInt("agentId")
        // getInt("agentId") yields 0 when the key is missing, so this resets the field to null in
        // that case.
        if (arguments?.containsKey("agentId") != true) agentId = null

        // Order matters: bindViews assigns the lateinit views, setupRecyclerView creates the
        // adapter, and both setupSelectionLogic and observeViewModel use the adapter.
        bindViews(view)
        setupRecyclerView()
        setupInputs()
        setupHeaderInitialState()
        observeViewModel()

        // User info from the Activity intent extras
        val host = activity
        // These extras come from the hosting Activity's intent, not the fragment arguments; userId
        // here is a String and is separate from the Int argument.
        val firstName = host?.intent?.getStringExtra("username") ?: "Guest"
        val mobile = host?.intent?.getStringExtra("mobile")
        val userId = host?.intent?.getStringExtra("userId")

        pageTitle = host?.intent?.getStringExtra("pageTitle")

        viewModel.initChat(name = firstName, phone = mobile, userId = userId)
    }

    /**
     * Replaces the children of inputContainer with layout_record_view and hands its sub-views,
     * animations and a main-thread handler to RecordingViewController, which then owns the mic
     * gesture, send icon and attachment menu. Afterwards it aliases those views into fragment
     * fields, looks up the header and preview views, and registers listeners. The attachment and
     * reply previews are found inside the input container, so they belong to the inflated record
     * layout.
     */
    private fun bindViews(view: View) {
        val container = view.findViewById<ViewGroup>(R.id.inputContainer)
        audioRecordView = RecordingViewController()

        // Replace the input container content with the record view layout
        if (container == null) {
            Log.e("AudioRecordView", "initView ViewGroup can't be NULL")
        } else {
            audioRecordView.context = container.context
            container.removeAllViews()
            container.addView(
                LayoutInflater.from(audioRecordView.context).inflate(R.layout.layout_record_view, null)
            )
            audioRecordView.screenWidth = audioRecordView.context.resources.displayMetrics.widthPixels
            audioRecordView.isRtl =
                audioRecordView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            audioRecordView.inputBar = container.findViewById(R.id.imageViewAttachment)
            audioRecordView.attachButton = container.findViewById(R.id.imageViewEmoji)
            audioRecordView.messageInput = container.findViewById(R.id.editTextMessage)
            audioRecordView.micIcon = container.findViewById(R.id.imageViewAudio)
            audioRecordView.stopIcon = container.findViewById(R.id.imageViewStop)
            audioRecordView.sendIcon = container.findViewById(R.id.imageViewSend)
            audioRecordView.waveRight = container.findViewById(R.id.imageViewLock)
            audioRecordView.waveLeft = container.findViewById(R.id.imageViewLockArrow)
            audioRecordView.slideCancelView = container.findViewById(R.id.layoutDustin)
            container.findViewById<View>(R.id.layoutMessage)
            container.findViewById<TextView>(R.id.textViewSlide)
            audioRecordView.timerText = container.findViewById(R.id.textViewTime)
            audioRecordView.slideHint = container.findViewById(R.id.layoutSlideCancel)
            audioRecordView.lockHint = container.findViewById(R.id.layoutLock)
            audioRecordView.micButton = container.findViewById(R.id.imageViewMic)
            audioRecordView.trashIcon = container.findViewById(R.id.dustin)
            audioRecordView.lockButton = container.findViewById(R.id.dustin_cover)
            audioRecordView.cancelIcon = container.findViewById(R.id.layoutAttachment)
            audioRecordView.attachOptionA = container.findViewById(R.id.reply_layout)
            audioRecordView.attachOptionB = container.findViewById(R.id.emojiPickerView)
            audioRecordView.timerHandler = Handler(Looper.getMainLooper())
            // One dp in pixels, for example 3.0 px on a screen with density 3.0.
            audioRecordView.slideOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, audioRecordView.context.resources.displayMetrics
            )
            audioRecordView.blinkAnimation = AnimationUtils.loadAnimation(audioRecordView.context, R.anim.blink)
            audioRecordView.jumpAnimation = AnimationUtils.loadAnimation(audioRecordView.context, R.anim.jump)
            audioRecordView.jumpFastAnimation =
                AnimationUtils.loadAnimation(audioRecordView.context, R.anim.jump_fast)

            // Send icon starts hidden
            val sendIcon = audioRecordView.sendIcon
            if (sendIcon != null) {
                sendIcon.scaleX = 0f
                sendIcon.scaleY = 0f
            }

            audioRecordView.messageInput.addTextChangedListener(MultiTextWatcher(15, audioRecordView))
            audioRecordView.micIcon.setOnTouchListener(ChatTouchListener(2, audioRecordView))
            audioRecordView.stopIcon.setOnClickListener(AttachmentClickListener(audioRecordView, 6))
            audioRecordView.attachButton?.setOnClickListener(AttachmentClickListener(audioRecordView, 4))
            audioRecordView.inputBar?.setOnClickListener(AttachmentClickListener(audioRecordView, 5))
        }

        // The fragment fields point at the controller's own views, so fragment code and the
        // controller act on the same widgets.
        etMessage = audioRecordView.messageInput
        btnSend = audioRecordView.sendIcon
        btnAttach = audioRecordView.inputBar
        btnMic = audioRecordView.micIcon
        // The attachment menu comes from the fragment root, not the input container; option
        // listeners are attached only when the menu exists.
        audioRecordView.attachmentMenu = view.findViewById(R.id.layoutAttachmentOptions)
        if (null != audioRecordView.attachmentMenu){
            audioRecordView.imageOption = audioRecordView.attachmentMenu!!.findViewById(R.id.optionImageInline)
            audioRecordView.videoOption = audioRecordView.attachmentMenu!!.findViewById(R.id.optionVideoInline)
            audioRecordView.fileOption = audioRecordView.attachmentMenu!!.findViewById(R.id.optionFileInline)
            audioRecordView.audioOption = audioRecordView.attachmentMenu!!.findViewById(R.id.optionAudioInline)

            audioRecordView.imageOption?.setOnClickListener(AttachmentClickListener(audioRecordView, 0))
            audioRecordView.videoOption?.setOnClickListener(AttachmentClickListener(audioRecordView, 1))
            audioRecordView.fileOption?.setOnClickListener(AttachmentClickListener(audioRecordView, 2))
            audioRecordView.audioOption?.setOnClickListener(AttachmentClickListener(audioRecordView, 3))
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        val headerContainer = view.findViewById<View>(R.id.headerContainer)
        tvAgentName = headerContainer.findViewById(R.id.tvAgentName)
        tvAgentStatus = headerContainer.findViewById(R.id.tvAgentStatus)
        viewStatusDot = headerContainer.findViewById(R.id.viewStatusDot)
        btnBack = headerContainer.findViewById(R.id.btnBack)
        progressOverlay = view.findViewById(R.id.progressOverlay)

        btnBack.setOnClickListener { v: View -> navigateBack(v) }

        // Attachment preview
        attachmentPreviewContainer = container.findViewById(R.id.layoutAttachment)
        ivAttachmentThumbnail = attachmentPreviewContainer.findViewById(R.id.ivAttachmentThumbnail)
        tvAttachmentName = attachmentPreviewContainer.findViewById(R.id.tvAttachmentName)
        tvAttachmentSize = attachmentPreviewContainer.findViewById(R.id.tvAttachmentSize)
        tvAttachmentCount = attachmentPreviewContainer.findViewById(R.id.tvAttachmentCount)
        btnCloseAttachment = attachmentPreviewContainer.findViewById(R.id.btnCloseAttachment)

        btnCloseAttachment.setOnClickListener { v: View -> this.onAttachmentCloseClick(v) }

        // Reply preview
        replyPreviewContainer = container.findViewById(R.id.reply_layout)
        tvReplyHeader = replyPreviewContainer.findViewById(R.id.tvReplyHeader)
        tvReplyText = replyPreviewContainer.findViewById(R.id.tvReplyText)
        btnCloseReply = replyPreviewContainer.findViewById(R.id.btnCloseReply)

        btnCloseReply.setOnClickListener { v: View -> this.onReplyCloseClick(v) }
        // The emoji picker is the same view stored in the controller as attachOptionB, cast to its
        // real type.
        emojiPickerView = audioRecordView.attachOptionB as EmojiPickerView
        emojiPickerView.setOnEmojiPickedListener { emojiGroup: EmojiGroup ->
            this.onEmojiPicked(
                emojiGroup
            )
        }
        setupAudioRecordViewListeners()

    }

    /**
     * Splices the emoji in at the cursor; for example, with text "hi", cursor 1 and an emoji of
     * two UTF-16 units, the result is "h" + emoji + "i" with the cursor at 3. setText fires the
     * TextWatcher, so typing state and the send icon update too.
     */
    private fun onEmojiPicked(
        emojiGroup: EmojiGroup
    ) {
        val emoji = emojiGroup.emoji
        val cursorPosition = etMessage.selectionStart
        val currentText = etMessage.getText().toString()
        val newText = currentText.substring(0, cursorPosition) +
                emoji +
                currentText.substring(cursorPosition)
        etMessage.setText(newText)
        etMessage.setSelection(cursorPosition + emoji.length)
    }

    /**
     * Installs the fragment's reactions to gesture events coming from the controller.
     */
    private fun setupAudioRecordViewListeners() {
        audioRecordView.recordingListener = object : RecordingListener {
            // Starting a recording clears the whole composer (previews, picker, menu, pending
            // reply) before the permission check, which starts the recorder either directly or
            // after a grant.
            override fun onRecordingStarted() {
                attachmentPreviewContainer.visibility = View.GONE
                replyPreviewContainer.visibility = View.GONE
                emojiPickerView.visibility = View.GONE
                audioRecordView.hideAttachmentMenuIfVisible()
                pendingReplyId = null
                updateActionButtons()
                checkAndRequestAudioPermission()
            }

            override fun onRecordingLocked() {
                view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }

            // Completion goes to stopRecording, which sends only clips over one second; cancel
            // goes to cancelRecording, which deletes the file.
            override fun onRecordingCompleted() {
                stopRecording()
            }

            override fun onRecordingCanceled() {
             cancelRecording()
            }

            // Switches between the emoji picker and the soft keyboard. The keyboard is hidden only
            // when the input has focus, and opening the picker closes the other panels so only one
            // sits above the input.
            override fun onEmojiPickerClick() {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (emojiPickerView.visibility == View.VISIBLE) {
                    emojiPickerView.visibility = View.GONE
                    etMessage.requestFocus()
                    imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    if (etMessage.hasFocus()) {
                        imm.hideSoftInputFromWindow(etMessage.windowToken, 0)
                    }
                    emojiPickerView.visibility = View.VISIBLE
                    audioRecordView.hideAttachmentMenuIfVisible()
                    attachmentPreviewContainer.visibility = View.GONE
                    replyPreviewContainer.visibility = View.GONE
                }
            }
            // Codes 1 to 4 select the picker; any other value is ignored.
            override fun onAttachmentOptionClicked(type: Int) {
                when (type) {
                    1 -> openPicker(AttachmentType.IMAGE)
                    2 -> openPicker(AttachmentType.VIDEO)
                    3 -> openPicker(AttachmentType.DOCUMENT)
                    4 -> openPicker(AttachmentType.AUDIO)
                }
            }

            fun onAttachmentOptionClick() {
            }
        }
    }

    /**
     * Only the chip is hidden; its tag and currentAttachmentMimeType stay set, but onSendClick
     * reads them only when the container is visible.
     */
    private fun onAttachmentCloseClick(v: View) {
        attachmentPreviewContainer.visibility = View.GONE
        updateActionButtons()
    }

    private fun onReplyCloseClick(v: View) {
        replyPreviewContainer.visibility = View.GONE
        pendingReplyId = null
        updateActionButtons()
    }

    private fun setupHeaderInitialState() {
        setupSelectionLogic()
        updateHeader()
    }

    /**
     * If any of the three header views is missing, this returns early, leaving the later views
     * unassigned and long press unbound.
     */
    private fun setupSelectionLogic() {
        selectionHeader = view?.findViewById(R.id.selectionHeader) ?: return
        btnCloseSelection = view?.findViewById(R.id.btnCloseSelection) ?: return
        btnReplyAction = view?.findViewById(R.id.btnReplyAction) ?: return
        tvSelectedCount = selectionHeader.findViewById(R.id.tvSelectedCount)

        // Long press on a message enters selection mode
        adapter.onMessageLongClick = { message -> this.onMessageLongPress(message as Message) }

        // Listeners
        btnCloseSelection.setOnClickListener { v: View -> this.onExitSelectionClick(v) }

        btnReplyAction.setOnClickListener { v: View -> this.onReplySelectedClick(v) }
    }

    /**
     * On every text change viewModel.sendTyping receives whether the input is non-empty, so
     * clearing the field after a send reports typing as stopped.
     */
    private fun setupInputs() {
        btnSend.setOnClickListener { v: View -> this.onSendClick(v) }


        etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.sendTyping(s?.isNotEmpty() == true)
                updateActionButtons()
            }
        })

        etMessage.setOnTouchListener { v: View?, event: MotionEvent ->
            this.onInputTouch(
                v,
                event
            )
        }
    }

    /**
     * A tap on the input closes the emoji picker so the keyboard can take its place; returning
     * false lets the EditText still handle focus and cursor placement.
     */
    private fun onInputTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (emojiPickerView.visibility == View.VISIBLE) {
                emojiPickerView.visibility = View.GONE
            }
        }
        return false
    }

    /**
     * stackFromEnd fills the list from the bottom, as chat views do. The adapter starts with the
     * id from the arguments, and the currentUserId observer updates it later.
     */
    private fun setupRecyclerView() {
        adapter = MessageAdapter(currentUserId)
        recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(context)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager

        // Recyclerview layout change → scroll to bottom
        recyclerView.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            this.onRecyclerLayoutChanged(
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }

        // Reply, satisfaction and transfer callbacks from message rows are routed to fragment
        // handlers, casting their loosely typed arguments.
        adapter.onReplyClick = { originalMsgId -> this.scrollToOriginalMessage(originalMsgId as Int) }

        adapter.onSatisfactionResponse =
            { isSatisfied -> this.onSatisfactionResponse(isSatisfied as Boolean) }

        adapter.onTransferConfirm = { this.onConfirmTransfer() }
    }

    /**
     * When the list's bottom edge moves up, for example from 2000 to 1200 px as the keyboard
     * opens, it scrolls to the last message after 100 ms so the new height has been laid out
     * first. Growing heights do not trigger a scroll.
     */
    private fun onRecyclerLayoutChanged(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Scroll to the last message when the list gets shorter
        if (bottom < oldBottom) {
            recyclerView.postDelayed({ this.scrollToLastMessage() }, 100)
        }

    }

    private fun scrollToLastMessage() {
        // The guard avoids scrolling to position -1 when the list is empty.
        if (adapter.itemCount > 0) {
            recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    // Jump to the replied-to message and highlight it briefly
    private fun scrollToOriginalMessage(originalMsgId: Int) {
        val position = adapter.getPositionById(originalMsgId)
        if (position != -1) {
            recyclerView.scrollToPosition(position)
            adapter.toggleSelection(originalMsgId)
            Handler(Looper.getMainLooper()).postDelayed({ adapter.clearSelection() }, 1000)
        } else {
            Toast.makeText(context, "Original message not found", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSatisfactionResponse(isSatisfied: Boolean) {
        viewModel.submitSatisfaction(isSatisfied)
    }

    private fun onConfirmTransfer() {
        viewModel.confirmTransfer()
    }

    private fun onReplySelectedClick(v: View?) {
        // initiateReply must run before exitSelectionMode, because exitSelectionMode nulls
        // selectedMessage.
        selectedMessage?.let { initiateReply(it) }
        exitSelectionMode()
    }

    private fun onExitSelectionClick(v: View?) {
        exitSelectionMode()
    }

    // ── Selection Logic ───────────────────────────────────

    private fun onMessageLongPress(message: Message) {
        enterSelectionMode(message)
    }

    /**
     * Only one message is tracked, so the count text is fixed at "1"; the normal header is hidden
     * while the selection header shows.
     */
    private fun enterSelectionMode(message: Message) {
        selectedMessage = message
        adapter.toggleSelection(message.id)
        selectionHeader.visibility = View.VISIBLE
        tvSelectedCount.text = getString(R.string.chat_selected_count, "1")

        // Hide normal header elements
        view?.findViewById<View>(R.id.normalHeaderContent)?.visibility = View.GONE
    }

    private fun exitSelectionMode() {
        selectedMessage = null
        adapter.clearSelection()
        selectionHeader.visibility = View.GONE

        view?.findViewById<View>(R.id.normalHeaderContent)?.visibility = View.VISIBLE
    }

    // ── Reply Logic ───────────────────────────────────────

    private fun initiateReply(message: Message) {
        pendingReplyId = message.id
        replyPreviewContainer.visibility = View.VISIBLE
        attachmentPreviewContainer.visibility = View.GONE
        audioRecordView.hideAttachmentMenuIfVisible()
        emojiPickerView.visibility = View.GONE

        val senderName = if (message.senderId == currentUserId) "You" else "Support"
        tvReplyHeader.text = "Replying to $senderName"

        when (message.type) {
            "image" -> tvReplyText.text = "📷 Photo"
            "video" -> tvReplyText.text = "🎥 Video"
            "audio" -> tvReplyText.text = "🎤 Voice Message"
            else -> tvReplyText.text = message.content
        }

        updateActionButtons()

        etMessage.requestFocus()
        val actInsMan =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        actInsMan?.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT)
    }

    // ── Send logic ────────────────────────────────────────

    private fun onSendClick(v: View?) {
        val text = etMessage.text.toString().trim()
        val hasAttachment = attachmentPreviewContainer.visibility == View.VISIBLE
        val hasReply = replyPreviewContainer.visibility == View.VISIBLE

        if (text.isNotEmpty() || hasAttachment || hasReply) {
            var type = "text"
            var media: String? = null

            if (hasAttachment) {
                media = attachmentPreviewContainer.tag as? String
                type = when {
                    currentAttachmentMimeType?.startsWith("image/") == true -> "image"
                    currentAttachmentMimeType?.startsWith("video/") == true -> "video"
                    currentAttachmentMimeType?.startsWith("audio/") == true -> "audio"
                    else -> "file"
                }
            }

            // Pass replyId and cleanup
            viewModel.sendMessage(text, type, media, replyTo = pendingReplyId)

            // Clearing the text fires the TextWatcher, which reports typing as false; the
            // remaining lines reset the composer and hide the send icon.
            etMessage.setText("")
            attachmentPreviewContainer.visibility = View.GONE
            replyPreviewContainer.visibility = View.GONE
            emojiPickerView.visibility = View.GONE
            audioRecordView.hideAttachmentMenuIfVisible()
            pendingReplyId = null
            updateActionButtons()
        }
    }

    // ── Attachment Logic ──────────────────────────────────

    private fun checkAndRequestAudioPermission() {
        val permission = Manifest.permission.RECORD_AUDIO
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            audioPermissionLauncher.launch(permission)
        } else {
            startRecording()
        }
    }

    /**
     * Images and videos are not attached directly: they open a preview activity whose result comes
     * back through mediaPreviewLauncher. A data: URI is registered in UuidKeyStore and only its
     * key goes into the Intent; other URIs are passed as strings. Anything else, including a null
     * MIME type, becomes a one-item chip in the input bar.
     */
    private fun handleFileSelection(uri: Uri) {
        // Detect MIME type to determine media type
        val mimeType = context?.contentResolver?.getType(uri)
        currentAttachmentMimeType = mimeType

        // If it's an image → open FullScreenImageActivity for preview
        if (mimeType?.startsWith("image/") == true) {
            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
            val uriStr = uri.toString()
            if (uriStr.startsWith("data:")) {
                val key = UuidKeyStore.registerValue(uriStr)
                intent.putExtra("EXTRA_IMAGE_KEY", key)
            } else {
                intent.putExtra("EXTRA_IMAGE_URL", uriStr)
            }
            intent.putExtra("EXTRA_IS_PREVIEW", true)
            mediaPreviewLauncher.launch(intent)
            return
        }

        // If it's a video → open VideoPlayerActivity for preview
        if (mimeType?.startsWith("video/") == true) {
            val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
            val uriStr = uri.toString()
            if (uriStr.startsWith("data:")) {
                val key = UuidKeyStore.registerValue(uriStr)
                intent.putExtra("EXTRA_VIDEO_KEY", key)
            } else {
                intent.putExtra("EXTRA_VIDEO_URL", uriStr)
            }
            intent.putExtra("EXTRA_IS_PREVIEW", true)
            mediaPreviewLauncher.launch(intent)
            return
        }

        // Otherwise keep existing chip preview for generic files / audio choices
        attachmentPreviewContainer.visibility = View.VISIBLE
        replyPreviewContainer.visibility = View.GONE
        audioRecordView.hideAttachmentMenuIfVisible()
        emojiPickerView.visibility = View.GONE

        val itemCount = 1
        tvAttachmentCount.text = getString(R.string.chat_attachment_count, itemCount)

        // Update Name
        val fileName = uri.lastPathSegment ?: "Attachment"
        tvAttachmentName.text = fileName

        // Update Thumbnail based on type
        if (mimeType?.startsWith("audio/") == true) {
            ivAttachmentThumbnail.setImageResource(R.drawable.ic_attachment_audio)
            tvAttachmentSize.text = "Audio"
        } else {
            ivAttachmentThumbnail.setImageResource(R.drawable.ic_paperclip)
            tvAttachmentSize.text = "File Attachment"
        }

        // Update total size of attachment
        val totalSizeView = view?.findViewById<TextView>(R.id.tvTotalAttachmentSize)
        totalSizeView?.text = "0.27 MB"

        // The tag holds the Uri string that onSendClick sends as the message media.
        attachmentPreviewContainer.tag = uri.toString()
        updateActionButtons()
    }

    private fun openPicker(type: AttachmentType) {
        when (type) {
            AttachmentType.IMAGE -> imagePickerLauncher.launch("image/*")
            AttachmentType.VIDEO -> videoPickerLauncher.launch("video/*")
            AttachmentType.AUDIO -> audioPickerLauncher.launch("audio/*")
            AttachmentType.DOCUMENT -> filePickerLauncher.launch("*/*")
        }
    }

    // ── ViewModel Observers ───────────────────────────────

    private fun observeViewModel() {
        viewModel.currentUserId.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                currentUserId = id
                adapter.setCurrentUserId(id)
            }
        }

        viewModel.messages.observe(viewLifecycleOwner) { msgs ->
            // Item count without the typing indicator row
            val previousCount = adapter.itemCount - (if (isAgentTyping) 1 else 0)
            adapter.setMessages(msgs)
            if (msgs.isNotEmpty()) {
                val lastMessage = msgs.last()
                // The chat is marked read only when the user id is known and the last message is
                // unread, was sent by someone else, and has a non-zero sender; the sender's id is
                // passed along.
                if (currentUserId != -1 && lastMessage.senderId != currentUserId &&
                    lastMessage.senderId != 0 && !lastMessage.isRead
                ) {
                    viewModel.markAsRead(lastMessage.senderId)
                }
                if (msgs.size > previousCount) {
                    recyclerView.smoothScrollToPosition(msgs.size - 1)
                }
            }
        }

        // Each of these changes recomputes the whole header, because updateHeader reads all of
        // them together.
        viewModel.activeChat.observe(viewLifecycleOwner) { updateHeader() }
        viewModel.agentOnline.observe(viewLifecycleOwner) { updateHeader() }
        viewModel.aiSettings.observe(viewLifecycleOwner) { updateHeader() }

        viewModel.isTyping.observe(viewLifecycleOwner) { typing ->
            isAgentTyping = typing
            updateHeader()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progressOverlay.isVisible = loading
            etMessage.isEnabled = !loading
            btnAttach.isEnabled = !loading
            btnMic.isEnabled = !loading
            btnSend.isEnabled = !loading
        }

        viewModel.chatResolved.observe(viewLifecycleOwner) { data ->
            data?.let {
                // The "Feedback" tag check keeps the sheet from opening twice, and
                // consumeChatResolved runs first so the event is handled once. Input is then
                // disabled, and a submitted rating leads to feedbackSubmitted, which finishes the
                // activity.
                if (childFragmentManager.findFragmentByTag("Feedback") == null) {
                    viewModel.consumeChatResolved()
                    etMessage.isEnabled = false
                    btnAttach.isEnabled = false
                    btnMic.isEnabled = false
                    etMessage.hint = "Chat resolved"

                    FeedbackBottomSheetFragment.newInstance(chatId) { rating, feedback ->
                        viewModel.submitFeedback(rating, feedback)
                    }.show(childFragmentManager, "Feedback")
                }
            }
        }

        viewModel.feedbackSubmitted.observe(viewLifecycleOwner) { submitted ->
            if (submitted) activity?.finish()
        }
        viewModel.handoffDetected.observe(viewLifecycleOwner) { detected ->
            if (detected) Toast.makeText(
                context,
                "Transferring you to a human agent...",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // ── Header update ─────────────────────────────────────

    private fun updateHeader() {
        // Picks agent mode when the chat has an agentId, otherwise bot mode. In agent mode, online
        // comes from the agentOnline LiveData, then from the chat's agentIsOnline, then defaults
        // to true. In bot mode it is online when AI is enabled, or else when the chat status is
        // "active"; for example, AI disabled with status "closed" gives "Offline" and the offline
        // dot color.
        val chat = viewModel.activeChat.value
        // This value is only written to the debug log; isOnline is worked out separately below.
        val agentReal = viewModel.agentOnline.value ?: false
        val isOnline: Boolean

        // Check if chat has agent assigned - if yes, always use agent mode
        val isAgentAssigned = chat?.agentId != null

        Log.d("ChatFragment", "updateHeader - chat: $chat, assigned: $isAgentAssigned, agentOnline: $agentReal")

        if (isAgentAssigned) {
            // In agent mode, show the agent name or the default support title
            val agentDisplayName = chat?.agentFullName
            Log.d("ChatFragment", "Agent assigned - agentName: '$agentDisplayName'")

            tvAgentName.text = if (agentDisplayName.isNullOrBlank()) {
                getString(R.string.rama_777_chat_support)
            } else {
                agentDisplayName
            }
            isOnline = viewModel.agentOnline.value ?: chat?.agentIsOnline ?: true
        } else {
            // In AI bot mode, show bot name or page title
            val aiSettings = viewModel.aiSettings.value
            val botName = aiSettings?.aiName
            tvAgentName.text = if (botName.isNullOrEmpty()) {
                pageTitle ?: getString(R.string.rama_777_chat_support)
            } else {
                botName
            }
            isOnline = if (aiSettings?.isAiEnabled == true) true else (chat?.status == "active")
        }

        var statusText = if (isOnline) "Online" else "Offline"

        // Typing overrides the status text, shows the adapter's typing row and scrolls to it, and
        // tints the dot as online. This runs on every header-related change, so showTyping or
        // hideTyping is called each time.
        if (isAgentTyping) {
             adapter.showTyping()
            recyclerView.scrollToPosition(adapter.itemCount - 1)
            statusText = "Typing..."
        } else {
            adapter.hideTyping()
        }
        tvAgentStatus.text = statusText
        viewStatusDot.visibility = View.VISIBLE

        // Tint the status dot; it shows online while the agent is typing
        val colorRes = if (isAgentTyping || isOnline) R.color.chat_status_online else R.color.chat_status_offline
        val colorValue = requireContext().getColor(colorRes)
        viewStatusDot.backgroundTintList = ColorStateList.valueOf(colorValue)

        // Stop any running dot animation
        viewStatusDot.clearAnimation()
    }

    // ── Voice recording ───────────────────────────────────

    private fun startRecording() {
        // Records AAC in an MPEG-4 container to a timestamped .m4a file in the cache dir; from API
        // 31 the context constructor is used. The setters follow MediaRecorder's required order:
        // source, format, encoder, output, prepare, start.
        try {
            val cacheDir = requireContext().cacheDir
            val timestamp = System.currentTimeMillis()
            audioFile = File(cacheDir, "recording_$timestamp.m4a")

            mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext())
            else MediaRecorder()

            mediaRecorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFile?.absolutePath)
                prepare()
                start()
            }

            isRecording = true
            recordStartTime = System.currentTimeMillis()

            // Haptic feedback
            view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        } catch (e: Exception) {
            // On failure the recorder is released and cleared while isRecording stays false, so
            // later stop or cancel calls do nothing.
            Log.e("ChatFragment", "Start recording failed", e)
            mediaRecorder?.release()
            mediaRecorder = null
            Toast.makeText(context, "Start recording failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * MediaRecorder.stop throws when no valid audio was captured, for example right after start.
     * The exception is caught, so state is reset and the file deleted either way.
     */
    private fun cancelRecording() {
        if (!isRecording) return
        try {
            mediaRecorder?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaRecorder = null
        isRecording = false

        // Delete canceled file
        audioFile?.delete()
    }

    /**
     * A clip longer than 1000 ms is read fully into memory and sent as a base64 data URL, with its
     * duration in whole seconds (2500 ms gives 2). The composer is then reset and the file
     * deleted; shorter clips only show a toast. Elapsed time is measured after stop, so it
     * includes the stop call.
     */
    private fun stopRecording() {
        if (!isRecording) return
        try {
            mediaRecorder?.apply {
                stop()
                release()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        mediaRecorder = null
        isRecording = false

        val file = audioFile
        if (file != null && file.exists() && (System.currentTimeMillis() - recordStartTime) > 1000) {
            val dataUrl = "data:audio/mp4;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            val metadata = mapOf("duration" to ((System.currentTimeMillis() - recordStartTime) / 1000).toInt())
            viewModel.sendMessage("🎤 Voice message", "audio", dataUrl, metadata = metadata)
            attachmentPreviewContainer.visibility = View.GONE
            replyPreviewContainer.visibility = View.GONE
            emojiPickerView.visibility = View.GONE
            audioRecordView.hideAttachmentMenuIfVisible()
            pendingReplyId = null
            updateActionButtons()
            audioFile?.delete()
        } else {
            Toast.makeText(context, "Recording too short", Toast.LENGTH_SHORT).show()
        }
    }

    // ── UI Helpers ────────────────────────────────────────

    private fun updateActionButtons() {
        val typing = etMessage.text.toString().trim().isNotEmpty()
        val attaching = attachmentPreviewContainer.visibility == View.VISIBLE
        val replying = replyPreviewContainer.visibility == View.VISIBLE
        val showSend = typing || attaching || replying

        audioRecordView.setSendVisible(showSend)
    }
}
