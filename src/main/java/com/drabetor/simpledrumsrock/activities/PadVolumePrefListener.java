/*
 * Keeps drum pad volumes in step with SharedPreferences: when a stored level changes, the listener
 * finds which pad owns the key and applies the new level to the drum activity. activityType picks
 * one of six branches. Each branch casts the shared BaseDrumActivity to one concrete class and
 * compares the key with that class's getPrefKey(1), getPrefKey(2) and so on, in order. The first
 * match reads the int, stores it in that pad's seekValue field and passes it to setPadVolume with
 * an id from the branch's own table. The branches cover 19, 16, 19, 17, 16 and 19 pads for Black,
 * Blue, Gold, Purple, Red and Silver.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.SharedPreferences;

// Reloads a pad sound with its new volume when the matching preference changes
public final class PadVolumePrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Selects which activity subclass this listener casts to: 0 Black, 1 Blue, 2 Gold, 3 Purple, 4
     * Red, and any other value, negative ones included, Silver. It must match the runtime type of
     * activity, or the cast in onSharedPreferenceChanged throws ClassCastException on the first
     * preference change.
     */
    public final int activityType;
    /**
     * Every pad level field, maxVolume and setPadVolume are reached through this reference,
     * and it is held for as long as the listener is.
     */
    public final BaseDrumActivity activity;

    /**
     * Nothing here checks that activityType agrees with the class of activity, so callers must
     * pass a matching pair. A mismatch only shows up later, when a preference changes.
     */
    public PadVolumePrefListener(BaseDrumActivity activity, int activityType) {
        // Both fields are final, so a listener stays bound to one activity and one branch for its
        // whole life; a different activity needs a new listener.
        this.activityType = activityType;
        // This reference is the single target of every write in onSharedPreferenceChanged; the
        // listener never changes its own fields after construction.
        this.activity = activity;
    }

    /**
     * Runs once for each changed key. Only keys built by the matching activity's getPrefKey(n)
     * have any effect; any other key walks the whole if/else chain and changes nothing. On a
     * match, the new level is stored in that pad's field and then passed to setPadVolume. If the
     * key has been removed, getInt returns maxVolume, so the pad falls back to it instead of
     * keeping its old level.
     */
    @Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The cast happens inside the chosen case on every call, not in the constructor. That is
        // why a wrong activityType goes unnoticed until a preference actually changes.
        switch(this.activityType) {
            // The case labels follow the numbering in the activityType field comment; a label and
            // its cast must change together, or a colour ends up cast to the wrong class.
            case 0:
                // Casting null never fails, so a null activity gets through this cast and through
                // every non-matching key. Only a matching key throws NullPointerException, when
                // its seekValue field is written.
                com.drabetor.simpledrumsrock.activities.BlackActivity black = (com.drabetor.simpledrumsrock.activities.BlackActivity)this.activity;
                // The chain stops at the first key that matches, so each change updates at most
                // one pad. getPrefKey(n) is called once for the comparison and again for the read.
                if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(1))) {
                    // The assignment is evaluated before setPadVolume runs, so the field already
                    // holds the new level and always equals the value passed. Pad numbers and ids
                    // do not follow each other: pad 1 goes with 2131755100 here. Keep each
                    // number/id pair together when editing.
                    black.setPadVolume(2131755100, black.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(1), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(2))) {
                    // No range is applied here: whatever int is stored, say 150 when maxVolume is
                    // 100, is written to the field and passed to setPadVolume unchanged.
                    black.setPadVolume(2131755088, black.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(2), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(3))) {
                    // Example: the key equals getPrefKey(3) and the stored int is 40. The tests
                    // for pads 1 and 2 fail, seekValue3 becomes 40 and setPadVolume(2131755094,
                    // 40) runs. If the key had just been removed, maxVolume would be stored and
                    // passed instead.
                    black.setPadVolume(2131755094, black.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(3), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(4))) {
                    // getInt throws ClassCastException if this key holds a value of another type,
                    // such as a string or a float; the throw comes before the assignment, so
                    // neither the field nor the volume changes.
                    black.setPadVolume(2131755016, black.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(4), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(5))) {
                    // If setPadVolume throws, the seekValue field has already been overwritten,
                    // because the argument, assignment included, is evaluated before the call
                    // begins.
                    black.setPadVolume(2131755110, black.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(5), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(6))) {
                    // Black pads 5 to 8 use 2131755110, 2131755116, 2131755121 and 2131755125.
                    // Gold, Purple and Silver give the same ids to these pads, and Red does so for
                    // pads 5 to 7.
                    black.setPadVolume(2131755116, black.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(6), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(7))) {
                    black.setPadVolume(2131755121, black.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(7), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(8))) {
                    black.setPadVolume(2131755125, black.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(8), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(9))) {
                    // Black pads 9 to 15 use the run 2131755033, 2131755031, 2131755027,
                    // 2131755017, 2131755019, 2131755023, 2131755026. Gold, Purple and Silver
                    // repeat it at the same pads, Blue at pads 7 to 13 and Red at pads 8 to 14.
                    black.setPadVolume(2131755033, black.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(9), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(10))) {
                    black.setPadVolume(2131755031, black.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(10), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(11))) {
                    black.setPadVolume(2131755027, black.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(11), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(12))) {
                    black.setPadVolume(2131755017, black.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(12), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(13))) {
                    black.setPadVolume(2131755019, black.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(13), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(14))) {
                    black.setPadVolume(2131755023, black.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(14), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(15))) {
                    black.setPadVolume(2131755026, black.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(15), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(16))) {
                    // Black pads 16 to 18 take 2131755102, 2131755103 and 2131755104; the last two
                    // appear in no other table.
                    black.setPadVolume(2131755102, black.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(16), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(17))) {
                    // The tests run top to bottom, so cost grows with the pad number. A change to
                    // pad 19 takes 19 comparisons plus the read, 20 getPrefKey calls. A key that
                    // belongs to no pad takes 19 calls and changes nothing.
                    black.setPadVolume(2131755103, black.seekValue17 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(17), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(18))) {
                    black.setPadVolume(2131755104, black.seekValue18 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(18), black.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(19))) {
                    // Black has 19 pads. Keys from getPrefKey(20) and up never match in this case.
                    black.setPadVolume(2131755022, black.seekValue19 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlackActivity.getPrefKey(19), black.maxVolume));
                }
                // Each case ends in break. Without it, control would continue into the next case
                // and cast the same object to BlueActivity, which throws ClassCastException unless
                // the object is also one.
                break;
            // Blue has only 16 pads, and the same pad number often maps to a different id than in
            // Black: pad 1 is 2131755097 here but 2131755100 in Black. The per-activity tables
            // therefore cannot be shared.
            case 1:
                // Blue pads 7 to 13 reuse the ids of Black pads 9 to 15, two places further on;
                // for example, Blue pad 7 is 2131755033, Black pad 9. Among pads 1 to 6, only pad
                // 3's 2131755094 is shared with Black.
                BlueActivity blue = (BlueActivity)this.activity;
                // Keys are built with BlueActivity.getPrefKey, so whether Blue's keys can ever
                // equal another activity's keys is decided there, not here.
                if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(1))) {
                    blue.setPadVolume(2131755097, blue.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(1), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(2))) {
                    // 2131755091 for pad 2 and 2131755015 for pad 4 appear only in Blue. The other
                    // five tables give pad 2 the id 2131755088.
                    blue.setPadVolume(2131755091, blue.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(2), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(3))) {
                    blue.setPadVolume(2131755094, blue.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(3), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(4))) {
                    blue.setPadVolume(2131755015, blue.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(4), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(5))) {
                    // Pads 5 and 6 use 2131755113 and 2131755124, ids no other table uses; the
                    // other five tables give these pads 2131755110 and 2131755116.
                    blue.setPadVolume(2131755113, blue.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(5), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(6))) {
                    blue.setPadVolume(2131755124, blue.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(6), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(7))) {
                    blue.setPadVolume(2131755033, blue.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(7), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(8))) {
                    blue.setPadVolume(2131755031, blue.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(8), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(9))) {
                    blue.setPadVolume(2131755027, blue.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(9), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(10))) {
                    blue.setPadVolume(2131755017, blue.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(10), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(11))) {
                    blue.setPadVolume(2131755019, blue.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(11), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(12))) {
                    blue.setPadVolume(2131755023, blue.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(12), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(13))) {
                    blue.setPadVolume(2131755026, blue.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(13), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(14))) {
                    // An id alone does not identify a pad: 2131755024 is Blue pad 14, Red pad 15
                    // and Silver pad 16.
                    blue.setPadVolume(2131755024, blue.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(14), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(15))) {
                    blue.setPadVolume(2131755102, blue.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(15), blue.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(16))) {
                    // Blue's last pad uses 2131755018, which is also Gold pad 19, Purple pad 16
                    // and Silver pad 19. Keys from getPrefKey(17) up never match in this case.
                    blue.setPadVolume(2131755018, blue.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.BlueActivity.getPrefKey(16), blue.maxVolume));
                }
                break;

            // Gold stores its levels in seekValue1 to seekValue19 rather than
            // seekValue fields. Its ids match Black's for pads 1 to 3 and 5 to 15, but differ for
            // pad 4 (2131755014) and pads 16 to 19.
            case 2:
               // Gold's last four pads take ids found elsewhere, except one. Pad 17 uses
               // 2131755022 (Black pad 19), pad 18 uses 2131755102 (Black pad 16) and pad 19 uses
               // 2131755018. Only pad 16's 2131755105 appears in no other table.
               com.drabetor.simpledrumsrock.activities.GoldActivity gold = (com.drabetor.simpledrumsrock.activities.GoldActivity)this.activity;
                // The first matching test wins. If two getPrefKey numbers ever produced the same
                // key, only the lower-numbered pad would be updated.
                if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(1))) {
                    gold.setPadVolume(2131755100, gold.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(1), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(2))) {
                    gold.setPadVolume(2131755088, gold.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(2), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(3))) {
                    gold.setPadVolume(2131755094, gold.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(3), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(4))) {
                    // Red pad 4 uses this same 2131755014, so Gold and Red agree on pad 4, while
                    // Black, Purple and Silver use 2131755016.
                    gold.setPadVolume(2131755014, gold.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(4), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(5))) {
                    gold.setPadVolume(2131755110, gold.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(5), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(6))) {
                    gold.setPadVolume(2131755116, gold.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(6), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(7))) {
                    gold.setPadVolume(2131755121, gold.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(7), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(8))) {
                    gold.setPadVolume(2131755125, gold.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(8), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(9))) {
                    gold.setPadVolume(2131755033, gold.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(9), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(10))) {
                    gold.setPadVolume(2131755031, gold.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(10), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(11))) {
                    gold.setPadVolume(2131755027, gold.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(11), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(12))) {
                    gold.setPadVolume(2131755017, gold.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(12), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(13))) {
                    gold.setPadVolume(2131755019, gold.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(13), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(14))) {
                    gold.setPadVolume(2131755023, gold.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(14), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(15))) {
                    gold.setPadVolume(2131755026, gold.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(15), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(16))) {
                    gold.setPadVolume(2131755105, gold.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(16), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(17))) {
                    gold.setPadVolume(2131755022, gold.seekValue17 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(17), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(18))) {
                    gold.setPadVolume(2131755102, gold.seekValue18 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(18), gold.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(19))) {
                    // Keys from getPrefKey(20) up fall past this last test and leave Gold
                    // unchanged.
                    gold.setPadVolume(2131755018, gold.seekValue19 = preferences.getInt(com.drabetor.simpledrumsrock.activities.GoldActivity.getPrefKey(19), gold.maxVolume));
                }
                break;

            // Purple has 17 pads, with levels in seekValue1 to seekValue17.
            // PurplePadTouchListener reads these same fields at every press, so a level stored here
            // takes effect on the next hit. This also covers sounds whose id is not the one given
            // to setPadVolume.
            case 3:
                // Purple pads 1 to 15 use exactly Black's ids for pads 1 to 15. The tables differ
                // only at pad 16, which uses 2131755018, and pad 17, which takes 2131755022,
                // Black's pad 19 id.
                com.drabetor.simpledrumsrock.activities.PurpleActivity purple = (com.drabetor.simpledrumsrock.activities.PurpleActivity)this.activity;
                // A match needs String.equals to succeed, so the test is exact and case-sensitive;
                // a key that differs only in case or spacing matches no pad.
                if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(1))) {
                    purple.setPadVolume(2131755100, purple.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(1), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(2))) {
                    purple.setPadVolume(2131755088, purple.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(2), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(3))) {
                    purple.setPadVolume(2131755094, purple.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(3), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(4))) {
                    purple.setPadVolume(2131755016, purple.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(4), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(5))) {
                    // PurplePadTouchListener plays pad 5 as 2131755110, 2131755107 or 2131755106,
                    // depending on reverbType, all at seekValue5. Only 2131755110 is passed to
                    // setPadVolume here.
                    purple.setPadVolume(2131755110, purple.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(5), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(6))) {
                    // Pad 6 works the same way: its touch handler may play 2131755116, 2131755112
                    // or 2131755111, all at seekValue6.
                    purple.setPadVolume(2131755116, purple.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(6), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(7))) {
                    // Pad 7's touch handler may play 2131755121, 2131755118 or 2131755117, all at
                    // seekValue7.
                    purple.setPadVolume(2131755121, purple.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(7), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(8))) {
                    // Pad 8's touch handler may play 2131755125, 2131755123 or 2131755122, all at
                    // seekValue8.
                    purple.setPadVolume(2131755125, purple.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(8), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(9))) {
                    purple.setPadVolume(2131755033, purple.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(9), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(10))) {
                    purple.setPadVolume(2131755031, purple.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(10), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(11))) {
                    purple.setPadVolume(2131755027, purple.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(11), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(12))) {
                    purple.setPadVolume(2131755017, purple.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(12), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(13))) {
                    purple.setPadVolume(2131755019, purple.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(13), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(14))) {
                    purple.setPadVolume(2131755023, purple.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(14), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(15))) {
                    purple.setPadVolume(2131755026, purple.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(15), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(16))) {
                    purple.setPadVolume(2131755018, purple.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(16), purple.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(17))) {
                    // Purple has no pad 18 or 19, so keys from getPrefKey(18) up change nothing
                    // here.
                    purple.setPadVolume(2131755022, purple.seekValue17 = preferences.getInt(com.drabetor.simpledrumsrock.activities.PurpleActivity.getPrefKey(17), purple.maxVolume));
                }
                break;

            // Red has 16 pads, and its table is shifted against Black's. Red pads 8 to 14 use the
            // ids of Black pads 9 to 15, for example Red pad 8 is 2131755033, which is Black pad
            // 9. Red pad 15 (2131755024) has no counterpart in Black.
            case 4:
                // Red pads 1 to 3 and 5 to 7 match Black, pad 4 uses 2131755014 as in Gold, and
                // pad 16 uses 2131755102, Black's pad 16 id. Keys from getPrefKey(17) up never
                // match.
                com.drabetor.simpledrumsrock.activities.RedActivity red = (com.drabetor.simpledrumsrock.activities.RedActivity)this.activity;
                if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(1))) {
                    // Example: a change to Red's pad 2 key with a stored 70 sets seekValue2 to 70
                    // and calls setPadVolume(2131755088, 70), the same id Black uses for its pad
                    // 2.
                    red.setPadVolume(2131755100, red.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(1), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(2))) {
                    red.setPadVolume(2131755088, red.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(2), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(3))) {
                    red.setPadVolume(2131755094, red.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(3), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(4))) {
                    red.setPadVolume(2131755014, red.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(4), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(5))) {
                    red.setPadVolume(2131755110, red.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(5), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(6))) {
                    red.setPadVolume(2131755116, red.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(6), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(7))) {
                    red.setPadVolume(2131755121, red.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(7), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(8))) {
                    red.setPadVolume(2131755033, red.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(8), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(9))) {
                    red.setPadVolume(2131755031, red.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(9), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(10))) {
                    red.setPadVolume(2131755027, red.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(10), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(11))) {
                    red.setPadVolume(2131755017, red.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(11), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(12))) {
                    red.setPadVolume(2131755019, red.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(12), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(13))) {
                    red.setPadVolume(2131755023, red.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(13), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(14))) {
                    red.setPadVolume(2131755026, red.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(14), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(15))) {
                    red.setPadVolume(2131755024, red.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(15), red.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(16))) {
                    // 2131755102 appears in five tables but at different pads: 16 in Black and
                    // Red, 15 in Blue, and 18 in Gold and Silver. Purple does not use it.
                    red.setPadVolume(2131755102, red.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.RedActivity.getPrefKey(16), red.maxVolume));
                }
                break;

            // Every activityType other than 0 to 4 lands here, so an unexpected value is treated
            // as Silver and cast to it. Silver has 19 pads.
            default:
                // Silver pads 1 to 15 match Black pads 1 to 15 id for id, and Silver pad 18 uses
                // Black pad 16's 2131755102. Only pads 16, 17 and 19 use ids that Black lacks.
                com.drabetor.simpledrumsrock.activities.SilverActivity silver = (com.drabetor.simpledrumsrock.activities.SilverActivity)this.activity;
                // An activityType of 0 to 4 never reaches this branch, even when activity is a
                // SilverActivity. Such a pair throws ClassCastException at that case's cast,
                // unless the object is also of that class.
                if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(1))) {
                    silver.setPadVolume(2131755100, silver.seekValue1 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(1), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(2))) {
                    silver.setPadVolume(2131755088, silver.seekValue2 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(2), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(3))) {
                    silver.setPadVolume(2131755094, silver.seekValue3 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(3), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(4))) {
                    silver.setPadVolume(2131755016, silver.seekValue4 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(4), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(5))) {
                    silver.setPadVolume(2131755110, silver.seekValue5 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(5), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(6))) {
                    silver.setPadVolume(2131755116, silver.seekValue6 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(6), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(7))) {
                    silver.setPadVolume(2131755121, silver.seekValue7 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(7), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(8))) {
                    silver.setPadVolume(2131755125, silver.seekValue8 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(8), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(9))) {
                    silver.setPadVolume(2131755033, silver.seekValue9 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(9), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(10))) {
                    silver.setPadVolume(2131755031, silver.seekValue10 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(10), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(11))) {
                    silver.setPadVolume(2131755027, silver.seekValue11 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(11), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(12))) {
                    silver.setPadVolume(2131755017, silver.seekValue12 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(12), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(13))) {
                    silver.setPadVolume(2131755019, silver.seekValue13 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(13), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(14))) {
                    silver.setPadVolume(2131755023, silver.seekValue14 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(14), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(15))) {
                    silver.setPadVolume(2131755026, silver.seekValue15 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(15), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(16))) {
                    // Silver pads 16 and 17 use 2131755024 and 2131755025, which none of the Black
                    // pads use.
                    silver.setPadVolume(2131755024, silver.seekValue16 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(16), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(17))) {
                    // Silver pad 17 is the only pad in any table that uses 2131755025.
                    silver.setPadVolume(2131755025, silver.seekValue17 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(17), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(18))) {
                    silver.setPadVolume(2131755102, silver.seekValue18 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(18), silver.maxVolume));
                } else if(key.equals(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(19))) {
                    // Default is the last branch, so no break is needed. A key that matches none
                    // of the 19 tests leaves the method with no field written and no volume
                    // changed.
                    silver.setPadVolume(2131755018, silver.seekValue19 = preferences.getInt(com.drabetor.simpledrumsrock.activities.SilverActivity.getPrefKey(19), silver.maxVolume));
                }
        }

    }
}
