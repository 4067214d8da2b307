/*
 * Single-argument callback that routes a value to one of six static IssueSelectionFragment
 * handlers chosen by kind. The cast happens here, so the caller must pair each kind with the
 * matching argument type.
 */
package com.dorbetra.ramachat.ui;

import com.dorbetra.ramachat.data.IssueCategory;
import com.dorbetra.ramachat.data.api.ChatDto;

import java.util.List;

public final class IssueSelectionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final IssueSelectionFragment fragment;

    public IssueSelectionFunction(IssueSelectionFragment issueSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = issueSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 take lists, 2 takes a loading flag, 3 and 4 take a ChatDto, and any other
        // kind is treated as a category click. A wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return IssueSelectionFragment.onCategoriesChanged(this.fragment, (List) obj);
            case 1:
                return IssueSelectionFragment.onSubCategoriesChanged(this.fragment, (List) obj);
            case 2:
                return IssueSelectionFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 3:
                return IssueSelectionFragment.onChatCreated(this.fragment, (ChatDto) obj);
            case 4:
                return IssueSelectionFragment.onExistingChatFound(this.fragment, (ChatDto) obj);
            default:
                return IssueSelectionFragment.onCategoryClicked(this.fragment, (IssueCategory) obj);
        }
    }
}
