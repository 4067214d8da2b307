package injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cworld.live.R;

/**
 * One of R8's merged classes: the kind (or the constructor) picks the role. Every view is held as
 * an Object, and callers cast it to the type their layout gives it.
 * <ul>
 * <li>kind 0: the view-model component builder of an activity: root is its AppComponent and
 * firstView its ScopeComponent.</li>
 * <li>kind 18: binding of {@code fragment_select_single_digit} (root, submitButton, recyclerView).</li>
 * <li>kind 19: binding of {@code item_chart_row} (root and firstView are the row).</li>
 * <li>kind 20: binding of {@code item_filter_list} (root, firstView = the market chip).</li>
 * <li>kind 21: binding of {@code dialog_devicelocked_bottomsheet} (root, closeButton,
 * actionButton, countryCodePicker, phoneInput, titleView, messageView).</li>
 * <li>kind 22: binding of {@code layout_wallet_action} ({@link #bind}: walletLayout, amountView).</li>
 * <li>kind 23: binding of {@code activity_how_to_play} ({@link #inflate}: root, appBar,
 * youTubePlayerView, descriptionView).</li>
 * </ul>
 */
public final class PhoneInputHolder implements ViewModelComponentFactory {
    public final int kind;
    public Object root;
    public Object firstView;
    public Object submitButton;
    public Object recyclerView;
    public Object closeButton;
    public Object actionButton;
    public Object countryCodePicker;
    public Object phoneInput;
    public Object titleView;
    public Object messageView;
    public Object walletLayout;
    public Object amountView;
    public Object appBar;
    public Object youTubePlayerView;
    public Object descriptionView;

    public PhoneInputHolder(int kind, Object root, Object firstView) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
    }

    public PhoneInputHolder(Object root, Object submitButton, Object recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }

    public PhoneInputHolder(Object root, Object closeButton, Object actionButton, Object countryCodePicker,
                            Object phoneInput, Object titleView, Object messageView) {
        this.kind = 21;
        this.root = root;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /** Binds an included {@code layout_wallet_action}: its root is the wallet chip. */
    public static PhoneInputHolder bind(View view) {
        View amountView = view.findViewById(R.id.amountView);
        if (amountView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amountView)));
        }
        PhoneInputHolder holder = new PhoneInputHolder(22, view, null);
        holder.walletLayout = view;
        holder.amountView = amountView;
        return holder;
    }

    /** Inflates {@code activity_how_to_play} and binds its views. */
    public static PhoneInputHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_how_to_play, parent, attachToParent);
        PhoneInputHolder holder = new PhoneInputHolder(23, view, null);
        holder.appBar = view.findViewById(R.id.appBar);
        holder.youTubePlayerView = view.findViewById(R.id.youTubePlayerView);
        holder.descriptionView = view.findViewById(R.id.descriptionView);
        if (holder.appBar == null || holder.youTubePlayerView == null || holder.descriptionView == null) {
            throw new NullPointerException("Missing required view in activity_how_to_play");
        }
        return holder;
    }

    /** Kind 0: a new view-model component for this activity, and from it the view model of the index. */
    @Override
    public Object createViewModel(int index) {
        AppComponent appComponent = (AppComponent) root;
        RepositoryComponent component = new RepositoryComponent(appComponent, (ScopeComponent) firstView);
        return new RepositoryProviderFactory(appComponent, component, index).get();
    }
}
