package bindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout_login_page_header (filled in by LoginPageHeaderView): the description and the
 * heading texts. The logo is only checked for presence, so it is not kept.
 */
public final class LoginPageHeaderBinding {
    public final MaterialTextView description;
    public final MaterialTextView heading;

    public LoginPageHeaderBinding(MaterialTextView description, MaterialTextView heading) {
        this.description = description;
        this.heading = heading;
    }
}
