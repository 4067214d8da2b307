/*
 * Checks a name field made of a Robolectric EditText with two filters: a CharacterInputFilter of
 * kind 0 followed by a 15-character LengthFilter.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** First and last names take letters and spaces only, at most 15 characters. */
@RunWith(RobolectricTestRunner.class)
public class CharacterInputFilterTest {

    private EditText nameField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // Filters run in array order: the character filter sees the text first, then the length
        // filter trims what is left.
        field.setFilters(new InputFilter[]{new CharacterInputFilter(0), new InputFilter.LengthFilter(15)});
        return field;
    }

    @Test
    public void nameFieldKeepsLettersAndSpacesAndDropsTheRest() {
        EditText field = nameField();
        field.setText("Ravi Kumar");
        assertEquals("Ravi Kumar", field.getText().toString());

        // One disallowed digit empties the whole text set in one call, rather than only the digit
        // being dropped.
        field.setText("Ravi2");
        assertEquals("", field.getText().toString());

        field.setText("Anand");
        field.getText().append("@");
        assertEquals("Anand", field.getText().toString());

        // Seventeen letters are cut to the first fifteen.
        field.setText("Abcdefghijklmnopq");
        assertEquals("Abcdefghijklmno", field.getText().toString());
    }
}
