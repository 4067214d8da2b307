/*
 * Holds the views of the registration-details form, each already found by the code that builds it,
 * so nothing here looks up views or checks for null. Several fields are aliases of one constructor
 * argument, so firstNameInput and firstInput, or the three pincode fields, are the same object.
 * getRoot returns the ScrollView root, as the ViewBinding interface requires.
 */
package bindings;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_register_enter_details (built by RegisterDetailsFragment.onCreateView). Its
 * readers name the same views differently, so each view is held under each of those names.
 */
public final class BankDetailBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText firstInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText pincodeInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText thirdInput;
    public final MaterialCardView locationCard;
    public final MaterialCardView cardView;
    public final MaterialButton continueButton;
    public final MaterialButton submitButton;
    public final MaterialTextView locationText;
    public final MaterialTextView choiceText;
    public final MaterialTextView cityText;
    public final MaterialTextView stateText;

    /**
     * Nine views fill sixteen public fields; whatever is passed, null included, is stored as is.
     */
    public BankDetailBinding(ScrollView root, TextInputEditText firstName, TextInputEditText lastName,
            TextInputEditText pincode, MaterialCardView locationCard, MaterialButton continueButton,
            MaterialTextView area, MaterialTextView city, MaterialTextView state) {
        this.root = root;
        this.firstNameInput = firstName;
        this.firstInput = firstName;
        this.lastNameInput = lastName;
        this.secondInput = lastName;
        // One pincode view is stored three times, as pincodeInput, pinInput and thirdInput.
        this.pincodeInput = pincode;
        this.pinInput = pincode;
        this.thirdInput = pincode;
        this.locationCard = locationCard;
        this.cardView = locationCard;
        this.continueButton = continueButton;
        this.submitButton = continueButton;
        // The area argument fills both locationText and choiceText, while city and state each get
        // a single field.
        this.locationText = area;
        this.choiceText = area;
        this.cityText = city;
        this.stateText = state;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
