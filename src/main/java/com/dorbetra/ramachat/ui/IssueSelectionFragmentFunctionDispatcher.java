/*
 * Routes one call with one argument to one of six static handlers on IssueSelectionFragment,
 * chosen by the kind fixed at construction, so one class serves every observer and the click
 * listener. The argument is cast to the type that handler takes, and the handler's return value is
 * passed back unchanged.
 */
package com.dorbetra.ramachat.ui;

import com.dorbetra.ramachat.data.IssueCategory;
import com.dorbetra.ramachat.data.api.ChatDto;

import java.util.List;

/**
 * The observers and the issue click of IssueSelectionFragment; kind picks the entry point:
 * 0 groups, 1 FAQs, 2 loading, 3 active chat, 4 chat started, 5 issue clicked.
 */
public final class IssueSelectionFragmentFunctionDispatcher implements ah.l_2 {
    /**
     * Passed as the first argument to every handler, so each dispatcher acts on the fragment it
     * was built for.
     */
    public final IssueSelectionFragment fragment;
    public final int kind;

    public IssueSelectionFragmentFunctionDispatcher(IssueSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        // Kinds 0 to 4 match a case, and every other value, 5 included, reaches onIssueClicked; an
        // argument of the wrong type throws ClassCastException at its cast.
        switch (this.kind) {
            case 0:
                return IssueSelectionFragment.onGroupsChanged(this.fragment, (List) obj);
            case 1:
                return IssueSelectionFragment.onFaqsChanged(this.fragment, (List) obj);
            case 2:
                return IssueSelectionFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 3:
                return IssueSelectionFragment.onActiveChatChanged(this.fragment, (ChatDto) obj);
            case 4:
                return IssueSelectionFragment.onChatStartedChanged(this.fragment, (ChatDto) obj);
            default:
                return IssueSelectionFragment.onIssueClicked(this.fragment, (IssueCategory) obj);
        }
    }
}
