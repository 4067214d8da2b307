/*
 * Looks up the four views of activity_submit_idea in a fixed order and keeps them with the
 * LinearLayout root. Both inflate overloads end in bind, which returns a binding only when every
 * id is found.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.cworld.live.R;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_submit_idea (callers name it GameAppBarBinding): the app bar, the idea field, its n/500 counter and the submit button.
 */
public final class GameAppBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final EditText ideaInput;

    @NonNull
    public final MaterialTextView tvCounter;

    @NonNull
    public final MaterialButton btnSubmit;

    private GameAppBarBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull EditText ideaInput, @NonNull MaterialTextView tvCounter, @NonNull MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ideaInput = ideaInput;
        this.tvCounter = tvCounter;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, since
        // there is no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root itself; inflating
        // with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_submit_idea, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameAppBarBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.appBar;
        // Only the children of rootView are searched, by id.
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            // Checks.fail gets the resource name of the missing id; if it returns, null is
            // returned here.
            return missing(rootView, id);
        }
        id = R.id.ideaInput;
        EditText ideaInput = ViewFinder.findChildViewById(rootView, id);
        if (ideaInput == null) {
            return missing(rootView, id);
        }
        id = R.id.tvCounter;
        MaterialTextView tvCounter = ViewFinder.findChildViewById(rootView, id);
        if (tvCounter == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewFinder.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new GameAppBarBinding((LinearLayout) rootView, appBar, ideaInput, tvCounter, btnSubmit);
    }

    private static GameAppBarBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
