/*
 * Returns the captured fragment itself. IssueSelectionFragment feeds it into the owner producer,
 * so ChatViewModel is scoped to that fragment rather than to its activity.
 */
package com.dorbetra.ramachat.ui;

import androidx.fragment.app.Fragment;

public final class IssueSelectionFragment$special$$inlined$viewModels$default$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment $this_viewModels;

    public IssueSelectionFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
