package com.moengage.core.internal.storage.providers;

import androidx.annotation.Keep;

import b0.i_2;

import com.zentenia.marcus.theatres.R;

/**
 * MoEngage's internal file provider. Extends the default file provider.
 */
@Keep
public final class MoEngageFileProvider extends i_2 {

    public MoEngageFileProvider() {
        // The file paths this provider works with are fixed by the moengage_file_path XML
        // resource.
        super(R.xml.moengage_file_path);
    }
}
