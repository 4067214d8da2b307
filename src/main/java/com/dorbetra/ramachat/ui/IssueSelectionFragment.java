/*
 * Shows the pre-chat screen: a list of issue groups, an FAQ list and a progress bar, all fed by
 * LiveData of a ChatViewModel scoped to this fragment. onCreate reads username, mobile and userId
 * from the arguments, and onViewCreated binds the views and attaches observers tied to the view
 * lifecycle. onResume then either starts a session with those values or reloads pre-chat data for
 * a running one. A tapped group continues an active chat or starts one in that group, and a
 * started chat's id and agent id go to the OnChatStartedListener found in onAttach. Instances
 * should come from newInstance so the argument keys match what onCreate reads.
 */
package com.dorbetra.ramachat.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;
import com.dorbetra.ramachat.data.ChatRepository;
import com.dorbetra.ramachat.data.FaqItem;
import com.dorbetra.ramachat.data.IssueCategory;
import com.dorbetra.ramachat.data.api.AiFaq;
import com.dorbetra.ramachat.data.api.ChatDto;
import com.dorbetra.ramachat.data.api.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IssueSelectionFragment extends Fragment {
    /**
     * Holds "Guest" until onCreate replaces it from the arguments. mobile and userId stay null
     * when their keys are absent.
     */
    private String username = "Guest";
    private String mobile;
    private String userId;
    /**
     * A ViewModelLazy built in the constructor. ChatViewModel is resolved on the first
     * getViewModel call and then lives in this fragment's ViewModelStore.
     */
    private final kotlin.Lazy viewModelDelegate;
    /**
     * The view fields are assigned in onViewCreated and used without null checks by the observers
     * and the click handler. They are valid only while a view exists.
     */
    private ProgressBar progressBar;
    private View issueSelectionContainer;
    private View activeChatContainer;
    private View btnContinueChat;
    private RecyclerView rvIssues;
    private RecyclerView rvFaq;
    /**
     * Receives started chats. It is set in onAttach from the host activity or parent fragment, or
     * through setListener. It may stay null, in which case a started chat is only logged.
     */
    private OnChatStartedListener listener;

    /**
     * Called with the started chat's id and the Integer from ChatDto.getAgentId, passed through
     * unchanged.
     */
    public interface OnChatStartedListener {
        void onChatStarted(int chatId, Integer agentId);
    }

    public IssueSelectionFragment() {
        // Builds the lazy ViewModel chain: the fragment is the owner, wrapped once in a Lazy that
        // the store, extras and factory producers all read. With a null extras producer, the
        // creation extras and the factory both come from this fragment.
        IssueSelectionFragment$special$$inlined$viewModels$default$1 fragmentProducer = new IssueSelectionFragment$special$$inlined$viewModels$default$1(this);
        IssueSelectionFragment$special$$inlined$viewModels$default$2 ownerProducer = new IssueSelectionFragment$special$$inlined$viewModels$default$2(fragmentProducer);
        kotlin.Lazy ownerDelegate = kotlin.LazyKt.lazy(lg.g_2.NONE, ownerProducer);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        IssueSelectionFragment$special$$inlined$viewModels$default$3 storeProducer = new IssueSelectionFragment$special$$inlined$viewModels$default$3(ownerDelegate);
        IssueSelectionFragment$special$$inlined$viewModels$default$4 extrasProducer = new IssueSelectionFragment$special$$inlined$viewModels$default$4(null,
                ownerDelegate);
        IssueSelectionFragment$special$$inlined$viewModels$default$5 factoryProducer = new IssueSelectionFragment$special$$inlined$viewModels$default$5(this,
                ownerDelegate);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    private final ChatViewModel getViewModel() {
        // The first call creates or fetches ChatViewModel from this fragment's store. Per AndroidX
        // rules this fails if it runs before the fragment is attached, so callers here start no
        // earlier than onViewCreated.
        return (ChatViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Lookup order is the host context first, then the parent fragment, and the first that
        // implements OnChatStartedListener wins. If neither does, the field keeps whatever
        // setListener stored and only a warning is logged.
        super.onAttach(context);
        Log.d("IssueSelectionFragment", "onAttach: context=" + context);
        if (context instanceof OnChatStartedListener) {
            Log.d("IssueSelectionFragment", "Listener attached from Activity");
            this.listener = (OnChatStartedListener) context;
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnChatStartedListener) {
            Log.d("IssueSelectionFragment", "Listener attached from ParentFragment");
            Fragment parentFragment2 = getParentFragment();
            this.listener = (OnChatStartedListener) parentFragment2;
            return;
        }
        Log.w("IssueSelectionFragment", "No listener found in context or parentFragment");
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the arguments are null or lack "username", username falls back to "Guest". With null
        // arguments, mobile and userId become null.
        String string = getArguments() != null ? getArguments().getString("username") : null;
        if (string == null) {
            string = "Guest";
        }
        this.username = string;
        this.mobile = getArguments() != null ? getArguments().getString("mobile") : null;
        this.userId = getArguments() != null ? getArguments().getString("userId") : null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater;
        TypedValue typedValue = new TypedValue();
        // Fall back to the chat theme when the host theme lacks the chat attributes
        if (!requireContext().getTheme().resolveAttribute(R.attr.chatBrandOrange, typedValue, true)) {
            LayoutInflater cloneInContext = inflater.cloneInContext(new ContextThemeWrapper(requireContext(), R.style.Theme_RamaChat));
            layoutInflater = cloneInContext;
        } else {
            layoutInflater = inflater;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Adding it here as well would attach it twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_issue_selection, container, false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // The six views are looked up by id without null checks. A layout missing one of these ids
        // surfaces as a NullPointerException the first time that field is used.
        View findViewById = view.findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(R.id.issueSelectionContainer);
        this.issueSelectionContainer = findViewById2;
        View findViewById3 = view.findViewById(R.id.activeChatContainer);
        this.activeChatContainer = findViewById3;
        View findViewById4 = view.findViewById(R.id.btnContinueChat);
        this.btnContinueChat = findViewById4;
        View findViewById5 = view.findViewById(R.id.rvIssues);
        this.rvIssues = (RecyclerView) findViewById5;
        View findViewById6 = view.findViewById(R.id.rvFaq);
        this.rvFaq = (RecyclerView) findViewById6;
        RecyclerView recyclerView = this.rvIssues;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = this.rvFaq;
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each observer is bound to getViewLifecycleOwner, so it is removed when the view is
        // destroyed, and a recreated view gets a fresh set without duplicates. Each one wraps an
        // IssueSelectionFragmentFunctionDispatcher with its own index, 0 to 4 in the order
        // registered here.
        getViewModel().getGroups().observe(getViewLifecycleOwner(), new IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(new IssueSelectionFragmentFunctionDispatcher(this, 0)));
        getViewModel().getFaqs().observe(getViewLifecycleOwner(), new IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(new IssueSelectionFragmentFunctionDispatcher(this, 1)));
        getViewModel().isLoading().observe(getViewLifecycleOwner(), new IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(new IssueSelectionFragmentFunctionDispatcher(this, 2)));
        getViewModel().getActiveChat().observe(getViewLifecycleOwner(), new IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(new IssueSelectionFragmentFunctionDispatcher(this, 3)));
        // resetChatStarted is called before chatStarted is observed. LiveData hands its current
        // value to a new observer immediately, so a value still held at that moment would reach
        // the listener at once.
        getViewModel().resetChatStarted();
        getViewModel().getChatStarted().observe(getViewLifecycleOwner(), new IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(new IssueSelectionFragmentFunctionDispatcher(this, 4)));
        View view2 = this.btnContinueChat;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view3) {
                IssueSelectionFragment.onContinueChatClicked(IssueSelectionFragment.this, view3);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The same reset repeats on every resume, covering returns where the view and its
        // observers survived. A missing session triggers initChat with the stored identity, while
        // a running one only reloads the groups, FAQs and related data through loadPreChatData.
        getViewModel().resetChatStarted();
        if (!ChatRepository.INSTANCE.isSessionActive()) {
            getViewModel().initChat(this.username, this.mobile, this.userId);
        } else {
            getViewModel().loadPreChatData();
        }
    }

    public final OnChatStartedListener getListener() {
        // Returns the current listener, which may be null when no host implements
        // OnChatStartedListener.
        return this.listener;
    }

    public final void setListener(OnChatStartedListener onChatStartedListener) {
        // Lets a host supply the listener directly. A later onAttach overwrites it whenever the
        // activity or parent fragment implements the interface.
        this.listener = onChatStartedListener;
    }

    // Picks an icon from keywords in the group name
    private final int getIconForGroup(String groupName) {
        // The name is lowercased with Locale.ROOT so the match does not depend on the device
        // language. "deposit" is checked first, so "Deposit or Withdraw" gets the deposit icon,
        // and a name with neither word gets the generic icon. A null groupName throws here.
        String lowerCase = groupName.toLowerCase(Locale.ROOT);
        if (kotlin.text.StringsKt.contains(lowerCase, "deposit", false)) {
            return R.drawable.ic_issue_deposit;
        }
        if (kotlin.text.StringsKt.contains(lowerCase, "withdraw", false)) {
            return R.drawable.ic_issue_withdraw;
        }
        return R.drawable.ic_issue_other;
    }

    private final void handleIssueClick(int groupId) {
        // While the view model holds an active chat, any group tap resumes it and the tapped
        // groupId is ignored. For example, tapping group 7 with chat 12 active calls continueChat,
        // not startChatWithGroup(7).
        if (getViewModel().getActiveChat().getValue() != null) {
            getViewModel().continueChat();
            return;
        }
        getViewModel().startChatWithGroup(groupId);
    }

    // Entry points used by the observer and click dispatchers
    public static kotlin.Unit onChatStartedChanged(IssueSelectionFragment fragment, ChatDto dto) {
        return onViewCreated$lambda$4(fragment, dto);
    }

    public static kotlin.Unit onLoadingChanged(IssueSelectionFragment fragment, Boolean loading) {
        return onViewCreated$lambda$2(fragment, loading);
    }

    public static kotlin.Unit onIssueClicked(IssueSelectionFragment fragment, IssueCategory category) {
        return onViewCreated$lambda$0$1(fragment, category);
    }

    public static kotlin.Unit onGroupsChanged(IssueSelectionFragment fragment, List list) {
        return onViewCreated$lambda$0(fragment, list);
    }

    public static void onContinueChatClicked(IssueSelectionFragment fragment, View view) {
        onViewCreated$lambda$5(fragment, view);
    }

    public static kotlin.Unit onFaqsChanged(IssueSelectionFragment fragment, List list) {
        return onViewCreated$lambda$1(fragment, list);
    }

    public static kotlin.Unit onActiveChatChanged(IssueSelectionFragment fragment, ChatDto dto) {
        return onViewCreated$lambda$3(fragment, dto);
    }

    // The same entry points under the names IssueSelectionFunction calls: the issue categories are
    // the groups, their sub-list the FAQs, a created chat the started one and an existing chat the
    // active one.
    public static kotlin.Unit onCategoriesChanged(IssueSelectionFragment fragment, List list) {
        return onGroupsChanged(fragment, list);
    }

    public static kotlin.Unit onSubCategoriesChanged(IssueSelectionFragment fragment, List list) {
        return onFaqsChanged(fragment, list);
    }

    public static kotlin.Unit onChatCreated(IssueSelectionFragment fragment, ChatDto dto) {
        return onChatStartedChanged(fragment, dto);
    }

    public static kotlin.Unit onExistingChatFound(IssueSelectionFragment fragment, ChatDto dto) {
        return onActiveChatChanged(fragment, dto);
    }

    public static kotlin.Unit onCategoryClicked(IssueSelectionFragment fragment, IssueCategory category) {
        return onIssueClicked(fragment, category);
    }

    private static final kotlin.Unit onViewCreated$lambda$0(IssueSelectionFragment fragment, List list) {
        // Maps each Group to an IssueCategory carrying its id, its name and the keyword-derived
        // icon, then installs a new IssueAdapter on every emission; an empty list yields an empty
        // adapter. The cast to List<Group> is unchecked, so an element of another type throws
        // ClassCastException inside the loop. Row taps go through a dispatcher with index 5.
        ArrayList<IssueCategory> categories = new ArrayList<>(mg.j_2.Z(list, 10));
        for (Group group : (List<Group>) list) {
            categories.add(new IssueCategory(group.getId(), group.getName(), fragment.getIconForGroup(group.getName())));
        }
        RecyclerView rvIssues = fragment.rvIssues;
        rvIssues.setAdapter(new IssueAdapter(categories, new IssueSelectionFragmentFunctionDispatcher(fragment, 5)));
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onViewCreated$lambda$0$1(IssueSelectionFragment fragment, IssueCategory category) {
        // Only the category id reaches handleIssueClick. The name and icon serve display only.
        fragment.handleIssueClick(category.getId());
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onViewCreated$lambda$1(IssueSelectionFragment fragment, List list) {
        // Maps each AiFaq to a FaqItem carrying its id, question and answer, with false as the
        // fourth argument for every item, then replaces the FAQ adapter on every emission. An
        // element of another type throws ClassCastException.
        ArrayList<FaqItem> faqItems = new ArrayList<>(mg.j_2.Z(list, 10));
        for (AiFaq faq : (List<AiFaq>) list) {
            faqItems.add(new FaqItem(faq.getId(), faq.getQuestion(), faq.getAnswer(), false));
        }
        RecyclerView rvFaq = fragment.rvFaq;
        rvFaq.setAdapter(new FaqAdapter(faqItems));
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onViewCreated$lambda$2(IssueSelectionFragment fragment, Boolean loading) {
        View progressBar = fragment.progressBar;
        // loading is unboxed, so a null emission throws NullPointerException. When true, only the
        // progress bar shows and both containers are hidden. When false, the progress bar is gone,
        // the issue list is visible and the active-chat panel stays hidden.
        progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
        if (loading) {
            fragment.activeChatContainer.setVisibility(View.GONE);
            fragment.issueSelectionContainer.setVisibility(View.GONE);
        } else {
            fragment.getViewModel().getActiveChat().getValue();
            fragment.activeChatContainer.setVisibility(View.GONE);
            fragment.issueSelectionContainer.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onViewCreated$lambda$3(IssueSelectionFragment fragment, ChatDto dto) {
        // areEqual treats a null loading value as not loading, so the body runs unless loading is
        // exactly TRUE. During loading this observer leaves the containers as the loading observer
        // set them.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.getViewModel().isLoading().getValue(), Boolean.TRUE)) {
            View activeChatContainer = fragment.activeChatContainer;
            // Both branches show the issue list and keep the active chat panel hidden
            if (dto != null) {
                activeChatContainer.setVisibility(View.GONE);
                fragment.issueSelectionContainer.setVisibility(View.VISIBLE);
            } else {
                activeChatContainer.setVisibility(View.GONE);
                fragment.issueSelectionContainer.setVisibility(View.VISIBLE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onViewCreated$lambda$4(IssueSelectionFragment fragment, ChatDto dto) {
        // A null dto is ignored. A non-null one is logged and forwarded with its id and agent id,
        // but only when a listener is set.
        if (dto != null) {
            Log.d("IssueSelectionFragment",
                    "chatStarted observed: chatId=" + dto.getId() + ", listener is "
                    + (fragment.listener == null ? "NULL" : "NOT NULL"));
            OnChatStartedListener listener = fragment.listener;
            if (listener != null) {
                listener.onChatStarted(dto.getId(), dto.getAgentId());
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$5(IssueSelectionFragment issueSelectionFragment, View view) {
        Log.d("IssueSelectionFragment", "Continue Chat clicked");
        // Called by the continue button. Like a group tap with an active chat, it defers entirely
        // to the view model's continueChat.
        issueSelectionFragment.getViewModel().continueChat();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The bh.h argument is ignored. This constructor just forwards to the private one so the
         * static Companion field can be created.
         */
        public Companion(bh.h $constructor_marker) {
            this();
        }

        /**
         * Stores the three values under the same keys onCreate reads. Null values are stored as
         * given, and onCreate then turns a null username into "Guest".
         */
        public final IssueSelectionFragment newInstance(String username, String mobile, String userId) {
            IssueSelectionFragment issueSelectionFragment = new IssueSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("mobile", mobile);
            bundle.putString("userId", userId);
            issueSelectionFragment.setArguments(bundle);
            return issueSelectionFragment;
        }
    }

    /**
     * Single shared Companion instance, used by the static newInstance below.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.newInstance as a static method, for Kotlin callers. */
    public static IssueSelectionFragment newInstance(String username, String mobile, String userId) {
        return Companion.newInstance(username, mobile, userId);
    }
}
