/*
 * Routes returned activity results and permission results by request code. The paths shown close
 * the activity with finish() when the result is not RESULT_OK, or when request 69 comes back with
 * no data.
 */
package com.zentenia.marcus.theatres.customCamera;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TempActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // An OK result whose code is neither 200 nor 69 matches no branch and leaves the
            // activity open.
            if (requestCode == 200) {
                data.getData();
                throw null;

            } else if (requestCode == 69) {
                if (data != null) {
                    throw null;
                }
                finish();

            }

        }
        else finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Only code 201 has a case; any other code returns after the super call.
        switch (requestCode) {
            case 201:
                throw null;
        }
    }

}
