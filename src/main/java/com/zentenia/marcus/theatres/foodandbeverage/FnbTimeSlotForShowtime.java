package com.zentenia.marcus.theatres.foodandbeverage;

import android.os.Bundle;

import com.zentenia.marcus.theatres.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This screen only inflates its layout; it reads no extras and wires no views.
 */
public final class FnbTimeSlotForShowtime extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnb_time_slot_for_showtime);
    }
}
