// Stands for androidx.appcompat.app.AppCompatActivity.
package compat;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
