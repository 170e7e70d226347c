package com.drabetor.simpledrumsrock.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.drabetor.simpledrumsrock.SDRockApp;

import java.io.File;

import app.support.DrumUtils;

/**
 * Picks an audio file for the custom sounds screen (launched with its request code 1000) and
 * hands back a copy of the picked content in the cache, or null when nothing was picked or copied.
 */
public final class AudioPickContract extends ActivityResultContract<Integer, File> {
    @Override
    public Intent createIntent(Context context, Integer requestCode) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public File parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return null;
        }
        // As in CustomSoundsActivity.onActivityResult, a copy that failed saves nothing.
        File copy = DrumUtils.copyUriToCache(SDRockApp.instance, intent.getData());
        return copy != null && copy.exists() ? copy : null;
    }
}
