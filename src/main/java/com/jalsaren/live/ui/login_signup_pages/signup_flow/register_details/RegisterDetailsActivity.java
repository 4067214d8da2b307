/*
 * Hosts the register-details step. On first creation it copies the authToken, nationalNumber and
 * countryCode intent extras into the arguments of a RegisterDetailsFragment and places that
 * fragment in fragment_container. If any of the three extras is absent, the activity finishes
 * without adding a fragment.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cworld.live.R;
import com.jalsaren.live.ui.components.BaseActivity;

public final class RegisterDetailsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_details);
        // This runs only on a fresh start. After recreation the FragmentManager restores the
        // fragment already in the container, so replacing it again would discard that fragment's
        // state.
        if (savedInstanceState == null) {
            String authToken = getIntent().getStringExtra("authToken");
            if (authToken == null) {
                finish();
                return;
            }
            String nationalNumber = getIntent().getStringExtra("nationalNumber");
            if (nationalNumber == null) {
                finish();
                return;
            }
            String countryCode = getIntent().getStringExtra("countryCode");
            if (countryCode == null) {
                finish();
                return;
            }
            Fragment fragment = new RegisterDetailsFragment();
            // The bundle keys match the ones RegisterDetailsFragment.onCreate reads back, so
            // renaming one side breaks the handoff.
            Bundle args = new Bundle();
            args.putString("authToken", authToken);
            args.putString("nationalNumber", nationalNumber);
            args.putString("countryCode", countryCode);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, null).commit();
        }
    }
}
